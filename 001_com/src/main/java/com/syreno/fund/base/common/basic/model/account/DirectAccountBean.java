/*
 * Adds an open status to the inherited fund account fields; equals and hashCode compare only that
 * status.
 */
package com.syreno.fund.base.common.basic.model.account;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 产品直销账户
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DirectAccountBean extends FundAccountBean {

	private static final long serialVersionUID = 1L;
	
	private String openStatus;
	
}

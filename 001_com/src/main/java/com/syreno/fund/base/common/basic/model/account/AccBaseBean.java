/*
 * Adds account and customer fields to the inherited bank fields; equals and hashCode compare only
 * the fields declared here.
 */
package com.syreno.fund.base.common.basic.model.account;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 账户基础属性
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AccBaseBean extends BankInfoBean {

	private static final long serialVersionUID = 2252013726267295289L;
	
	private String netNo;
	private String accountName;
	private String nickName;
	private String tradeAccount;
	private String memberId;
	private String custNo;
	private String custType;
	private String custTypeName;
	
}

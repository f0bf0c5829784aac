/*
 * Holds one tax payer's details as a Lombok data bean, adding payer type, tax residence country,
 * tax ID state and number to the inherited fields.
 */
package com.syreno.fund.base.common.basic.model.tax;

import lombok.Data;

/**
 * 缴税人
 */
@Data
public class OrgTaxPayerBean extends OrgTaxControlBean {

    private static final long serialVersionUID = 1L;

	private String payerId;
	
	/**
	 * 缴纳人类型
	 */
	private String payerType;
	/**
	 * Each Name or Display field pairs with the coded field above it; nothing here keeps the two
	 * in step.
	 */
	private String payerTypeName;
	
	/**
	 * 所属税收居民国（地区）
	 */
	private String taxCountry;
	private String taxCountryDisplay;
	
	/**
	 * 状态
	 */
	private String taxIdnoState;
	private String taxIdnoStateDisplay;
	
	/**
	 * 纳税人识别号
	 */
	private String taxIdno;
	
	/**
	 * 未填写原因
	 */
	private String noneReason;
	
}

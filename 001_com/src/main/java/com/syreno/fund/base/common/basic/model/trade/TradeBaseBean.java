/*
 * Carries trade details on top of the inherited account data: branch, business code and name
 * variants, request sheet numbers, trade and product types, and TA code, all as strings that stay
 * null until set. Lombok builds the accessors, and equals, hashCode and toString cover only these
 * fields, not the inherited ones.
 */
package com.syreno.fund.base.common.basic.model.trade;

import com.syreno.fund.base.common.basic.model.account.AccBaseBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 交易基础信息对象
 *  
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class TradeBaseBean extends AccBaseBean {

	/**
	 * Java serialization checks this value, so changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 3067896797152335261L;

	// 交易网点编号
	@Getter
	@Setter
	private String tradeNetNo;

	// 业务代码
	@Getter
	@Setter
	private String businessCode;

	// 业务类型
	@Getter
	@Setter
	private String businessName;

	// 业务类型(格式化)
	@Getter
	@Setter
	private String businessNameFormat;

	// 业务名称
	@Getter
	@Setter
	private String businessNameTitle;

	// 委托申请单编号
	@Getter
	@Setter
	private String trustRequestNo;

	// 投资申请单编号
	@Getter
	@Setter
	private String investAppSheetNo;

	// 交易类型
	@Getter
	@Setter
	private String tradeType;

	// 交易类型名称
	@Getter
	@Setter
	private String tradeTypeName;

	// 产品类型
	@Getter
	@Setter
	private String productType;

	// 产品类型名称
	@Getter
	@Setter
	private String productTypeName;

	// TA代码
	@Getter
	@Setter
	private String taCode;

	// TA代码名称
	@Getter
	@Setter
	private String taName;

}

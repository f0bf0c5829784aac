package com.syreno.fund.base.common.basic.model.account;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 银行卡基本属性
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BankInfoBean extends OrgInfoBean {

	/** 序列ID */
	private static final long serialVersionUID = -1101148828766200772L;

	/** 银行支行名称 */
	private String bankBranchName;
	/** 银行卡用户名 */
	private String bankAccName;
	/** 银行账号 */
	private String bankAccNo;
	/** 开户行代码 */
	private String bankOpenCd;
	/** 开户银行名称 */
	private String bankOpenName;
	/** 开户行所在省代码 */
	private String bankProvCd;
	/** 开户所在市代码 */
	private String bankCityCd;
	/** 大额行号 */
	private String bigAccNo;

}

/*
 * Lists product types for account opening by a digit or letter code, each with a name and a
 * separate key exposed via TypeKeyApi. Several codes map to one key: CP_9 and CP_A both give "5",
 * and CP_H, CP_I and CP_J all give "3". A key therefore cannot be turned back into a single code.
 * Codes skip "7" and "O".
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 开户类产品类
 */
public enum OpenProdTypeEnum implements TypeKeyApi<String,String> {
	CP_6("6", "企业年金及职业年金","K"),
	/**
	 * CP_8 and CP_M share key "N", which is also CP_N's code. Keys and codes are separate value
	 * sets, so never compare one against the other.
	 */
	CP_8("8", "其它","N"),
	CP_9("9", "开放式公募基金产品","5"),
	CP_A("A", "封闭式公募基金产品","5"),
	CP_B("B", "银行理财产品","9"),
	CP_C("C", "信托计划","2"),
	CP_D("D", "基金公司专户","B"),
	CP_E("E", "基金子公司产品","C"),
	CP_F("F", "保险产品","E"),
	CP_G("G", "保险公司及其子公司的资产管理计划","8"),
	CP_H("H", "证券公司及其子公司集合理财产品（含证券公司大集合）","3"),
	CP_I("I", "证券公司及其子公司专项资管计划","3"),
	CP_J("J", "证券公司及其子公司单一资管计划","3"),
	CP_K("K", "期货公司及其子公司的资产管理计划","D"),
	CP_L("L", "私募投资基金","G"),
	CP_M("M", "政府引导基金","N"),
	CP_N("N", "全国社保基金","I"),
	CP_P("P", "地方社保基金","I"),
	CP_Q("Q", "基本养老保险","J"),
	CP_R("R", "养老金产品","S"),
	CP_S("S", "境外资金（QFII）","O"),
	CP_T("T", "境外资金（RQFII）","P"),
	CP_U("U", "其它境外资金","R"),
	CP_V("V", "社会公益基金（慈善基金、捐赠基金等）","L"),
	;

	private final String code;
	private final String name;
	private final String key;
	private OpenProdTypeEnum(String code, String name, String key) {
		this.code = code;
		this.name = name;
		this.key = key;
	}



	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getKey() {
		return key;
	}
}

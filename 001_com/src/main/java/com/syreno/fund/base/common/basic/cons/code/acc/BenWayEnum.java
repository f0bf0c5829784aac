/*
 * Lists beneficial-ownership ways as two-digit string codes with descriptions. getNameOfCode scans
 * values() in order and returns the first matching name. Unlike most lookups in this package, it
 * returns null, not "", when nothing matches.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/** 受益方式：
 * 	01——直接或间接拥有25%及以上公司股权或者表决权的自然人；
 * 	02——通过人事、财务等其他方式对公司进行控制的自然人；
 * 	03——公司高级管理人员；
 * 	04——其他受益所有人；
 * 	05——合伙企业-拥有25%及以上合伙权益的自然人；
 * 	06——合伙企业-其他受益所有人；
 * 	07——信托-委托人；
 * 	08——信托-受托人；
 * 	09——信托-受益人；
 * 	10——信托-其他受益所有人；
 * 	11——基金及其他产品-份额权益占25%及以上的自然人；
 * 	12——基金及其他产品-其他受益所有人；
 * 	99——其它。
*/
public enum BenWayEnum implements TypeApi<String> {
	BW01("01", "公司及其他机构、组织-直接或者间接拥有25%及以上公司股权或者表决权的自然人"),
	BW02("02", "公司及其他机构、组织-通过人事、财务等其他方式对公司进行控制的自然人"),
	BW03("03", "公司及其他机构、组织-高级管理人员"),
	BW04("04", "公司及其他机构、组织-其他受益所有人"),
	BW05("05", "合伙企业-拥有25%及以上合伙权益的自然人"),
	BW06("06", "合伙企业-其他受益所有人"),
	BW07("07", "信托-委托人"),
	BW08("08", "信托-受托人"),
	BW09("09", "信托-受益人"),
	BW10("10", "信托-其他受益所有人"),
	BW11("11", "基金及其他产品-份额权益占25%及以上的自然人"),
	BW12("12", "基金及其他产品-其他受益所有人"),
	BW99("99", "其它"),
	;

	private String code;
	private String name;

	private BenWayEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}



	/**
	 * Calls equals on each constant's code with the argument as parameter, so a null code does not
	 * throw; it matches nothing and yields null. Codes are zero-padded and must be passed that
	 * way: "1" finds nothing, while "01" returns BW01's name.
	 */
	public static String getNameOfCode(String code) {
		for (BenWayEnum item : BenWayEnum.values()) {
			if (item.getCode().equals(code)) {
				return item.getName();
			}
		}
		return null;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}
}

/*
 * Maps over-limit type codes "0" to "4" to display names, with a DEFAULT of "-1" and an empty name
 * used whenever a code is not found.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;
import java.util.List;

/**
 * 超限类型 1=单笔最大，2=累计最大，3单笔累计，4单户累计
 */
public enum OverLimitType implements TypeApi<String> {

	NO("0", "否"),
	SINGLE_MAX("1", "单笔最大"),
	SUM_MAX("2", "累计最大"),
	SINGLE_SUM("3", "单笔累计"),
	CUST_SUM("4", "单户累计"),
	DEFAULT("-1", "");

	private final String code;

	private final String name;

	OverLimitType(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Unknown or null codes give DEFAULT, since equals on a stored code never matches null.
	 */
	public static OverLimitType getAllByCode(String code) {
		for (OverLimitType value : OverLimitType.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return OverLimitType.DEFAULT;
	}

	public static String codeToNameStatic(String code) {
		if (code != null) {
			for (OverLimitType status : OverLimitType.values()) {
				String statusCode = status.getCode();
				if (code.equals(statusCode)) {
					return status.getName();
				}
			}
		}
		return DEFAULT.getName();
	}

	/**
	 * Walks the constants in declaration order, not input order, appending each matched name and a
	 * full-width comma, then drops the last character; ["3", "1"] gives "单笔最大，单笔累计". Unknown and
	 * repeated input codes add nothing, and a null or empty array gives null.
	 */
	public static String codeListToNameStatic(String[] codes) {
		if (codes != null && codes.length > 0) {
			List<String> codeList = Arrays.asList(codes);
			StringBuilder sb = new StringBuilder();
			for (OverLimitType status : OverLimitType.values()) {
				String statusCode = status.getCode();
				if (codeList.contains(statusCode)) {
					sb.append(status.getName()).append("，");
				}
			}
			if (sb.length() > 1) {
				return sb.substring(0, sb.length() - 1);
			} else {
				return sb.toString();
			}
		}
		return null;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getName() {
		return this.name;
	}

}

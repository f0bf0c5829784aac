/*
 * Maps postponement choice codes "1" and "2" to enum constants with display names.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 是否申请顺延
 */
public enum PostponeState implements TypeApi<String> {
	POSTPONE("1", "顺延"),
	NOT_POSTPONE("2", "不顺延");
	private final String code;
	private final String name;

	PostponeState(String code, String name) {
		this.code = code;
		this.name = name;
	}


	/**
	 * Makes NOT_POSTPONE ("2") the constant this type reports as its default.
	 */
	@Override
	public TypeApi<String> getDefault() {
		return NOT_POSTPONE;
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

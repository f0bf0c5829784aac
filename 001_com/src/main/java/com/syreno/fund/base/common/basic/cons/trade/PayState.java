/*
 * Maps payment state codes "0" to "2" to display names, falling back to DEFAULT, shown as "--",
 * for unknown codes.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 支付状态
 */
public enum PayState implements TypeApi<String> {

	NO_PAY("0", "未支付"),
	PAYMENT_FAILED("1", "支付失败"),
	PAYMENT_SUCCESS("2", "支付成功"),
	DEFAULT("-1", "--");

	private final String code;

	private final String name;

	PayState(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Returns DEFAULT for null or unmatched codes.
	 */
	public static PayState getAllByCode(String code) {
		for (PayState value : PayState.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return PayState.DEFAULT;
	}

	/**
	 * A null code skips the scan and, like any unmatched code, yields DEFAULT's name "--" rather
	 * than null.
	 */
	public static String codeToNameStatic(String code) {
		if (code != null) {
			for (PayState status : PayState.values()) {
				String statusCode = status.getCode();
				if (code.equals(statusCode)) {
					return status.getName();
				}
			}
		}
		return DEFAULT.getName();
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

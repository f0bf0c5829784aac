/*
 * Defines buy-order detail states with integer codes 0, 1, 2, 7 and 8, plus a DEFAULT of -999 that
 * listItem leaves out. Lookups fall back to the constant they are called on, and each constant
 * carries a message field shared by everyone using that constant.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 私有区  买入交易明细状态
 */
public enum PrivateOrderState implements TypeApi<Integer> {

	//交易状态，0:已落单，1:在途，2:持仓，7:赎空，8:已作废
	CONFIRM(0, "已落单（无在途和持仓）"),
	PASSAGE(1, "在途"),
	HOLD(2, "持仓"),
	REDEEM_ALL(7, "赎空"),
	CANCELLATION(8, "已作废"),

	DEFAULT(-999, "初始状态");

	private final Integer code;

	private final String name;

	private String message;

	PrivateOrderState(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public PrivateOrderState setMessage(String message) {
		this.message = message;
		return this;
	}

	@Override
	public PrivateOrderState matchesByCode(Integer code) {
		for (PrivateOrderState value : PrivateOrderState.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return this;
	}

	/**
	 * True when any listed state has the code; a null code matches none, since Integer.equals
	 * returns false for null.
	 */
	public static boolean matches(Integer code, PrivateOrderState... signState) {
		return Arrays.stream(signState).anyMatch(t -> t.getCode().equals(code));
	}

	/**
	 * Compares raw codes, so it works on a plain Integer without first resolving it to a constant.
	 */
	public static boolean contains(List<PrivateOrderState> types, Integer code) {
		for (PrivateOrderState value : types) {
			if (value.code.equals(code)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<? extends OptionItem<Integer>> listItem() {
		return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t)).map(t -> new OptionItem<>(t.getCode(), t.getName())).collect(Collectors.toList());
	}

	@Override
	public Integer getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getMessage() {
		return message;
	}

}

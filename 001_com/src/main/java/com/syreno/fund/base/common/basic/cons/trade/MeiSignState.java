/*
 * Defines advisory signing states keyed by integer codes from 0 to 5, plus a DEFAULT of -1, with
 * lookup, membership tests and an option list. PrivateSignState converts from these constants and
 * codes, so changing a code here changes what it maps to.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 投顾状态
 */
public enum MeiSignState implements TypeApi<Integer> {

	//签约状态0:暂无，1:签约中，2:待审核，3:签约成功，4:签约失败，5:废除
	INIT(0, "暂无"),
	ING(1, "签约中"),
	WAIT_AUDIT(2, "待审核"),
	SUCCESS(3, "签约成功"),
	FAIL(4, "签约失败"),
	CANCELLATION(5, "废除"),

	DEFAULT(-1, "初始状态");

	private final Integer code;

	private final String name;

	/**
	 * setMessage changes the single enum instance and returns it for chaining, so every user of
	 * that constant sees the same message.
	 */
	private String message;

	MeiSignState(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public MeiSignState setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * Returns the receiver when no constant has the code; PrivateSignState calls it on DEFAULT, so
	 * unknown or null codes give DEFAULT.
	 */
	@Override
	public MeiSignState matchesByCode(Integer code) {
		for (MeiSignState value : MeiSignState.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return this;
	}

	public static boolean matches(Integer code, MeiSignState... signState) {
		return Arrays.stream(signState).anyMatch(t -> t.getCode().equals(code));
	}

	/**
	 * End states are SUCCESS (3) and FAIL (4); CANCELLATION (5) is not counted.
	 */
	public static boolean statEnd(Integer code) {
		return matches(code, SUCCESS, FAIL);
	}

	public static boolean contains(List<MeiSignState> types, Integer code) {
		for (MeiSignState value : types) {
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

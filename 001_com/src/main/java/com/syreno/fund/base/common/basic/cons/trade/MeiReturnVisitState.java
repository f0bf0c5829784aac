/*
 * Defines return-visit states keyed by integer codes, with lookup by code, membership tests and an
 * option list for display. Each constant also carries a mutable message, and enum constants are
 * single shared instances, so a message set through setMessage is seen by every caller holding
 * that constant until it is set again.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum MeiReturnVisitState implements TypeApi<Integer> {

	//回访状态，0:暂无，1:待回访，2:回访中，3:待审核，4:回访成功，5:回访失败
	INIT(0, "暂无"),
	TODO(1, "待回访"),
	ING(2, "回访中"),
	WAIT_AUDIT(3, "待审核"),
	/**
	 * Declared before SUCCESS, so values() and listItem list code 5 ahead of code 4.
	 */
	FAIL(5, "回访失败"),
	SUCCESS(4, "回访成功"),

	DEFAULT(-1, "初始状态");

	private final Integer code;

	private final String name;

	private String message;

	MeiReturnVisitState(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public MeiReturnVisitState setMessage(String message) {
		this.message = message;
		return this;
	}

	@Override
	public MeiReturnVisitState matchesByCode(Integer code) {
		for (MeiReturnVisitState value : MeiReturnVisitState.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return this;
	}

	/**
	 * Uses allMatch, so with a single state, as statEnd and the other helpers pass, it is true
	 * exactly when that state's code equals code.
	 */
	public static boolean matches(Integer code, MeiReturnVisitState... signState) {
		return Arrays.stream(signState).allMatch(t -> t.getCode().equals(code));
	}

	public static boolean statEnd(Integer code) {
		return matches(code, SUCCESS) || matches(code, FAIL);
	}

	public static boolean statSuccess(Integer code) {
		return matches(code, SUCCESS);
	}

	public static boolean statDead(Integer code) {
		return matches(code, FAIL);
	}

	public static boolean contains(List<MeiReturnVisitState> types, Integer code) {
		for (MeiReturnVisitState value : types) {
			if (value.code.equals(code)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Lists every constant but DEFAULT in declaration order as code/name option items.
	 */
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

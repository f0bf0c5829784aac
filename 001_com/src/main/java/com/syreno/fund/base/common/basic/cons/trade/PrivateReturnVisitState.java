/*
 * Defines return-visit states with integer codes, adding NO_NEED (10) to the stages of
 * MeiReturnVisitState under different numbers, and converts that enum's constants and codes into
 * its own. The stat helpers group codes: statEnd and noNeed both test only NO_NEED, statSuccess
 * treats NO_NEED and SUCCESS as success, and statDead tests FAIL.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum PrivateReturnVisitState implements TypeApi<Integer> {

	//回访状态，0：初始状态；1：待回访；2：回访中；3：待审核；8：回访失败；9：回访通过；10：无需回访；
	INIT(0, "初始状态"),
	TODO(1, "待回访"),
	ING(2, "回访中"),
	WAIT_AUDIT(3, "待审核"),
	FAIL(8, "回访失败"),
	SUCCESS(9, "回访通过"),
	NO_NEED(10, "无需回访"),

	DEFAULT(-999, "初始状态");

	private final Integer code;

	private final String name;

	private String message;

	PrivateReturnVisitState(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public PrivateReturnVisitState setMessage(String message) {
		this.message = message;
		return this;
	}

	@Override
	public PrivateReturnVisitState matchesByCode(Integer code) {
		for (PrivateReturnVisitState value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return this;
	}

	public static boolean matches(Integer code, PrivateReturnVisitState... signState) {
		return Arrays.stream(signState).anyMatch(t -> t.getCode().equals(code));
	}

	public static boolean statEnd(Integer code) {
		return matches(code, NO_NEED);
	}

	public static boolean noNeed(Integer code) {
		return matches(code, NO_NEED);
	}

	public static boolean statSuccess(Integer code) {
		return matches(code, NO_NEED, SUCCESS);
	}

	public static boolean statDead(Integer code) {
		return matches(code, FAIL);
	}

	public static boolean contains(List<PrivateReturnVisitState> types, Integer code) {
		for (PrivateReturnVisitState value : types) {
			if (value.code.equals(code)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resolves the code through MeiReturnVisitState first, so it expects that enum's codes: 4
	 * gives SUCCESS (9), 5 gives FAIL (8), and an unknown or null code ends at DEFAULT (-999).
	 */
	public static PrivateReturnVisitState convert(Integer state) {
		return convert(MeiReturnVisitState.DEFAULT.matchesByCode(state));
	}

	/**
	 * Maps by constant, not by code, because the two enums number the same stage differently. The
	 * state must be non-null, since a switch on a null enum throws NullPointerException;
	 * MeiReturnVisitState.DEFAULT falls to the default branch.
	 */
	public static PrivateReturnVisitState convert(MeiReturnVisitState state) {
		switch (state) {
			case INIT:
				return PrivateReturnVisitState.INIT;
			case TODO:
				return PrivateReturnVisitState.TODO;
			case ING:
				return PrivateReturnVisitState.ING;
			case WAIT_AUDIT:
				return PrivateReturnVisitState.WAIT_AUDIT;
			case FAIL:
				return PrivateReturnVisitState.FAIL;
			case SUCCESS:
				return PrivateReturnVisitState.SUCCESS;
			default:
				return PrivateReturnVisitState.DEFAULT;
		}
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

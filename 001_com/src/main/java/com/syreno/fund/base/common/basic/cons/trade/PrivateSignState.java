/*
 * Defines private-area signing states with integer codes -1, 0, 1, 5, 8 and 9, plus a DEFAULT of
 * -999, and converts MeiSignState constants or codes into them. The same stage has different codes
 * in the two enums, for example MeiSignState ING is 1 while this ING is 0, so conversion goes
 * through constants. stateDead and stateEnd both test only CANCELLATION.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 私有区投顾状态
 */
public enum PrivateSignState implements TypeApi<Integer> {

	//签约状态-1:未签约 0:签约中，1:审核中，5:废除，8:签约失败，9:签约通过
	INIT(-1, "未签约"),
	ING(0, "签约中"),
	WAIT_AUDIT(1, "审核中"),
	CANCELLATION(5, "废除"),
	FAIL(8, "签约失败"),
	SUCCESS(9, "签约通过"),

	DEFAULT(-999, "初始状态");

	private final Integer code;

	private final String name;

	private String message;

	PrivateSignState(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public PrivateSignState setMessage(String message) {
		this.message = message;
		return this;
	}

	@Override
	public PrivateSignState matchesByCode(Integer code) {
		for (PrivateSignState value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return this;
	}

	public static boolean matches(Integer code, PrivateSignState... signState) {
		return Arrays.stream(signState).anyMatch(t -> t.getCode().equals(code));
	}

	public static boolean stateDead(Integer code) {
		return matches(code, CANCELLATION);
	}

	public static boolean stateSuccess(Integer code) {
		return matches(code, SUCCESS);
	}

	public static boolean stateFail(Integer code) {
		return matches(code, FAIL);
	}

	public static boolean stateEnd(Integer code) {
		return matches(code, CANCELLATION);
	}

	/**
	 * Reads the code as a MeiSignState code: 3 gives SUCCESS (9), and an unknown or null code
	 * resolves to MeiSignState.DEFAULT.
	 */
	public static PrivateSignState convert(Integer state) {
		return convert(MeiSignState.DEFAULT.matchesByCode(state));
	}

	/**
	 * Every MeiSignState except DEFAULT has a case. DEFAULT reaches the default branch, where its
	 * code -1 is looked up here and matches INIT, so unknown codes passed to convert(Integer) end
	 * as INIT, not DEFAULT. A null state throws NullPointerException at the switch.
	 */
	public static PrivateSignState convert(MeiSignState state) {
		switch (state) {
			case SUCCESS:
				return PrivateSignState.SUCCESS;
			case FAIL:
				return PrivateSignState.FAIL;
			case ING:
				return PrivateSignState.ING;
			case WAIT_AUDIT:
				return PrivateSignState.WAIT_AUDIT;
			case CANCELLATION:
				return PrivateSignState.CANCELLATION;
			case INIT:
				return PrivateSignState.INIT;
			default:
				return PrivateSignState.DEFAULT.matchesByCode(state.getCode());
		}
	}

	public static boolean contains(List<PrivateSignState> types, Integer code) {
		for (PrivateSignState value : types) {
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

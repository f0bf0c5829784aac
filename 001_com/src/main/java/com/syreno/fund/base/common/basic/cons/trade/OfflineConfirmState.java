/*
 * Defines offline trade confirmation states keyed by string codes, and builds the "not yet
 * successful" option lists used for filtering. The waiting-for-payment state is split into two
 * options, "8-0" and "8-1", where the part after the hyphen is a match flag. matchState reads that
 * flag back from selected values, and the notSuccessArray methods strip it to get plain state
 * codes.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;
import com.syreno.fund.base.common.basic.model.StringOptionItem;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 线下交易明细
 *
 */
public enum OfflineConfirmState implements TypeApi<String> {

	TRADE_FAIL("0", "交易失败"),
	TRADE_SUCCESS("1", "交易成功"),
	PART_CONFIRM("2", "部分确认"),
	REVOKE("4", "撤销订单"),
	SUBSCRIBE_ONCE_CONFIRM("5", "认购申请确认"),
	CANCELLATION("6", "超时关闭"),
	PAY_FAIL("7", "支付失败"),
	PAY_CONFIRMING("8", "待打款"),
	SHARE_CONFIRMING("9", "份额确认中"),
	MATCH("10", "已打款待确认"),
	
	DEFAULT("-1", "未知"),

	;

	private final String code;

	private final String name;

	OfflineConfirmState(String code, String name) {
		this.code = code;
		this.name = name;
	}

	@Override
	public OfflineConfirmState matchesByCode(String code) {
		for (OfflineConfirmState value : OfflineConfirmState.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return this;
	}

	/**
	 * Keeps the text after the first hyphen of each value, drops values with no hyphen or a blank
	 * suffix, and returns the suffix only when exactly one distinct one remains; for ["8-1",
	 * "8-1", "9"] it returns "1", and for ["8-0", "8-1"] or a null list it returns null.
	 */
	public static String matchState(List<String> confirmStateList)
	{
		if(null != confirmStateList)
		{
			List<String> l = confirmStateList.stream()
				.map(t -> {
					// Limit -1 keeps trailing empty parts, so "8-" yields an empty suffix that the
					// blank filter then removes.
					String[] arr = t.split("-", -1);
					if(arr.length > 1) return arr[1];
					return null;
				})
				.filter(OfflineConfirmState::isNotBlank)
				.distinct().collect(Collectors.toList());
			if(l.size() == 1)
				return l.get(0);
		}
		return null;
	}
	
	public static boolean isNotBlank(Object obj) {
		return !isBlank(obj);
	}
	
	public static boolean isBlank(Object obj) {
		if (null == obj) {
			return true;
		}
		return obj.toString().trim().isEmpty();
	}
	
	/**
	 * MATCH becomes "8-1" and PAY_CONFIRMING becomes "8-0", both under PAY_CONFIRMING's code; the
	 * other states keep their own codes, and every item keeps its own name.
	 */
	public static List<OptionItem<String>> notSuccessList()
	{
		return Stream.of(
			PAY_CONFIRMING,
			MATCH,
			SHARE_CONFIRMING,
			SUBSCRIBE_ONCE_CONFIRM,
			REVOKE,
			PAY_FAIL,
			CANCELLATION)
				.map(t -> new OptionItem<>(MATCH.equals(t) ? (PAY_CONFIRMING.getCode() + "-1")
						: (PAY_CONFIRMING.equals(t) ? (PAY_CONFIRMING.getCode() + "-0") : t.getCode()) , t.getName())).collect(Collectors.toList());
	}
	
	/**
	 * Same as notSuccessList with TRADE_SUCCESS ("1") appended at the end.
	 */
	public static List<OptionItem<String>> notSuccessListByOrder()
	{
		return Stream.of(
			PAY_CONFIRMING,
			MATCH,
			SHARE_CONFIRMING,
			SUBSCRIBE_ONCE_CONFIRM,
			REVOKE,
			PAY_FAIL,
			CANCELLATION,
			TRADE_SUCCESS)
				.map(t -> new OptionItem<>(MATCH.equals(t) ? (PAY_CONFIRMING.getCode() + "-1")
						: (PAY_CONFIRMING.equals(t) ? (PAY_CONFIRMING.getCode() + "-0") : t.getCode()) , t.getName())).collect(Collectors.toList());
	}
	
	/**
	 * Keeps the part before the hyphen, giving "8", "8", "9", "5", "4", "7", "6"; the code "8"
	 * appears twice.
	 */
	public static String[] notSuccessArray()
	{
		return notSuccessList().stream().map(t -> {
			return t.getValue().split("-", -1)[0];
		}).toArray(String[]::new);
	}

	public static String[] notSuccessArrayByOrder()
	{
		return notSuccessListByOrder().stream().map(t -> {
			return t.getValue().split("-", -1)[0];
		}).toArray(String[]::new);
	}

	public static String getLabel(String code) {
		return DEFAULT.matchesByCode(code).getName();
	}

	@Override
	public List<StringOptionItem> listItem() {
		return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t)).map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getName() {
		return this.name;
	}
	
	@Data
	@Accessors(chain = true)
	@AllArgsConstructor
	@NoArgsConstructor
	public static class TradeStateRequest implements Serializable
	{
		/**
		 * 业务类型
		 */
		private String businessType;
		/**
		 * 匹配状态，0-待打款(未匹配)、1-待打款(已匹配)
		 */
		private String matchStatus;
	}
}

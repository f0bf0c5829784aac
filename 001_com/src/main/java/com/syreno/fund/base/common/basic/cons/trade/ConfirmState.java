/*
 * Defines the order confirmation states, each with a code, a display name and a platform label
 * that is sometimes empty. It also groups these codes into arrays and predicates that sort a
 * trade-state string into pending, failed, cancelable or successful. Every check compares the
 * constant's code with the argument using equals. Because of that, a null or unknown state makes
 * each positive check false, but makes pending true. Lookups fall back in two ways: matchesByCode
 * returns the constant it was called on, while the two name lookups return "--".
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 确认状态
 */
public enum ConfirmState implements TypeApi<String> {

    /** 交易失败 */
    TRADE_FAIL("0", "交易失败","确认失败"),
    /** 交易成功 */
    TRADE_SUCCESS("1", "交易成功","确认成功"),
    /** 部分确认 */
    PART_CONFIRM("2", "部分确认","部分确认"),
    /** 撤销 */
    REVOKE("4", "撤销订单","撤单"),
    /** 认购申请确认 */
    SUBSCRIBE_ONCE_CONFIRM("5", "认购申请确认","认购一次确认"),
    /** 超时关闭 */
    CANCELLATION("6", "超时关闭","废单"),
    /** 支付失败 */
    PAY_FAIL("7", "支付失败",""),
    /** 支付确认中 */
    PAY_CONFIRMING("8", "支付确认中",""),
    /** 份额确认中 */
    SHARE_CONFIRMING("9", "份额确认中","待确认"),
    /** 已打款待确认 */
    MATCH("10", "已打款待确认",""),
    /**
     * Code "-1" stands for an unknown state. listItem leaves it out, so validTradeStateList leaves
     * it out too, and matchName and matchPlatformName reject it outright.
     */
    DEFAULT("-1", "未知","");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;
    /**
     * Second label shown next to name. It is empty for PAY_FAIL, PAY_CONFIRMING, MATCH and
     * DEFAULT, so matchPlatformName returns "" for them instead of "--".
     */
    private final String platformName;

    ConfirmState(String code, String name,String platformName) {
        this.code = code;
        this.name = name;
        this.platformName = platformName;
    }

    @Override
    public ConfirmState matchesByCode(String code) {
        for (ConfirmState value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    public static String[] passageList(boolean redeem) {
        // Redemptions only wait on share confirmation ("9"). Other trades also wait on payment
        // confirmation ("8").
        return redeem ? new String[]{SHARE_CONFIRMING.getCode()} : new String[]{PAY_CONFIRMING.getCode(), SHARE_CONFIRMING.getCode()};
    }


    public static String[] validTradeStateList() {
        // Takes the codes from listItem, so the result holds every code except "-1", in
        // declaration order.
        return DEFAULT.listItem().stream().map(t -> t.getValue()).toArray(String[]::new);
    }


    public static String[] payEndWaitConfirmArray() {
        return new String[]{PAY_CONFIRMING.getCode(), SHARE_CONFIRMING.getCode()};
    }
    public static String[] confirmArray(){
         return new String[]{TRADE_SUCCESS.getCode()};
    }

    public static boolean shutTimeLine(String tradeState) {
        return PAY_FAIL.getCode().equals(tradeState)||TRADE_FAIL.getCode().equals(tradeState) ||
                CANCELLATION.getCode().equals(tradeState);
    }

    public static boolean willOrSuccess(String tradeState) {
        return TRADE_SUCCESS.getCode().equals(tradeState)||
                PAY_CONFIRMING.getCode().equals(tradeState)||
                SHARE_CONFIRMING.getCode().equals(tradeState);
    }

    /**
     * True for any value that is not "0", "1", "2" or "4". That includes null, "-1" and codes no
     * constant has.
     */
    public static boolean pending(String tradeState) {
        return !TRADE_FAIL.getCode().equals(tradeState) &&
                !TRADE_SUCCESS.getCode().equals(tradeState) &&
                !PART_CONFIRM.getCode().equals(tradeState) &&
                !REVOKE.getCode().equals(tradeState);
    }

    public static String[] cancelStateList() {
        return new String[]{SHARE_CONFIRMING.getCode(), PAY_CONFIRMING.getCode()};
    }


    /**
     * The string form accepts only "9". The enum overload below also accepts PAY_CONFIRMING.
     */
    public static boolean cancelable(String tradeState) {
        return SHARE_CONFIRMING.getCode().equals(tradeState);
    }

    /**
     * 是否可撤销
     */
    public static boolean cancelable(ConfirmState tradeState) {
        return PAY_CONFIRMING.equals(tradeState) || SHARE_CONFIRMING.equals(tradeState);
    }

    /**
     * Wider than fail: it also counts REVOKE and DEFAULT ("-1") as failed.
     */
    public static boolean failAble(String tradeState) {
        return TRADE_FAIL.getCode().equals(tradeState) ||
                REVOKE.getCode().equals(tradeState) ||
                CANCELLATION.getCode().equals(tradeState) ||
                DEFAULT.getCode().equals(tradeState) ||
                PAY_FAIL.getCode().equals(tradeState);
    }


    public static String matchName(String code) {
        for (ConfirmState value : ConfirmState.values()) {
            // The "-1" guard makes DEFAULT return "--" rather than its own name "未知".
            if (!Objects.equals(code, DEFAULT.getCode()) && value.code.equals(code)) {
                return value.getName();
            }
        }
        return "--";
    }

    public static String matchPlatformName(String code) {
        for (ConfirmState value : ConfirmState.values()) {
            if (!Objects.equals(code, DEFAULT.getCode()) && value.code.equals(code)) {
                return value.getPlatformName();
            }
        }
        return "--";
    }


    /**
     * Covers the same three codes as shutTimeLine: "0", "6" and "7".
     */
    public static boolean fail(String code) {
        return TRADE_FAIL.getCode().equals(code) ||
                CANCELLATION.getCode().equals(code) ||
                PAY_FAIL.getCode().equals(code);
    }


    @Override
    public List<? extends OptionItem<String>> listItem() {
        // Wraps code and name in an OptionItem for every constant except DEFAULT, keeping
        // declaration order.
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t)).map(t -> new OptionItem<>(t.getCode(), t.getName())).collect(Collectors.toList());
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPlatformName() {
        return platformName;
    }
}

/*
 * Defines order trade states, each with a code, a display name, a conversion name and a platform
 * name, and groups their codes into arrays and predicates that classify orders. Every predicate
 * compares from the constant side with equals, so a null state never throws; code "3" has no
 * constant. Lookups scan values() in declaration order and fall back to DEFAULT, "--" or ""
 * depending on the method.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 交易状态
 *
 */
public enum TradeState implements TypeApi<String> {

    TRADE_FAIL("0", "交易失败", "转换失败", "确认失败"),
    TRADE_SUCCESS("1", "交易成功", "转换成功", "确认成功"),
    PART_CONFIRM("2", "部分确认", "转换中", "部分确认"),
    REVOKE("4", "撤销订单", "转换已撤销", "撤单"),
    SUBSCRIBE_ONCE_CONFIRM("5", "认购申请确认", "认购申请确认", "认购一次确认"),
    CANCELLATION("6", "超时关闭", "超时关闭", "废单"),
    /**
     * PAY_FAIL, PAY_CONFIRMING and MATCH have an empty platform name, which matchPlatformName
     * returns as is.
     */
    PAY_FAIL("7", "支付失败", "转换失败", ""),
    PAY_CONFIRMING("8", "支付确认中", "转换申请已受理", ""),
    SHARE_CONFIRMING("9", "份额确认中", "转换申请已受理", "待确认"),
    MATCH("10", "已打款待确认", "已打款待确认", ""),
    DEFAULT("-1", "未知", "", "");

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    /**
     * 转换名称
     */
    private final String convertName;
    /**
     * 平台名称
     */
    private final String platformName;

    TradeState(String code, String name, String convertName, String platformName) {
        this.code = code;
        this.name = name;
        this.convertName = convertName;
        this.platformName = platformName;
    }


    /**
     * 代码匹配
     *
     * @param code 代码
     * @return 对象
     */
    public static TradeState matches(String code) {

        // Null or unknown codes return DEFAULT, because equals is called on each constant's code.
        for (TradeState value : TradeState.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return TradeState.DEFAULT;
    }

    /**
     * 转账 允许添加的状态
     *
     * @param redeem 是否赎回
     * @return 状态
     */
    public static String[] passageList(boolean redeem) {

        // Redeem returns {"9"} only, otherwise {"8","9"}; a new array is built on each call.
        return redeem
                        ? new String[]{SHARE_CONFIRMING.getCode()}
                        : new String[]{PAY_CONFIRMING.getCode(), SHARE_CONFIRMING.getCode()};
    }

    /**
     * 有效 交易状态列表
     *
     * @return 交易代码
     */
    public static String[] validTradeStateList() {

        // Collects the value of each OptionItem that list() builds from a non-DEFAULT constant, in
        // declaration order. DEFAULT serves only as the receiver.
        return DEFAULT.list()
                .stream()
                .map(OptionItem::getValue)
                .toArray(String[]::new);
    }

    /**
     * 支付结束待确认
     * 赎回时 PAY_CONFIRMING 无效，直接 SHARE_CONFIRMING
     *
     * @return 支付结束待确认
     */
    public static String[] payEndWaitConfirmArray() {

        // Same content as passageList(false).
        return new String[]{PAY_CONFIRMING.getCode(), SHARE_CONFIRMING.getCode()};
    }

    /**
     * 确认成功
     *
     * @return 确认成功
     */
    public static String[] confirmArray() {

        return new String[]{TRADE_SUCCESS.getCode()};
    }

    /**
     * 支付失败
     * 交易失败
     * 废单
     *
     * @return 关闭时间线
     */
    public static boolean shutTimeLine(String tradeState) {

        // True for "7", "0" and "6", the same set fail checks.
        return (PAY_FAIL.getCode().equals(tradeState))
                || TRADE_FAIL.getCode().equals(tradeState)
                || CANCELLATION.getCode().equals(tradeState);

    }

    /**
     * 交易成功
     * 支付确认中
     * 份额确认中
     *
     * @return 进行中或成功
     */
    public static boolean willOrSuccess(String tradeState) {

        // True for "1", "8" and "9"; "10" (MATCH) and "5" are not included.
        return TRADE_SUCCESS.getCode().equals(tradeState)
                || PAY_CONFIRMING.getCode().equals(tradeState)
                || SHARE_CONFIRMING.getCode().equals(tradeState);
    }

    /**
     * 非 交易失败、交易成功、部分确认、撤销订单
     *
     * @return 进行中
     */
    public static boolean pending(String tradeState) {

        // Any code outside "0", "1", "2" and "4" counts as pending, including "6", "7", "-1", an
        // unknown code and null.
        return (!TRADE_FAIL.getCode().equals(tradeState))
                && (!TRADE_SUCCESS.getCode().equals(tradeState))

                && (!PART_CONFIRM.getCode().equals(tradeState))
                && (!REVOKE.getCode().equals(tradeState));
    }

    // 交易状态分类 ======================================================================================================


    /**
     * 取消订单 支付确认中，份额确认中
     *
     * @return 状态
     */
    public static String[] cancelStateList() {

        // Same codes as payEndWaitConfirmArray, in reverse order.
        return new String[]{SHARE_CONFIRMING.getCode(), PAY_CONFIRMING.getCode()};
    }

    /**
     * 份额确认中才可以取消订单
     *
     * @return 可取消
     */
    public static boolean cancelable(String tradeState) {

        // This String overload accepts only "9", while the TradeState overload also accepts
        // PAY_CONFIRMING. So "8" and PAY_CONFIRMING give different answers.
        return SHARE_CONFIRMING.getCode().equals(tradeState);
    }

    /**
     * 支付确认中 份额确认中
     *
     * @return 可取消
     */
    public static boolean cancelable(TradeState tradeState) {

        return PAY_CONFIRMING.equals(tradeState) || SHARE_CONFIRMING.equals(tradeState);
    }


    /**
     * 失败
     *
     * @return 失败
     */
    public static boolean failAble(String tradeState) {

        // Covers "0", "4", "6", "-1" and "7". Unlike fail, it includes REVOKE and DEFAULT's code,
        // but null gives false.
        return TRADE_FAIL.getCode().equals(tradeState)
                || REVOKE.getCode().equals(tradeState)
                || CANCELLATION.getCode().equals(tradeState)
                || DEFAULT.getCode().equals(tradeState)
                || PAY_FAIL.getCode().equals(tradeState);
    }

    /**
     * 匹配状态名称
     *
     * @param code 状态代码
     * @return 名称
     */
    public static String matchName(String code) {

        for (TradeState value : values()) {
            // The DEFAULT check doesn't depend on the loop element, so "-1", null and unknown
            // codes all give "--", never DEFAULT's name.
            if (!Objects.equals(code, DEFAULT.getCode())
                    && value.code.equals(code)) {
                return value.getName();
            }
        }
        return "--";
    }

    /**
     * 匹配平台状态名称
     *
     * @param code 状态代码
     * @return 名称
     */
    public static String matchPlatformName(String code) {

        for (TradeState value : values()) {
            // Follows the same rules as matchName, but a matched state with an empty platform
            // name, such as "8", returns "" rather than "--".
            if (!Objects.equals(code, DEFAULT.getCode())
                    && value.code.equals(code)) {
                return value.getPlatformName();
            }
        }
        return "--";
    }


    /**
     * 是否失败
     *
     * @return 是否失败
     */
    public static boolean fail(String code) {

        return TRADE_FAIL.getCode().equals(code)
                || CANCELLATION.getCode().equals(code)
                || PAY_FAIL.getCode().equals(code);
    }

    /**
     * 列表
     *
     * @return 状态列表
     */
    public List<? extends OptionItem<String>> list() {

        // Leaves DEFAULT out; each item is built from a constant's code and name.
        return Arrays.stream(values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * 代码匹配
     *
     * @param code 代码
     * @return 对象
     */
    public static TradeState getAllByCode(String code) {

        // Same lookup as matches: null and unknown codes give DEFAULT.
        for (TradeState value : TradeState.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return TradeState.DEFAULT;
    }

    /**
     * 代码转名称
     *
     * @param code code
     * @return 名称
     */
    public static String codeToNameStatic(String code) {

        // Unlike matchName, "-1" here returns DEFAULT's name, while null or an unknown code
        // returns an empty string.
        if (code != null) {
            for (TradeState status : values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return "";
    }

    // Getter ====================================================================================================



    /**
     * 获取 代码
     *
     * @return 代码
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获取 名称
     *
     * @return 名称
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * 获取 转换名称
     *
     * @return 转换名称
     */
    public String getConvertName() {
        return convertName;
    }

    /**
     * 获取 平台名称
     *
     * @return 平台名称
     */
    public String getPlatformName() {
        return platformName;
    }
}

/*
 * Names the fund trading states by single-character code and answers whether a state allows
 * buying, redemption or display. Each check resolves the code through DEFAULT.matchesByCode, so
 * unknown codes become DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 基金状态
 */
public enum FundState implements TypeApi<String> {
    NORMAL("0", "可申购赎回"),
    SUBSCRIBE_ING("1", "发行"),
    SUBSCRIBE_SUCCESS("2", "发行成功"),
    SUBSCRIBE_FAIL("3", "发行失败"),
    STOP_TRADE("4", "停止申购赎回"),
    STOP_PURCHASE("5", "停止申购"),
    STOP_REDEEM("6", "停止赎回"),
    PROFIT_REGISTER("7", "权益登记"),
    BONUS_PAY("8", "红利发放"),
    CLOSE("9", "基金封闭"),
    /**
     * The only code that is a letter; codes are compared as strings.
     */
    END("a", "基金终止"),
    DEFAULT("-1", "未知"),
    ;

    private final String code;
    private final String name;

    FundState(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the receiver on a miss, including for null.
     */
    @Override
    public FundState matchesByCode(String code) {
        for (FundState value : values()) {
            if (value.code.equals(code)) { return value; }
        }
        return this;
    }

    /**
     * Returns an empty string for NORMAL, SUBSCRIBE_ING and SUBSCRIBE_SUCCESS. Every other state
     * gets its name; an unknown code gives DEFAULT's name.
     */
    public static String wrapperNormalStateFormat(String code) {
        FundState state = DEFAULT.matchesByCode(code);
        if (NORMAL.equals(state) || SUBSCRIBE_ING.equals(state) || SUBSCRIBE_SUCCESS.equals(state)) { return ""; }
        return state.getName();
    }

    /**
     * Buying is allowed when the state is NORMAL, SUBSCRIBE_ING or STOP_REDEEM; an unknown code is
     * false.
     */
    public static boolean buy(String code) {
        FundState fs = DEFAULT.matchesByCode(code);
        return NORMAL.equals(fs) || SUBSCRIBE_ING.equals(fs) || STOP_REDEEM.equals(fs);
    }

    public static boolean end(String code) {
        FundState fs = DEFAULT.matchesByCode(code);
        return END.equals(fs);
    }

    /**
     * Redemption is allowed only for NORMAL and STOP_PURCHASE.
     */
    public static boolean redeemable(String code) {
        FundState fs = DEFAULT.matchesByCode(code);
        return NORMAL.equals(fs) || STOP_PURCHASE.equals(fs);
    }

    /**
     * Options use OptionItem rather than StringOptionItem, leaving out DEFAULT.
     */
    @Override
    public List<? extends OptionItem<String>> listItem() {
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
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

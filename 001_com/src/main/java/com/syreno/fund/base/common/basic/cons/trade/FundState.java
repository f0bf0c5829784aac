/*
 * Lists the fund status codes "0" to "9", plus "a", with DEFAULT "-1". Both predicates go through
 * getByCode called on DEFAULT, so an unknown code resolves to DEFAULT and tests false. It also
 * builds a fixed-order option list for display.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 基金状态
 */
public enum FundState implements TypeApi<String> {

    NORMAL("0", "正常"),
    SUBSCRIBE_ING("1", "发行"),
    SUBSCRIBE_SUCCESS("2", "发行成功"),
    SUBSCRIBE_FAIL("3", "发行失败"),
    STOP_TRADE("4", "停止交易"),
    STOP_PURCHASE("5", "停止申购"),
    STOP_REDEEM("6", "停止赎回"),
    PROFIT_REGISTER("7", "权益登记"),
    BONUS_PAY("8", "红利发放"),
    CLOSE("9", "基金封闭"),
    END("a", "基金终止"),

    DEFAULT("-1", "未知");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    FundState(String code, String name) {
        this.code = code;
        this.name = name;
    }


    @Override
    public FundState getByCode(String code) {
        for (FundState value : FundState.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }


    /**
     * Buying is allowed only in NORMAL "0", SUBSCRIBE_ING "1" and STOP_REDEEM "6".
     */
    public static boolean buy(String code) {
        FundState fs = DEFAULT.getByCode(code);
        return NORMAL.equals(fs) || SUBSCRIBE_ING.equals(fs) || STOP_REDEEM.equals(fs);
    }


    /**
     * True only for code "a".
     */
    public static boolean end(String code) {
        FundState fs = DEFAULT.getByCode(code);
        return END.equals(fs);
    }

    public List<StringOptionItem> fundStateList() {
        // An instance method that ignores the receiver. It gives a fixed, non-declaration order
        // that leaves out NORMAL and DEFAULT. The outer Stream.of with flatMap just unwraps the
        // single inner stream.
        return Stream.of(Stream.of(FundState.SUBSCRIBE_ING, SUBSCRIBE_SUCCESS, SUBSCRIBE_FAIL, STOP_TRADE, STOP_REDEEM, BONUS_PAY,
                PROFIT_REGISTER, STOP_PURCHASE, CLOSE, END).map(t -> new StringOptionItem(t.getCode(), t.getName()))).flatMap(t -> t).collect(Collectors.toList());
    }


    /**
     * Returns the matched name, or "未知" for null, unmatched or "-1".
     */
    public static String getNameByCode(String code) {
        if (code != null) {
            for (FundState value : FundState.values()) {
                if (value.code.equals(code)) {
                    return value.getName();
                }
            }
        }
        return FundState.DEFAULT.getName();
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

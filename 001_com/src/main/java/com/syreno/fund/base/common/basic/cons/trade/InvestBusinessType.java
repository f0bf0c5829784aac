/*
 * Maps trade type codes, such as buy "022", sell "024" and their confirmations "122" and "124", to
 * names. Lookup falls back to the receiver, and listing leaves out DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 交易类型
 */
public enum InvestBusinessType implements TypeApi<String> {

    TRANSTYPE_022("022", "买入"),
    TRANSTYPE_024("024", "卖出"),
    TRANSTYPE_050("050", "转换"),
    TRANSTYPE_071("071", "调仓"),
    TRANSTYPE_143("143", "修改分红"),
    TRANSTYPE_122("122", "买入确认"),
    TRANSTYPE_124("124", "卖出确认"),

    DEFAULT("-1", "未知");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    InvestBusinessType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public InvestBusinessType matchesByCode(String code) {
        for (InvestBusinessType value : InvestBusinessType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }


    @Override
    public List<? extends OptionItem<String>> listItem() {
        // Keeps declaration order, so "143" is listed before "122" and "124". DEFAULT is left out.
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
}

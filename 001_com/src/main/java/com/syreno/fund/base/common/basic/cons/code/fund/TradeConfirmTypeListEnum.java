/*
 * Groups confirmation types into named lists: the only list, BUY with code 0, holds PURCHASE_CFM
 * and CONVERT_IN.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeListableApi;

import java.util.Arrays;
import java.util.List;

/**
 * 确认交易列表
 */
public enum TradeConfirmTypeListEnum implements TypeListableApi<Integer, String, TradeConfirmTypeEnum> {
    BUY(0, "购买交易类型列表", Arrays.asList(TradeConfirmTypeEnum.PURCHASE_CFM, TradeConfirmTypeEnum.CONVERT_IN)),
    ;
    private Integer code;
    private String name;
    private List<TradeConfirmTypeEnum> subList;

    private TradeConfirmTypeListEnum(Integer code, String name, List<TradeConfirmTypeEnum> subList) {
        this.code = code;
        this.name = name;
        this.subList = subList;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the list made by Arrays.asList, which every caller shares. It is fixed-size, so add
     * or remove throws UnsupportedOperationException, and set would change it for all callers.
     */
    @Override
    public List<TradeConfirmTypeEnum> getSubList() {
        return this.subList;
    }
}

/*
 * Groups trade types into numbered lists by purpose: buying, conversion, batch, fee query,
 * asynchronous and direct sale. Lists overlap. BTC, FEE and DIRECT hold the same three types in
 * the same order, yet each has its own list object.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyListableApi;

import java.util.Arrays;
import java.util.List;

/**
 * 交易类型列表
 */
public enum TradeTypeListEnum implements TypeKeyListableApi<Integer, String, String, TradeTypeEnum> {
    BUY(0, "购买交易类型列表", Arrays.asList(TradeTypeEnum.RG, TradeTypeEnum.SG)),
    CVT(1, "转换类类型列表", Arrays.asList(TradeTypeEnum.PZ, TradeTypeEnum.SZ, TradeTypeEnum.CZ)),
    BTC(2, "批量交易类型列表", Arrays.asList(TradeTypeEnum.SG, TradeTypeEnum.RG, TradeTypeEnum.SH)),
    FEE(3, "费用查询类型列表", Arrays.asList(TradeTypeEnum.SG, TradeTypeEnum.RG, TradeTypeEnum.SH)),
    /**
     * ASYNC carries the same name as FEE, so only code 4 tells it apart.
     */
    ASYNC(4, "费用查询类型列表", Arrays.asList(TradeTypeEnum.SH, TradeTypeEnum.FH, TradeTypeEnum.PZ, TradeTypeEnum.SZ, TradeTypeEnum.CZ)), // 异步交易列表
    DIRECT(5, "直销交易类型列表", Arrays.asList(TradeTypeEnum.SG, TradeTypeEnum.RG, TradeTypeEnum.SH)),
    ;
    private Integer code;
    private String name;
    private List<TradeTypeEnum> subList;

    private TradeTypeListEnum(Integer code, String name, List<TradeTypeEnum> subList) {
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
     * Returns the shared fixed-size list from Arrays.asList. Add or remove throws
     * UnsupportedOperationException, and set would alter it for every caller.
     */
    @Override
    public List<TradeTypeEnum> getSubList() {
        return this.subList;
    }
}

/*
 * Gives each trade-type code a short display name. PZ, SZ and CZ all show as "转换", so unlike
 * TradeTypeEnum this name does not tell the conversion kinds apart. ZC has no entry here.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 交易类型枚举
 */
public enum TradeTypeDisplayNameEnum implements TypeApi<String> {
    RG("RG", "认购"),
    SG("SG", "申购"),
    SH("SH", "赎回"),
    PZ("PZ", "转换"),
    SZ("SZ", "转换"),
    CZ("CZ", "转换"),
    ZR("ZR", "转托管转入"),
    FH("FH", "修改分红方式"),
    ;

    private final String code;
    private final String name;

    private TradeTypeDisplayNameEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

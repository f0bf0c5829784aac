/*
 * Defines the trade types by a two-letter code, each with a name and a three-digit key, and
 * returns them through plain TypeKeyApi getters. SZ and CZ share the key "050", so a lookup by key
 * alone cannot tell them apart, while codes stay unique.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 交易类型枚举
 */
public enum TradeTypeEnum implements TypeKeyApi<String, String> {
    RG("RG", "认购", "020"),
    SG("SG", "申购", "022"),
    SH("SH", "赎回", "024"),
    PZ("PZ", "普通转换", "036"),
    SZ("SZ", "赎转购", "050"),
    CZ("CZ", "超级转换", "050"),
    FH("FH", "修改分红方式", "029"),
    ZR("ZR", "转托管转入", "027"),
    ZC("ZC", "转托管转出", "028"),
    ;

    private final String code;
    private final String name;
    private final String key;

    private TradeTypeEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}

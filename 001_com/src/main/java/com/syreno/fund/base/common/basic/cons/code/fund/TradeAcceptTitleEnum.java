/*
 * Maps trade type codes to the title of their acceptance document.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 交易受理书标题枚举
 *
 */
public enum TradeAcceptTitleEnum implements TypeApi<String> {
    RG("RG", "基金认购受理书"),
    SG("SG", "基金申购受理书"),
    SH("SH", "基金赎回受理书"),
    /**
     * PZ, SZ and CZ share one title, so the title alone does not identify the code.
     */
    PZ("PZ", "基金转换受理书"),
    SZ("SZ", "基金转换受理书"),
    CZ("CZ", "基金转换受理书"),
    FH("FH","基金修改分红方式受理书");

    private final String code;
    private final String name;

    private TradeAcceptTitleEnum(String code, String name) {
        this.name = name;
        this.code = code;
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

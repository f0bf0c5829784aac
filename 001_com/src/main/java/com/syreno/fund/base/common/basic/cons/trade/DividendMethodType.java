/*
 * Maps the dividend method codes, reinvest "0" and cash "1", to names. DEFAULT's name "--" is the
 * fallback text for a null or unknown code.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 分红方式
 */
public enum DividendMethodType implements TypeApi<String> {

    /** 红利再投资 */
    DIVIDEND_REINVESTMENT("0", "红利再投资"),
    /** 现金红利 */
    CASH_DIVIDEND("1", "现金红利"),
    DEFAULT("-1", "--");
    /** 字典编号 */
    private final String code;
    /**字典 */
    private final String name;

    DividendMethodType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares the argument with each code. A null, "-1" or unmatched code all return "--".
     */
    public static String getNameByCode(String code) {
        if (code != null) {
            for (DividendMethodType dividendMethodType : DividendMethodType.values()) {
                String statusCode = dividendMethodType.getCode();
                if (code.equals(statusCode)) {
                    return dividendMethodType.getName();
                }
            }
        }
        return DividendMethodType.DEFAULT.getName();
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

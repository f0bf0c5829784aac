/*
 * Fund categories, each with a two-digit code, a display name and a grouping key. Several
 * categories share a key: STOCK, MIX and QDII all carry "PG", and UNLIMITED, ETF, SHORTFINANCING
 * and INDEX carry "QT".
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

public enum FundTypeEnum implements TypeKeyApi<String, String> {
    UNLIMITED("99", "全部", "QT"),
    STOCK("01", "股票型", "PG"),
    MIX("03", "混合型", "PG"),
    BOND("02", "债券型", "PZ"),
    CURRENCY("04", "货币型", "HB"),
    QDII("05", "指数型", "PG"),
    ETF("08", "QDII", "QT"),
    PRIVATE("30", "私募基金", "SM"),
    INVEST("31", "资管计划", "ZG"),
    SHORTFINANCING("98", "短期理财型", "QT"),
    INDEX("06", "其他", "QT")
    ;

    /**
     * The constants are not declared in code order (BOND "02" follows MIX "03"), so ordinal() does
     * not follow code order.
     */
    private final String code;
    private final String name;
    private final String key;

    FundTypeEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getKey() {
        return key;
    }
}

/*
 * Fund type codes in three groups: four-character codes such as "0011", two-character codes
 * starting with "1", and two-character codes starting with "2". Names repeat across groups (SM_GP
 * and ZG_GP are both "股票"), so a name does not identify a code. There is no lookup method, so
 * callers search values() themselves.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum NewFundTypeEnum implements TypeApi<String> {
    GP("0011", "股票型"),
    HH("0012", "混合型"),
    ZQ("0013", "债券型"),
    HB("0014", "货币型"),
    QDII("0015", "QDII"),
    ZS("0099", "其他"),
    QT("00A1", "指数型"),
    SM_GP("1A", "股票"),
    SM_ZQ("1B", "债券"),
    SM_YSP("1C", "衍生品"),
    SM_XDJZ("1D", "相对价值"),
    SM_DZC("1E", "多资产"),
    SM_QT("1Z", "其他"),
    ZG_GP("2A", "股票"),
    ZG_ZQ("2B", "债券"),
    ZG_YSP("2C", "衍生品"),
    ZG_XDJZ("2D", "相对价值"),
    ZG_DZC("2E", "多资产"),
    ZG_QT("2Z", "其他");
    private final String code;
    private final String name;

    NewFundTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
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

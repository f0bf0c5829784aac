/*
 * Dividend type codes "0" to "4" paired with display names, plus a static code-to-name lookup;
 * this enum has no DEFAULT constant.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum DividendTypeEnum implements TypeApi<String> {
    DIVIDENDTYPE_0("0","普通分红"),
    DIVIDENDTYPE_1("1","质押基金分"),
    DIVIDENDTYPE_2("2","货币基金收益结转"),
    DIVIDENDTYPE_3("3","保本基金赔付"),
    DIVIDENDTYPE_4("4", "清盘资产分配");
    private final String code;
    private final String name;

    DividendTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matches the input against each constant in declaration order. "2" returns "货币基金收益结转", and
     * null or any code outside "0" to "4" returns null rather than a fallback name, so callers
     * must check for null.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (DividendTypeEnum status : DividendTypeEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return null;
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

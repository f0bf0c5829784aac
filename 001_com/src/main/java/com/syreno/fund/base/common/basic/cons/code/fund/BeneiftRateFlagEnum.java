/*
 * Pairs the money-fund yield flag codes "0" and "1" with their sign labels, 正 and 负. Lookup works
 * like the business code enum's codeToNameStatic, but a miss returns null.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * type=货币基金收益率标志
 */
public enum  BeneiftRateFlagEnum implements TypeApi<String> {

    BENEIFTRATEFLAG_0("0","正"),
    BENEIFTRATEFLAG_1("1","负");

    private final String code;
    private final String name;

    BeneiftRateFlagEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null code, or an unmatched one such as "2", returns null rather than an empty string, so
     * callers must null-check.
     */
    public static String codeToNameStatic(String code){
        if (code != null) {
            for(BeneiftRateFlagEnum status :BeneiftRateFlagEnum.values() ){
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
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}

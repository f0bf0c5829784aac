/*
 * Lists the two customer ascription kinds plus a "--" default. Constants can be found by code,
 * either as the constant itself or as just its label.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum AscriptionType implements TypeApi<String> {
    /**
     * 网金
     */
    NETWORK_FINANCE("01", "网金"),
    /**
     * 高端
     */
    FINANCIAL_PLANNER("02", "高端"),
    DEFAULT("-1", "--")
    ;

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    AscriptionType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null rather than DEFAULT when nothing matches. A null argument also gives null,
     * because equals(null) is false for every constant code.
     */
    public static AscriptionType getAllByCode(String code) {
        for (AscriptionType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Unlike getAllByCode, this method never returns null: an unknown or null code gives DEFAULT's
     * "--".
     */
    public static String codeToNameStatic(String code) {
        if(code!=null){
            for (AscriptionType status : AscriptionType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return DEFAULT.getName();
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

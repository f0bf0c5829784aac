/*
 * Maps a yes/no flag code ("0" 否, "1" 是) to its label, with DEFAULT "9999" labelled 未知.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum GetInvestCerFlagEnum implements TypeApi<String> {

    ID("0", "否"),
    PASSPORT("1", "是"),
    DEFAULT("9999", "未知"),
    ;

    private final String code;
    private final String name;

    GetInvestCerFlagEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * A null or unmatched code returns the literal 未知, which equals DEFAULT's name, so "9999" and
     * "abc" both produce 未知.
     */
    public static String codeToNameStatic(String code) {
        if(code != null) {
            for(GetInvestCerFlagEnum investCerFlag : GetInvestCerFlagEnum.values()) {
                if(code.equals(investCerFlag.code)) {
                    return investCerFlag.getName();
                }
            }
        }
        return "未知";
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

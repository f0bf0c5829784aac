/*
 * Enumerates investment advisory modes with a code and display name, and resolves codes to
 * constants or names by linear scan.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 投顾方式
 */
public enum InvestAdvisor implements TypeApi<String> {



    NETWORK_FINANCE("01", "网金"),
    FINANCIAL_PLANNER("02", "理财师"),
    HZ_CARD("8010", "杭州市民卡"),
    LNT("8511", "岭南通"),
    DEFAULT("-1", "未知");

    private final String code;
    private final String name;

    InvestAdvisor(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null, not DEFAULT, for an unknown or null code; DEFAULT comes back only for "-1".
     */
    public static InvestAdvisor getAllByCode(String code) {
        for (InvestAdvisor value : InvestAdvisor.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Falls back to the input itself, so an unknown code such as "99" comes back as "99" and null
     * comes back as null.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (InvestAdvisor status : InvestAdvisor.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return code;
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

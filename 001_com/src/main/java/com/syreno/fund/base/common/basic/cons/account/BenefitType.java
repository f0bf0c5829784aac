/*
 * Distinguishes whether the beneficiary is the account holder ("S") or someone else ("O"), with
 * "-1" as the unknown case. Lookup by code returns either the constant or its label.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum BenefitType implements TypeApi<String> {
    SELF_BENEFIT("S", "本人"),
    OTHER_BENEFIT("O", "他人"),
    DEFAULT("-1", "--"),
    ;

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    BenefitType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null when no constant matches, including for a null code. Callers that need a
     * constant should use the label lookup or handle null themselves.
     */
    public static BenefitType getAllByCode(String code) {
        for (BenefitType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * A null or unrecognised code returns DEFAULT's "--" label, so the result is never null.
     */
    public static String codeToNameStatic(String code) {
        if(code!=null){
            for (BenefitType status : BenefitType.values()) {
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

/*
 * Marks whether a natural person falls in a specific category, under codes "0" to "4" and "A".
 * Names for non-zero codes repeat the code as a prefix. getNameOfCode scans values() and returns
 * null for a null or unmatched code.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 自然人特征标识--枚举
 */
public enum SpecialFlagEnum implements TypeApi<String> {
    NO("0","不是特定自然人"),
    A("1","1-外国政要"),
    B("2","2-外国政要的特定关系人"),
    C("3","3-国际组织高管"),
    D("4","4-国际组织高管的特定关系人"),
    /**
     * Constant F carries code "A", so look it up by code rather than by identifier.
     */
    F("A","A-其他"),
    ;

    private final String code;
    private final String name;

    SpecialFlagEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matching is case-sensitive, so "a" returns null rather than F's name.
     */
    public static String getNameOfCode(String code) {
        for (SpecialFlagEnum e : SpecialFlagEnum.values()) {
            if(e.getCode().equals(code)){
                return e.getName();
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

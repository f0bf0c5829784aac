/*
 * Maps the text of a joining keyword between conditions, "AND" or "OR", to a constant, with AND as
 * the fallback for anything unrecognised.
 */
package com.syreno.fund.base.common.basic.cons.ds;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

public enum WhereConcatType implements TypeApi<String> {

    /**
     * 并且
     */
    AND("AND", "并且"),

    /**
     * 或者
     */
    OR("OR", "或者");

    private final String code;
    private final String name;

    WhereConcatType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * @param matchPattern 匹配字段
     * @return 匹配结果，默认返回并且
     */
    public static WhereConcatType match(String matchPattern) {
        // Matching is exact and case-sensitive: "OR" gives OR, while "or", null or blank text all
        // give AND, because the constant's code is the receiver of equals.
        return Arrays.stream(WhereConcatType.values()).filter(t -> t.code.equals(matchPattern)).findFirst().orElse(AND);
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

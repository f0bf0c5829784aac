/*
 * Maps a comparison operator's text, such as "<=" or "IN", to a constant; unrecognised text falls
 * back to EQ instead of failing.
 */
package com.syreno.fund.base.common.basic.cons.ds;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

public enum WhereConditionType implements TypeApi<String> {

    EQ("=", "等于"),

    LT("<", "小于"),

    GT(">", "大于"),

    LT_EQ("<=", "小于等于"),

    GT_EQ(">=", "大于等于"),

    IN("IN", "范围");

    private final String code;
    private final String name;

    WhereConditionType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * @param matchPattern 匹配字段
     * @return 匹配结果，默认返回等于
     */
    public static WhereConditionType match(String matchPattern) {
        // Exact, case-sensitive match on the operator text, so "in", "!=" and null all yield EQ
        // rather than an error, and a caller cannot tell that fallback from a real "=".
        return Arrays.stream(WhereConditionType.values()).filter(t -> t.code.equals(matchPattern)).findFirst().orElse(EQ);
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

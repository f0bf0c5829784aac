/*
 * Defines the incident grades P0, P1 and P2 plus a P9 fallback, and match resolves a code string
 * to its grade, returning DEFAULT when nothing matches.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * 异常等级
 */
public enum ExceptionLevel implements TypeApi<String> {
    P0("P0", "紧急事故"),
    P1("P1", "严重事故"),
    P2("P2", "一般事故"),
    DEFAULT("P9", "默认事故"),
    ;
    /**
     * 编码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    /**
     * 私有化构造函数
     * @param code 编码
     * @param name 名称
     */
    private ExceptionLevel (String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static ExceptionLevel match (String matchPattern) {
        // The match is exact and case-sensitive, so null, "p0" or "P3" all fall through to
        // DEFAULT, whose code is "P9".
        return Arrays.stream(ExceptionLevel.values())
                .filter(t -> t.code.equals(matchPattern))
                .findFirst().orElse(DEFAULT);
    }

    @Override
    public String getCode () {
        return code;
    }

    @Override
    public String getName () {
        return name;
    }
}

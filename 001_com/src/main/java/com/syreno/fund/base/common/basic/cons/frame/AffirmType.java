/*
 * Lists the stages of an affirmation and review workflow, each with an integer code and a display
 * name, and reports INIT as its default.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 认定状态
 */
public enum AffirmType implements TypeApi<Integer> {

    INIT(-1, "未认定"),
    ING(0, "认定中"),
    AUDIT(1, "审核中"),
    REVIEW(11, "复核中"),

    EXPIRE_SOON(7, "认定即将过期"),
    AUDIT_FAIL(8, "审核失败"),
    REVIEW_FAIL(18, "复核失败"),
    COMPLETE(9, "审核通过"),
    REVIEW_COMPLETE(19, "复核通过"),
    END(10, "结束"),

    REVIEW_END(20, "复核结束"),
    EXPIRE(11, "过期"),
    ;

    private final Integer code;
    private final String name;

    AffirmType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Overrides the TypeApi default so that code asking this type for a fallback gets INIT, whose
     * code is -1.
     */
    @Override
    public TypeApi<Integer> getDefault() {
        return INIT;
    }
    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

}

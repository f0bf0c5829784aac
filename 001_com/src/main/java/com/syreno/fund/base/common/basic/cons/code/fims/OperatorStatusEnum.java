package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * Six operator status constants whose codes equal their constant names, each with a display name
 * returned by the TypeApi getters.
 */
public enum OperatorStatusEnum implements TypeApi<String> {

    /**
     * Codes are strings, so callers match a stored status by equals on getCode(), not by ordinal,
     * and reordering these constants keeps those matches intact.
     */
    DRAFT("DRAFT", "草稿"),
    CHECK("CHECK", "待审核"),
    APPROVE("APPROVE","已审核"),
    STOP("STOP", "已停用"),
    SENDBACK("SENDBACK", "驳回修改"),
    UNREGIST("UNREGIST", "已注销");


    private final String code;
    private final String name;

    OperatorStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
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

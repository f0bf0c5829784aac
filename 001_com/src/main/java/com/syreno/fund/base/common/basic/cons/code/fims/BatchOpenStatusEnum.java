/*
 * Six batch status constants whose codes repeat their constant names, each paired with a display
 * name and read through the TypeApi getters.
 */
package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum BatchOpenStatusEnum implements TypeApi<String> {
    /**
     * There is no lookup method, but because codes equal the names, valueOf(code) resolves one and
     * throws IllegalArgumentException on an unknown code.
     */
    DRAFT("DRAFT", "处理中"),
    EDIT("EDIT", "编辑中"),
    APL("APL","审核中"),
    APPROVE("APPROVE","成功"),
    SENDBACK("SENDBACK", "驳回"),
    CANCEL("CANCEL", "已删除");

    private final String code;
    private final String name;

    BatchOpenStatusEnum(String code, String name) {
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

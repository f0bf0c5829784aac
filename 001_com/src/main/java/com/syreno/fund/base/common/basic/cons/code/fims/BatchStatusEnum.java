/*
 * Six batch status constants, each pairing a code that equals its constant name with a display
 * name, both read through the TypeApi getters.
 */
package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum BatchStatusEnum implements TypeApi<String> {
    DRAFT("DRAFT", "处理中"),
    EDIT("EDIT", "编辑中"),
    CHECK("CHECK","恒远审核中/下单中"),
    APPROVE("APPROVE","已完成"),
    CANCEL("CANCEL", "已删除"),
    /**
     * Declaration order fixes ordinal() and values() order. Here SENDBACK comes after CANCEL,
     * unlike in BatchOpenStatusEnum.
     */
    SENDBACK("SENDBACK", "请重传");

    private final String code;
    private final String name;

    BatchStatusEnum(String code, String name) {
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

/*
 * Four status constants, DO, OK, FAIL and DEL, whose codes repeat their names, each with a display
 * name served through the TypeApi getters.
 */
package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum DirectOpenStatusEnum implements TypeApi<String> {

    DO("DO", "开户中"),
    OK("OK", "开户成功"),
    FAIL("FAIL", "开户失败"),
    DEL("DEL", "已销户");

    /**
     * Both fields are final and set only by the constructor, so each constant's pair never
     * changes.
     */
    private final String code;
    private final String name;

    DirectOpenStatusEnum(String code, String name) {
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

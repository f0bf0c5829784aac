/*
 * Enumerates the kinds of field validation rule as TypeApi constants, each pairing a string code
 * with a Chinese label. Every code repeats its constant's name, so a code such as MAX_LEN maps
 * straight back to MAX_LEN.
 */
package com.syreno.fund.base.common.basic.cons.code;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum CheckTypeEnum implements TypeApi<String> {

    NOT_NULL("NOT_NULL", "不能为空"),
    MIN_LEN("MIN_LEN", "最小长度"),
    MAX_LEN("MAX_LEN", "最大长度"),
    MAX_CHAR_LEN("MAX_CHAR_LEN", "最大字符长度"),
    MIN_VAL("MIN_VAL", "最小值"),
    MAX_VAL("MAX_VAL", "最大值"),
    NUMBER("NUMBER", "数字"),
    DECIMAL("DECIMAL", "小数"),
    EN_CODE("EN_CODE", "英数代码"),
    EN_NAME_DESC("EN_NAME_DESC", "英文名称或描述"),
    ID_CODE("ID_CODE", "身份证"),
    PHONE("PHONE", "电话号码"),
    EMAIL("EMAIL", "邮箱"),
    CN_ADDRESS("CN_ADDRESS", "中文地址"),
    CODE_VALID("CODE_VALID", "编码有效"),
    NAME_VALID("NAME_VALID", "名称有效"),
    DATE8("DATE8", "日期8位"),
    DATE10("DATE10", "日期10位"),
    ;

    /**
     * Each code is identical to the constant name, so name() and getCode() agree.
     */
    private final String code;
    private final String name;

    CheckTypeEnum(String code, String name) {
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

/*
 * Enumerates the kinds of random string, each pairing a short code with a Chinese display name,
 * both returned through the TypeKeyApi getters.
 */
package com.syreno.fund.base.common.basic.cons.code;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 随机字符串 类型枚举
 *
 */
public enum RandomStrTypeEnum implements TypeKeyApi<String, String> {
    /**
     * Every constant's code is a distinct string of two or three letters.
     */
    NUMBER("NUM", "数字"),
    EN_UP("EU", "英文大写"),
    EN_LOW("EL", "英文小写"),
    EN_MIX("EM", "英文大小写"),
    NUM_EN_MIX("NEM", "数字和英文大小写"),
    PWD("PWD", "密码用数字和英文大小写")
    ;

    private final String code;
    private final String name;
    RandomStrTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
    
    @Override public String getCode() {
        return code;
    }
    @Override public String getName() {
        return name;
    }
    
}

/*
 * Enumerates bank card states keyed by single-letter codes, with DEFAULT "-1" as the unknown
 * state. Lookups return either the constant or its label.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum BankCardStatus implements TypeApi<String> {

    INIT("I", "初始化"),
    NORMAL("T", "正常"),
    IN_PROGRESS("P", "进行中"),
    NOT_AVAILABLE("U", "不可用"),
    DEFAULT("-1", "未知"),
    ;

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    BankCardStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A linear scan in declaration order that returns null, not DEFAULT, when no code matches.
     * Code "-1" returns DEFAULT, and a null argument returns null.
     */
    public static BankCardStatus getAllByCode(String code) {
        for (BankCardStatus value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Always returns a label: a null or unmatched code falls back to DEFAULT's "未知", so callers
     * can display the result without a null check.
     */
    public static String codeToNameStatic(String code) {
        if(code!=null){
            for (BankCardStatus status : BankCardStatus.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return DEFAULT.getName();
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

/*
 * Maps fund conversion status codes, from "0" for both directions to "3" for none, to names. It
 * offers two lookups: one returns the constant and falls back to DEFAULT, and the other returns
 * the name and falls back to "未知".
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 基金转换状态
 */
public enum FundConvSts implements TypeApi<String> {

    BOTH("0", "可转入可转出"),
    IN_PROGRESS_IN("1", "只可转入"),
    IN_PROGRESS_OUT("2", "只可转出"),
    NOT_CONVERTIBLE("3", "不可转换"),
    DEFAULT("-1", "未知");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    FundConvSts(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear search by code. Any miss, null included, returns DEFAULT, never null.
     */
    public static FundConvSts getAllByCode(String code) {
        for (FundConvSts value : FundConvSts.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return DEFAULT;
    }

    /**
     * A null code skips the loop. Any miss returns DEFAULT's name "未知".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (FundConvSts status : FundConvSts.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return FundConvSts.DEFAULT.getName();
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

/*
 * Lists sales and business channel kinds with two-digit codes and a "-1" unknown constant. Lookups
 * return either the constant or its label, and only the label lookup falls back to DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ChannelEnum implements TypeApi<String> {
    SELF_OPERATED("01", "自营"),
    DISTRIBUTOR("02", "分销"),
    PRODUCT_PROVIDER("03", "产品提供商"),
    INSURANCE_PROVIDER("04", "保险提供商"),
    DIRECT_SALES("05", "直销"),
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
    ChannelEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares in declaration order and returns null on a miss. For example "05" gives
     * DIRECT_SALES, while "5" gives null because the match is an exact string comparison.
     */
    public static ChannelEnum getAllByCode(String code) {
        for (ChannelEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * An unknown or null code yields DEFAULT's "未知". Passing "-1" gives the same result by
     * matching DEFAULT directly.
     */
    public static String codeToNameStatic(String code) {
        if(code!=null){
            for (ChannelEnum status : ChannelEnum.values()) {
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

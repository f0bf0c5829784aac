/*
 * Names the business channels by two-letter codes. DEFAULT reuses LEAD's code and label, so any
 * code lookup for "LD" resolves to LEAD, which is declared first.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ChannelType  implements TypeApi<String> {
    /**
     * 业务渠道
     */
   LEAD("LD", "星河"),
    HUA_BAO("HB", "云岭"),
    DEFAULT("LD", "星河"),
    ;

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    /**
     * DEFAULT passes the same "LD" and "星河" as LEAD, so the two constants differ only in identity,
     * never in code or label.
     */
    ChannelType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Because the scan stops at the first match, "LD" always returns LEAD and never DEFAULT. An
     * unmatched or null code returns null.
     */
    public static ChannelType getAllByCode(String code) {
        for (ChannelType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The fallback is the literal "未知" rather than a constant's label. Using DEFAULT's label here
     * would instead produce "星河".
     */
    public static String codeToNameStatic(String code) {
        if(code!=null){
            for (ChannelType status : ChannelType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return "未知";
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

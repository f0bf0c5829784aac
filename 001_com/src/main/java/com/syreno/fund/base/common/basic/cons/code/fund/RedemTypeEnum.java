/*
 * Redemption type codes with display names; codes "1" and "2" have the same names as in
 * RedeemTypeTypeEnum, but "3" is named "定开" here.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum RedemTypeEnum implements TypeApi<String> {
    DT("1", "正常"),
    DS("2", "持有期到期"),
    JZDQDE("3", "定开"),
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    RedemTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null or unmatched codes return DEFAULT's "未知"; for example, "3" gives "定开" and "5" gives
     * "未知". Callers therefore always get a non-null string.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (RedemTypeEnum status : RedemTypeEnum.values()) {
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

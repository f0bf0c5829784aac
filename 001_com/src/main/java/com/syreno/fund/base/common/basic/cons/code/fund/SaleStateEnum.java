/*
 * Distribution states "1" to "3" with display names, plus DEFAULT. The constant names match those
 * in RedemTypeEnum, but the codes mean different things here, so interpret a code only within this
 * enum.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum SaleStateEnum implements TypeApi<String> {
    DT("1", "代销"),
    DS("2", "不代销"),
    JZDQDE("3", "暂停代销"),
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    SaleStateEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the matching constant's name, or DEFAULT's "未知" for null or any code other than "1"
     * to "3" and "-1".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (SaleStateEnum status : SaleStateEnum.values()) {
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

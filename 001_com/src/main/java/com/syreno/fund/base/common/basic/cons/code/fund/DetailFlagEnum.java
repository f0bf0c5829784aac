/*
 * A two-value flag that separates summary records ("0") from detail records ("1"), with a static
 * code-to-name lookup.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 明细标识枚举
 *
 */
public enum DetailFlagEnum implements TypeApi<String> {
    COLLECT("0", "汇总"),
    DETAIL("1", "明细"),
    ;

    private final String code;
    private final String name;

    DetailFlagEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares the input with each constant's code using equals. "1" returns "明细", while null or
     * any other string such as "2" returns null, so callers must handle a null name.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (DetailFlagEnum status : DetailFlagEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return null;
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

/*
 * Share charging types keyed by a one-letter code, with a lookup that defaults to front-end.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ShareTypeEnum implements TypeApi<String> {
    FRONT_END("A", "前端"),
    BACK_END("B", "后端"),
    PARALLEL("C", "平行"),
    ;
    private final String code;
    private final String name;

    ShareTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null or unmatched codes return neither null nor an unknown marker; they return FRONT_END's
     * name "前端", so "X" gives the same result as "A".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (ShareTypeEnum status : ShareTypeEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return FRONT_END.getName();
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

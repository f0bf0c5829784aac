/*
 * Periodic trade permission states, ranging from allowing both kinds ("0") to forbidding both
 * ("3"), with a static lookup that always returns a name.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum PeriodicStatusEnum implements TypeApi<String> {
    DQDE("0", "允许定期定额业务"),
    DT("1", "仅允许定投业务"),
    DS("2", "仅允许定赎业务"),
    JZDQDE("3", "禁止定期定额业务"),
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    PeriodicStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The first constant whose code equals the input wins. "2" gives "仅允许定赎业务", and null or an
     * unknown code such as "4" returns DEFAULT's "未知".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (PeriodicStatusEnum status : PeriodicStatusEnum.values()) {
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

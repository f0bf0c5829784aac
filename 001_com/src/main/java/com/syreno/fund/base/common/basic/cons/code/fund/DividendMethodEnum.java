/*
 * Dividend method codes with display names; the static lookup never returns null.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum  DividendMethodEnum  implements TypeApi<String> {
    HLZT("0", "红利再投"),
    XJFH("1", "现金分红"),
    /**
     * DEFAULT's "--" is the placeholder name for any code the lookup cannot match.
     */
    DEFAULT("-1", "--"),
    ;

    private final String code;
    private final String name;

    DividendMethodEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Walks values() and compares codes. "1" gives "现金分红", while null or an unknown code such as
     * "7" falls through to DEFAULT's name "--".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (DividendMethodEnum status : DividendMethodEnum.values()) {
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

/*
 * Enumerates the three fund categories, each with a string code and a display name, and maps a
 * code back to its name by a linear scan.
 */
package com.syreno.fund.base.common.basic.cons.ta;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 公私募信息
 */
public enum TAProperty implements TypeApi<String> {
    /**
     * 公募
     */
    PUBLIC("0","公募"),
    /**
     * 私募
     */
    PRIVATE("1","私募"),
    /**
     * 公私募
     */
    BOTH("2","公私募");

    TAProperty(String code, String name){
        this.code = code;
        this.name = name;
    }

    private final String code;
    private final String name;

    /**
     * Returns the name of the first constant whose code equals the argument. A null or unmatched
     * code gives an empty string rather than null: "1" yields 私募 and "9" yields "".
     */
    public static String getNameOfCode(String code) {
        if (code != null) {
            for (TAProperty item : values()) {
                String statusCode = item.getCode();
                if (code.equals(statusCode)) {
                    return item.getName();
                }
            }
        }
        return "";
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

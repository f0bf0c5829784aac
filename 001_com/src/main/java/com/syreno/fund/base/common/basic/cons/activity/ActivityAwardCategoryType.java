/*
 * Maps award tier codes 1 to 3 to the first, second and third gift, with 0 as the catch-all "other
 * gift", and exposes each through the TypeApi code and name getters.
 */
package com.syreno.fund.base.common.basic.cons.activity;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ActivityAwardCategoryType implements TypeApi<Integer> {

    FIRST(1, "一重礼"),
    SECOND(2, "二重礼"),
    THIRD(3, "三重礼"),
    DEFAULT(0, "其他礼品");

    private final Integer code;
    private final String name;

    ActivityAwardCategoryType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Parses the string with Integer.valueOf and scans values() in declaration order; an unknown
     * number such as "7" gives DEFAULT, while a null or non-numeric string throws
     * NumberFormatException before any match.
     */
    public static ActivityAwardCategoryType getByValueType(String valueType) {
        for (ActivityAwardCategoryType value : values()) {
            if (value.code.equals(Integer.valueOf(valueType))) {
                return value;
            }
        }
        return DEFAULT;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

}

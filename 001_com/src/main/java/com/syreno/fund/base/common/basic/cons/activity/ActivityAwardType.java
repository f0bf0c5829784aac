/*
 * Lists award prize kinds by code, with 0 meaning no prize, and offers two code lookups that
 * differ in input type and fallback.
 */
package com.syreno.fund.base.common.basic.cons.activity;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ActivityAwardType implements TypeApi<Integer> {

    TRAVEL_CARD(1, "交通卡"),
    TX_CARD(2, "周卡"),
    JD_CARD(3, "月卡"),
    DEFAULT(0, "默认，无奖品");

    private final Integer code;
    private final String name;

    ActivityAwardType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Takes the code as a string: "2" gives TX_CARD, an unknown number gives DEFAULT, and a null
     * or non-numeric string throws NumberFormatException from Integer.valueOf.
     */
    public static ActivityAwardType getByValueType(String valueType) {
        for (ActivityAwardType value : values()) {
            if (value.code.equals(Integer.valueOf(valueType))) {
                return value;
            }
        }
        return DEFAULT;
    }

    /**
     * Takes an Integer instead; null or an unmatched code returns an empty string, not DEFAULT's
     * name.
     */
    public static String codeToNameStatic(Integer status) {
        if (status != null) {
            for (ActivityAwardType statu : ActivityAwardType.values()) {
                Integer ss = statu.getCode();
                if (status.equals(ss)) {
                    return statu.getName();
                }
            }
        }
        return "";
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

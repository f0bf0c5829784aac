/*
 * Enumerates the states an activity award can show, each pairing a code with a name and a separate
 * button label; static helpers turn a code into either text, and DEFAULT (code 0) is the fallback
 * state.
 */
package com.syreno.fund.base.common.basic.cons.activity;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ActivityAwardState implements TypeApi<Integer> {

    REACH(1, "已达标","已达标"),
    RECIEVE(2, "已领取","已领取"),
    /**
     * WILL's label is the literal ${will} placeholder, so label lookups return it unresolved for a
     * caller to fill in.
     */
    WILL(3, "即将达标","${will}"),
    /**
     * EMPTY and WILL are the states whose label differs from their name.
     */
    EMPTY(4, "已领完","去完成"),
    END(5, "活动结束","活动结束"),
    DEFAULT(0, "去完成","去完成");

    private final Integer code;
    private final String name;
    private final String label;

    ActivityAwardState(Integer code, String name,String label) {
        this.code = code;
        this.name = name;
        this.label = label;
    }

    @Override
    public TypeApi<Integer> getDefault() {
        return DEFAULT;
    }

    /**
     * Delegates to TypeApi.getByCode on DEFAULT and casts the result, so it depends on that lookup
     * returning an ActivityAwardState for the code.
     */
    public static String getLabel(Integer type){
        return ((ActivityAwardState) DEFAULT.getByCode(type)).getLabel();
    }

    /**
     * Linear scan by code; a null or unknown code gives "" rather than DEFAULT's name.
     */
    public static String codeToNameStatic(Integer status) {
        if (status != null) {
            for (ActivityAwardState statu : ActivityAwardState.values()) {
                Integer ss = statu.getCode();
                if (status.equals(ss)) {
                    return statu.getName();
                }
            }
        }
        return "";
    }

    /**
     * Unlike getLabel, a null or unmatched code yields an empty string here; code 3 returns the
     * ${will} placeholder.
     */
    public static String codeToLabelStatic(Integer status) {
        if (status != null) {
            for (ActivityAwardState statu : ActivityAwardState.values()) {
                Integer ss = statu.getCode();
                if (status.equals(ss)) {
                    return statu.getLabel();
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

    public String getLabel() {
        return label;
    }

}

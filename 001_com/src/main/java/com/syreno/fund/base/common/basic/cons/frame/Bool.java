/*
 * Maps a boolean onto several encodings, integer 0/1, text "0"/"1", status "U"/"T", English
 * "N"/"Y" and short "F"/"T", and converts inputs in those forms back to FALSE or TRUE. Each match
 * method falls back to FALSE, so unknown input reads as false.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * 类描述：
 * 0 false
 * 1 true
 *
 */
public enum Bool implements TypeApi<Integer> {

    FALSE(0, "否", "0", false, "U", "N","F"),
    TRUE(1, "是", "1", true, "T", "Y","T"),
    ;

    private final Integer code;
    private final String name;
    private final String stringValue;
    private final boolean boolValue;
    private final String statusValue;
    private final String enValue;
    private final String enShortValue;

    Bool(Integer code, String name, String stringValue, boolean boolValue, String statusValue, String enValue, String enShortValue) {
        this.code = code;
        this.name = name;
        this.stringValue = stringValue;
        this.boolValue = boolValue;
        this.statusValue = statusValue;
        this.enValue = enValue;
        this.enShortValue = enShortValue;
    }

    public static Bool match(boolean v) {
        return Arrays.stream(Bool.values()).filter(t -> t.boolValue == v).findFirst().orElse(FALSE);
    }

    public static boolean yes(String v) {
        // Accepts TRUE's name, "1", "T" or "Y", case-sensitively; "true" or "y" give false, and
        // null gives false because TRUE's fields are the receivers of equals.
        return TRUE.name.equals(v) || TRUE.stringValue.equals(v) || TRUE.statusValue.equals(v) || TRUE.enValue.equals(v);
    }

    public static boolean no(String v) {
        // Plain negation of yes, so null and any unrecognised text count as no.
        return !yes(v);
    }

    public static Bool match(Integer v) {
        // v is unboxed, so a null argument throws NullPointerException; any number other than 0 or
        // 1 gives FALSE.
        return Arrays.stream(Bool.values()).filter(t -> t.code.intValue() == v.intValue()).findFirst().orElse(FALSE);
    }

    public static Bool match(String v) {
        // Compares against the code's text, so "1" gives TRUE but "Y" or "true" give FALSE.
        return Arrays.stream(Bool.values()).filter(t -> t.code.toString().equals(v)).findFirst().orElse(FALSE);
    }

    public static Bool matchByEn(String v) {
        return Arrays.stream(Bool.values()).filter(t -> t.enValue.toString().equals(v)).findFirst().orElse(FALSE);
    }

    public static boolean valueByCode(Integer v) {
        return TRUE.code.equals(v);
    }
    public static boolean valueByStatus(String v) {
        return TRUE.statusValue.equals(v);
    }
    public static boolean valueByEnShortValue(String v) {
        return TRUE.enValue.equals(v);
    }
    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public boolean isBoolValue() {
        return boolValue;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getEnValue() {
        return enValue;
    }

    public String getEnShortValue() {
        return enShortValue;
    }
}

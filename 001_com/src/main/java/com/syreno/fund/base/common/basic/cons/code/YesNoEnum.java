package com.syreno.fund.base.common.basic.cons.code;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 是否 代码
 *
 */
public enum YesNoEnum implements TypeKeyApi<String, String> {
    YES("Y", "是", "1"),
    NO("N", "否", "0"),
    ;

    private final String code;
    private final String name;
    private final String key;
    YesNoEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }
    
    /**
     * 是否 代码
     * @param pYesNoCode 代码
     * @return true 如果 =是
     */
    public static boolean isYes(String pYesNoCode) {
        // YES is the receiver, so null gives false instead of throwing. The match is exact and
        // case-sensitive, so "y", "N" and any unknown code all give false.
        return YES.getCode().equals(pYesNoCode);
    }
    /**
     * 是否 key
     * @param pYesNoKey key
     * @return true 如果 =是
     */
    public static boolean isYesKey(String pYesNoKey) {
        // Only the exact text "1" counts as yes; "Y", "01" and null all give false.
        return YES.getKey().equals(pYesNoKey);
    }
    /**
     * 是否 code
     * @param pIsYes 是否
     * @return 是否 code
     */
    public static String getYesNoCode(boolean pIsYes) {
        if (pIsYes) {
            return YES.getCode();
        }
        return NO.getCode();
    }
    /**
     * 是否 key
     * @param pIsYes 是否
     * @return 是否 key
     */
    public static String getYesNoKey(boolean pIsYes) {
        if (pIsYes) {
            return YES.getKey();
        }
        return NO.getKey();
    }
    @Override public String getCode() {
        return code;
    }
    @Override public String getName() {
        return name;
    }
    @Override public String getKey() {
        return key;
    }
    
}

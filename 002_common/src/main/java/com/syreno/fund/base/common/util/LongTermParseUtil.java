/*
 * Recognises the two sentinel dates "99991231" and "9999-12-31" as indefinite validity and swaps
 * them for the display text "长期有效". Any other input, including null, is returned unchanged.
 */
package com.syreno.fund.base.common.util;

/**
 * <p>
 * 长期解析
 * </p>
 */
public class LongTermParseUtil {
    public static final String LONG_TERM_DATE_1 = "99991231";
    public static final String LONG_TERM_DATE_2 = "9999-12-31";
    public static final String LONG_TERM_STR = "长期有效";
    /**
     * 长期判定
     *
     * @param dateStr
     * @return
     */
    public static boolean isLongTerm(String dateStr){
        return LONG_TERM_DATE_1.equals(dateStr) || LONG_TERM_DATE_2.equals(dateStr);
    }

    /**
     * 长期替代
     *
     * @param dateStr
     * @return
     */
    public static String getLongTermStr(String dateStr){
        return isLongTerm(dateStr) ? LONG_TERM_STR : dateStr;
    }
}

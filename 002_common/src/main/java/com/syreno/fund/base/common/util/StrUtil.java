/*
 * Extends hutool's StrUtil so callers reach the library methods and these additions through one
 * class name; the constructor throws to block instances. The additions cover blank defaults,
 * null-safe conversion, an ID number pattern, a width count that weights wide characters as 2,
 * padding and upper underscore naming.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.function.Supplier;

/**
 * 字符串工具类，在 hutool 的 StrUtil 之上补充项目用到的方法
 */
public class StrUtil extends cn.hutool.core.util.StrUtil {

    private StrUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 为空白返回空字符串
     */
    public static String defaultIfBlank(String str) {
        return defaultIfBlank(str, "");
    }

    /**
     * 为空白返回默认值
     */
    public static String defaultIfBlank(String str, String defaultValue) {
        return isBlank(str) ? defaultValue : str;
    }

    /**
     * 为空白返回 supplier 给出的值
     */
    public static String defaultIfBlank(String str, Supplier<String> defaultSupplier) {
        // The supplier is called only when the string is blank, so a costly default is not
        // computed otherwise.
        return isBlank(str) ? defaultSupplier.get() : str;
    }

    /**
     * 对象的字符串形式不为空白
     */
    public static boolean isNotBlank(Object obj) {
        // Works on any object through toString, so a StringBuilder holding only spaces counts as
        // blank.
        return null != obj && isNotBlank(obj.toString());
    }

    /**
     * 对象转字符串，null 为空字符串
     */
    public static String objectToString(Object obj) {
        return null == obj ? "" : obj.toString();
    }

    /**
     * 身份证号格式：15 位数字，或 17 位数字加数字或 X
     */
    public static boolean isCertificateNo(String str) {
        // matches needs the whole string to fit, so 17 digits plus a lowercase x pass while any
        // extra trailing text fails. Only the shape is tested, not a check digit.
        return null != str && str.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /**
     * 字符长度，全角等双字节范围的字符计 2，其余计 1
     */
    public static int getCharLen(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Characters from U+0391 to U+FFE5 count 2, which covers CJK ideographs and fullwidth
            // forms. For example, ab中 gives 1 + 1 + 2 = 4.
            count += c >= '\u0391' && c <= '\uffe5' ? 2 : 1;
        }
        return count;
    }

    /**
     * 非项目异常的返回码
     */
    public static Integer exceptionCode(Exception e) {
        // Ignores its argument and always returns the server-error code.
        return ExceptionType.SERVER_ERROR.getCode();
    }

    /**
     * 右补齐到指定长度，已达长度的原样返回
     */
    public static String rightPad(String str, int size, String padStr) {
        // Null comes back as is, and a string at or past size is returned unchanged rather than
        // cut. For example, rightPad("ab", 4, "0") gives "ab00".
        return null == str || str.length() >= size ? str : padAfter(str, size, padStr);
    }

    /**
     * 驼峰转大写下划线，如 userName 转为 USER_NAME
     */
    public static String upperToUnder(String str) {
        // Null passes through without calling toUnderlineCase. Otherwise the underscored form is
        // upper-cased as a whole.
        return null == str ? null : toUnderlineCase(str).toUpperCase();
    }
}

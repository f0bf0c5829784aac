/*
 * Holds date and time pattern strings, each paired with a Chinese label and exposed through the
 * TypeApi code and name getters. The code is the pattern itself, written in the usual letter
 * syntax such as yyyy-MM-dd, and matches maps a pattern string back to its constant.
 */
package com.syreno.fund.base.common.basic.cons.util.date;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * description: 时间格式常量
 **/
public enum DateFormat implements TypeApi<String> {

    /*-------------------------交易时间--------------------*/
    /**
     * 交易时间（简）
     */
    TRADE_MONTH_DAY("MM-dd","交易时间（简）"),
    /**
     * 交易时间（天）
     */
    TRADE_DAY( "yyyy-MM-dd", "交易时间（天）"),
    /**
     * 交易时间（到天，2位年）
     */
    TRADE_SHORT_YEAR_DAY("yy-MM-dd", "交易时间（到天，2位年）"),
    /**
     * 交易时间（分）
     */
    TRADE_MINUTE("yyyy-MM-dd HH:mm", "交易时间（分）"),

    /*------------------------ 中文时间 --------------------*/
    /**
     * 中文时间（简）
     */
    ZH_MONTH_DAY("MM月dd日", "中文时间（简）"),
    /**
     * Uses a four-digit year and zero-padded MM and dd, so the fifth of January shows as a
     * four-digit year followed by 年01月05日.
     */
    ZH_YEAR_MONTH_DAY("yyyy年MM月dd日", "中文时间（全）"),


    /*------------------------ 交易申请时间 --------------------*/
    /**
     * 交易申请简易时间（到分）
     */
    TRADE_SIMPLE_TIME("MM-dd HH:mm", "交易申请简易时间（到分）"),
    /**
     * Pattern uses "HH" (0 to 23 hour clock) and single "M" and "d", so 14:05 on 5 January prints
     * "1月5日 14:05".
     */
    ZH_YEAR_MONTH_DAYTIME("yyyy年M月d日 HH:mm", "中文时间（全）"),

    /*------------------------ 时间 --------------------*/
    /**
     * 时间（天）
     */
    DAY( "yyyy-MM-dd", "时间（天）"),
    /**
     * 时间（秒）
     */
    SECOND( "yyyy-MM-dd HH:mm:ss", "时间（秒）"),
    /**
     * 简化时间（天）
     */
    SIMPLE_DAY("yyyyMMdd", "简化时间（天）"),
    /**
     * 简化时间（月）
     */
    SIMPLE_MONTH("yyyyMM", "简化时间（月）"),
    /**
     * 简化时间（小时）
     */
    SIMPLE_HOUR("yyyyMMddHH", "简化时间（小时）"),
    /**
     * 简化时间（分）
     */
    SIMPLE_MINUTE("yyyyMMddHHmm", "简化时间（分）"),
    /**
     * 简化时间（秒）
     */
    SIMPLE_SECOND("yyyyMMddHHmmss", "简化时间（秒）"),
    /**
     * 简化时间（毫秒）
     */
    SIMPLE_MILLIS("yyyyMMddHHmmssSSS", "简化时间（毫秒）"),
    /**
     * 简化时间（时分秒）
     */
    SIMPLE_HOUR_SECOND("HHmmss", "简化时间（时分秒）"),
    /**
     * 小时、分
     */
    HOUR_MINUTE("HH:mm", "小时、分"),
    /**
     * 小时、分、秒
     */
    HOUR_SECOND("HH:mm:ss", "小时、分、秒"),
    /**
     * 点分隔时间（天）
     */
    DOT_DAY("yyyy.MM.dd", "点分隔时间（天）"),
    /**
     * 点分隔时间（月日）
     */
    DOT_MONTH_DAY("MM.dd", "点分隔时间（月日）"),
    /**
     * 点分隔时间（分）
     */
    DOT_MINUTE("yyyy.MM.dd HH:mm", "点分隔时间（分）"),
    /**
     * 点分隔时间（毫秒）
     */
    DOT_MILLIS("yyyy-MM-dd HH:mm:ss.SSS", "点分隔时间（毫秒）");

    /**
     * code holds the pattern, and it is what matches compares; TRADE_DAY and DAY share the same
     * pattern, yyyy-MM-dd.
     */
    private final String code;
    private final String name;
    DateFormat(String code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * 匹配
     */
    public DateFormat matches(final String text) {
        // Scans in declaration order and returns the first exact, case-sensitive match, so the
        // text yyyy-MM-dd resolves to TRADE_DAY, never to DAY.
        for (final DateFormat value : values()) {
            if (value.code.equals(text)) {
                return value;
            }
        }
        // When nothing matches, null text included, the result is the constant the method was
        // called on, never null.
        return this;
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

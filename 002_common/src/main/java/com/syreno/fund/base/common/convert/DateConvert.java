/*
 * Parses and formats date strings with SimpleDateFormat, guessing the pattern from separators and
 * length when none is given. It also builds day-boundary and end dates and readable elapsed-time
 * text. getDateFormat feeds the one-argument stringToDate, which the end-date, day-boundary,
 * removeSplit, zipDateTime and unzipDateTime helpers route through, so what it recognises decides
 * what they accept. Parse failures are logged and become null or an empty string rather than
 * exceptions.
 */
package com.syreno.fund.base.common.convert;

import com.syreno.fund.base.common.basic.cons.code.YesNoEnum;
import com.syreno.fund.base.common.basic.cons.util.date.DateFormat;
import com.syreno.fund.base.common.util.DateUtil;
import com.syreno.fund.base.common.util.StrUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateConvert {

    private static final Logger log = LoggerFactory.getLogger(DateConvert.class);

    /**
     * 根据字符串推断日期格式
     *
     * @param pTimeStr
     * @return 无法识别时返回 null
     */
    public static String getDateFormat(String pTimeStr) {
        // Only the length and the presence of '/', '-' and ' ' are checked, never the digits, so
        // the result is a guess the later parse may still reject.
        if (pTimeStr == null || pTimeStr.length() == 0)
            return null;

        int lLen = pTimeStr.length();
        String lFormatStr = null;

        // 正斜杠分隔时间
        if (pTimeStr.indexOf("/") > -1) {
            if (pTimeStr.indexOf(" ") > -1) {
                // Length alone picks the pattern. 19 means two-digit month and day with seconds,
                // and 17 or 18 means one or both of them are single digits. 16, and 14 or 15, are
                // the same cases without seconds.
                if (lLen == 19)
                    return "yyyy/MM/dd HH:mm:ss";
                if (lLen == 17 || lLen == 18)
                    return "yyyy/M/d HH:mm:ss";
                if (lLen == 16)
                    return "yyyy/MM/dd HH:mm";
                if (lLen == 15 || lLen == 14)
                    return "yyyy/M/d HH:mm";
            } else {
                // A 10-char date has two-digit month and day, while 8 or 9 chars means at least
                // one of them is a single digit.
                if (lLen == 10)
                    return "yyyy/MM/dd";
                if (lLen == 8 || lLen == 9)
                    return "yyyy/M/d";
            }
        }

        // 短横线分隔时间
        if (pTimeStr.indexOf("-") > -1) {
            // Same length table as the slash block, reached when there is no slash or when no
            // slash length matched, so a string holding both separators tries slash patterns
            // first.
            if (pTimeStr.indexOf(" ") > -1) {
                if (lLen == 19)
                    return "yyyy-MM-dd HH:mm:ss";
                if (lLen == 17 || lLen == 18)
                    return "yyyy-M-d HH:mm:ss";
                if (lLen == 16)
                    return "yyyy-MM-dd HH:mm";
                if (lLen == 15 || lLen == 14)
                    return "yyyy-M-d HH:mm";
            } else {
                if (lLen == 10)
                    return "yyyy-MM-dd";
                if (lLen == 8 || lLen == 9)
                    return "yyyy-M-d";
            }
        }

        // Compact digit forms are tried only when no separator or space is present: 14 chars
        // include seconds, 12 stop at minutes and 8 are date only.
        if (pTimeStr.indexOf("/") == -1 && pTimeStr.indexOf("-") == -1 && pTimeStr.indexOf(" ") == -1) {
            if (lLen == 14)
                return "yyyyMMddHHmmss";
            if (lLen == 12)
                return "yyyyMMddHHmm";
            if (lLen == 8)
                return "yyyyMMdd";
        }
        return lFormatStr;
    }

    /**
     * 字符串转日期，格式自动推断
     *
     * @param pTimeStr
     * @return
     */
    public static Date stringToDate(String pTimeStr) {
        // An unguessable pattern returns null without logging, unlike a failed parse in the
        // two-argument overload.
        String lFormatStr = getDateFormat(pTimeStr);
        if (lFormatStr == null)
            return null;
        return stringToDate(pTimeStr, lFormatStr);
    }

    /**
     * 字符串转换为日期型
     *
     * @param dateStr
     * @param formatStr
     * @return
     */
    public static Date stringToDate(String dateStr, String formatStr) {
        if (dateStr == null || dateStr.length() == 0)
            return null;

        if (formatStr == null || formatStr.length() == 0)
            return null;

        // 定义初值
        Date date = null;

        try {
            // SimpleDateFormat.parse stops at the end of the pattern and ignores trailing text,
            // and by default it is lenient, so out-of-range fields roll over instead of failing.
            date = new SimpleDateFormat(formatStr).parse(dateStr);
        } catch (ParseException e) {
            log.error("DateConvert 异常", e);
        }
        return date;
    }

    /**
     * Parses with formatFrom and reformats with formatTo; blank input or a parse failure gives an
     * empty string, never null.
     */
    public static String changeFormat(String dateStr, String formatFrom, String formatTo) {
        if (StrUtil.isBlank(dateStr)) {
            return "";
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatFrom);
            return new SimpleDateFormat(formatTo).format(sdf.parse(dateStr));
        } catch (ParseException e) {
            log.error("DateConvert 异常", e);
            return "";
        }
    }

    public static String date2Str(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * getDateOfDayStart(Date) appends a time to this text and reparses it, so this layout must be
     * one that getDateFormat recognises.
     */
    public static final String toShortDateString(Date aDate) {
        return DateUtil.tradeDay(aDate);
    }

    /**
     * 根据天是否永久，生成结束日期
     * 
     * @param pIsForever
     * @param pEndDay
     * @return
     */
    public static Date getEndDate(String pIsForever, String pEndDay) {
        // When pIsForever equals the YES code, the fixed far-future date wins regardless of
        // pEndDay; otherwise pEndDay is parsed with an inferred pattern.
        if (StrUtil.isBlank(pIsForever) && StrUtil.isBlank(pEndDay)) {
            return null;
        }

        if (YesNoEnum.YES.getCode().equals(pIsForever)) {
            return stringToDate("9999-12-31");
        } else if (!StrUtil.isBlank(pEndDay)) {
            return stringToDate(pEndDay);
        } else {
            return null;
        }
    }

    public static String getEndDateStr(String pIsForever, String pEndDay) {
        // Mirrors getEndDate but returns text unparsed, so pEndDay comes back in whatever layout
        // the caller gave.
        if (StrUtil.isBlank(pIsForever) && StrUtil.isBlank(pEndDay)) {
            return null;
        }

        if (YesNoEnum.YES.getCode().equals(pIsForever)) {
            return "9999-12-31";
        } else if (!StrUtil.isBlank(pEndDay)) {
            return pEndDay;
        } else {
            return null;
        }
    }

    public static Date getDateOfDayStart(String pDay) {
        if (StrUtil.isBlank(pDay)) {
            return null;
        }
        // A value that already holds a space is taken as a full timestamp and parsed as is, so its
        // time part is kept rather than reset to midnight.
        if (pDay.indexOf(" ") > -1) {
            return stringToDate(pDay);
        } else {
            // Appending the time moves a date into the with-seconds rows, e.g. a 10-char dashed
            // date becomes 19 chars and maps to yyyy-MM-dd HH:mm:ss. An 8-digit compact date gains
            // a space, matches no pattern and yields null.
            return stringToDate(pDay + " 00:00:00");
        }
    }

    public static Date getDateOfDayStart(Date pDate) {
        if (pDate == null) {
            return null;
        }
        return stringToDate(toShortDateString(pDate) + " 00:00:00");
    }

    public static Date getDateOfDayEnd(String pDay) {
        if (StrUtil.isBlank(pDay)) {
            return null;
        }
        if (pDay.indexOf(" ") > -1) {
            return stringToDate(pDay);
        } else {
            return stringToDate(pDay + " 23:59:59");
        }
    }

    public static String removeSplit(String pDateStr, String pSplit) {
        if (StrUtil.isBlank(pDateStr)) {
            // Blank input is returned unchanged, so null stays null.
            return pDateStr;
        }
        // A 10-char value with a one-char separator is stripped by plain replacement without
        // parsing, and pSplit must not be null here. Anything else is parsed with an inferred
        // pattern and reformatted by DateUtil.daySimple, and an unparseable value gives an empty
        // string.
        if (pDateStr.length() == 10 && StrUtil.isNotBlank(pDateStr) && pSplit.length() == 1) {
            return pDateStr.replace(pSplit, "");
        }

        Date dateVal = DateConvert.stringToDate(pDateStr);
        if (dateVal == null) {
            return "";
        }
        return DateUtil.daySimple(dateVal);
    }

    public static String addSplit(String pDateStr, String pSplit) {
        if (StrUtil.isBlank(pDateStr)) {
            return "";
        }
        if (StrUtil.isBlank(pSplit)) {
            pSplit = "-";
        }
        // An 8-char value is cut into 4, 2 and 2 chars and rejoined with the separator. A 10-char
        // value is returned unchanged even if it uses another separator, and any other length
        // gives an empty string.
        if (pDateStr.length() == 8) {
            String y = pDateStr.substring(0, 4);
            String m = pDateStr.substring(4, 6);
            String d = pDateStr.substring(6);
            return y + pSplit + m + pSplit + d;
        } else if (pDateStr.length() == 10) {
            return pDateStr;
        } else {
            return "";
        }
    }

    public static boolean equalsIgnoreSplit(String pDateStr1, String pDateStr2, String pSplit) {
        if (pDateStr1 == null && pDateStr2 == null) {
            return true;
        }

        if (pDateStr1 == null || pDateStr2 == null) {
            return false;
        }

        // Only values longer than 8 chars are stripped, and only when a separator is given, so a
        // dashed date can equal its 8-digit compact form.
        if (pDateStr1.length() > 8) {
            if (StrUtil.isNotBlank(pSplit)) {
                pDateStr1 = removeSplit(pDateStr1, pSplit);
            }
        }

        if (pDateStr2.length() > 8) {
            if (StrUtil.isNotBlank(pSplit)) {
                pDateStr2 = removeSplit(pDateStr2, pSplit);
            }
        }
        return pDateStr1.equals(pDateStr2);
    }

    public static String trimDate(String pDateTime) {
        if (StrUtil.isBlank(pDateTime)) {
            return "";
        }
        // Keeps the text before the first space; a value without spaces is returned whole.
        String[] strList = pDateTime.split(" ");
        return strList[0];
    }

    public static String getCostTimeStr(long start) {
        long costTime = System.currentTimeMillis() - start;

        return getCostTimeStr(new BigDecimal(costTime));
    }

    public static String getCostTimeStr(BigDecimal timeValue) {
        // Null, zero or negative gives an empty string. Below 100 the raw milliseconds are shown,
        // e.g. 95 gives 95 with the millisecond suffix.
        if (timeValue == null || BigDecimal.ZERO.compareTo(timeValue) >= 0) {
            return "";
        }

        if (new BigDecimal(100).compareTo(timeValue) > 0) {
            return timeValue + "毫秒";
        }

        // Milliseconds become seconds rounded half up to one decimal, e.g. 1505 gives 1.5 and 505
        // gives 0.5, which is the result under 60 seconds.
        BigDecimal seconds = timeValue.divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP);
        if (new BigDecimal(60).compareTo(seconds) > 0) {
            return seconds + "秒";
        }

        // Seconds are rounded to whole numbers and split into minutes and seconds, e.g. 111505 ms
        // is 111.5 s, which rounds to 112 and gives 1 minute 52 seconds.
        seconds = seconds.setScale(0, RoundingMode.HALF_UP);
        BigDecimal mins = seconds.divideToIntegralValue(new BigDecimal(60));
        if (new BigDecimal(60).compareTo(mins) > 0) {
            return mins + "分" + seconds.intValue() % 60 + "秒";
        }

        // For example, 55511505 ms rounds to 55512 s, which is 925 minutes, so the result is 15
        // hours and 25 minutes; seconds are dropped.
        BigDecimal hours = mins.divideToIntegralValue(new BigDecimal(60));
        if (new BigDecimal(24).compareTo(hours) > 0) {
            return hours + "时" + mins.intValue() % 60 + "分";
        }

        // For example, 111111111 ms gives 111111 s, 1851 minutes and 30 hours, so the result is 1
        // day and 6 hours; smaller units are dropped.
        BigDecimal days = hours.divideToIntegralValue(new BigDecimal(24));

        return days + "天" + hours.intValue() % 24 + "时";
    }

    public static String zipDateTime(String pDateTime) {
        if (StrUtil.isBlank(pDateTime)) {
            return "";
        }
        // Parses with an inferred pattern and reformats with the SIMPLE_SECOND code; an
        // unrecognised or unparseable value gives an empty string.
        Date date = stringToDate(pDateTime);
        if (date == null) {
            return "";
        }
        return date2Str(date, DateFormat.SIMPLE_SECOND.getCode());
    }

    public static String unzipDateTime(String pDateTime) {
        if (StrUtil.isBlank(pDateTime)) {
            return "";
        }
        // Same as zipDateTime but reformats with the SECOND code.
        Date date = stringToDate(pDateTime);
        if (date == null) {
            return "";
        }
        return date2Str(date, DateFormat.SECOND.getCode());
    }

    public static void main(String[] argz) {
        // Exercises each branch of getCostTimeStr, from plain milliseconds up to days.
        log.info(getCostTimeStr(new BigDecimal("95")));
        log.info(getCostTimeStr(new BigDecimal("505")));
        log.info(getCostTimeStr(new BigDecimal("1505")));
        log.info(getCostTimeStr(new BigDecimal("11505")));
        log.info(getCostTimeStr(new BigDecimal("111505")));
        log.info(getCostTimeStr(new BigDecimal("55511505")));
        log.info(getCostTimeStr(new BigDecimal("111111111")));
    }
}

/*
 * Converts date values between strings, epoch millis, java.util.Date and Hutool DateTime, renders
 * them as display strings, compares them and computes month, quarter and year boundaries. Most
 * string entry points go through parse(Object, boolean, DateTime), which reduces the text to a
 * fixed 17-digit form before parsing it with the DateFormat.SIMPLE_MILLIS code. The formatting
 * helpers then apply a DateFormat code to the result. Overloads differ in their fallback: those
 * calling parse(date) fall back to the current time, while those passing a null default return the
 * caller's default string instead. No state is shared between calls apart from the logger.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.cons.util.date.DateFormat;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.response.YearSectionResponse;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static methods plus one nested value class, so callers never need an instance.
 */
public class DateUtil {

    /**
     * Used only by parse to record inputs that could not be parsed before it returns the fallback
     * value.
     */
    private static final Logger log = LoggerFactory.getLogger(DateUtil.class);

    /**
     * The private constructor already blocks normal callers, and throwing here also stops
     * instantiation through reflection.
     */
    private DateUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 传入当前对象前后的年份，返回对应的日期时间。
     * 传入 1,2，生成的 两个时间是当前时间的明/后年(下一年，和下下年)
     * 传入 -1, 3，生成的 两个时间是当前时间的前一年，和后三年。
     *
     * @param yearArr 额外的年份偏移的正负数
     * @return YearSectionResponse 当前对象前后的年份, 返回 null 属性代表无此偏移
     */
    public static YearSectionResponse yearSection(Integer... yearArr) {
        YearSectionResponse r = new YearSectionResponse();
        if (null != yearArr) {
            // Null offsets are dropped and the rest are sorted ascending, so argument order does
            // not matter. For example, (3, null, -1) becomes [-1, 3]: start is one year ago and
            // end is three years ahead. Only the first two entries are used.
            List<Integer> yearList = Arrays.stream(yearArr)
                    .filter(Objects::nonNull)
                    .sorted((o1, o2) -> o1 - o2)
                    .collect(Collectors.toList());
            // With no usable offsets, both fields stay null, which the javadoc defines as meaning
            // that offset is absent.
            if (!yearList.isEmpty())
                r.setStartYear(DateTime.now().offset(DateField.YEAR, yearList.get(0)));
            if (yearList.size() > 1) {
                r.setEndYear(DateTime.now().offset(DateField.YEAR, yearList.get(1)));
            }
        }
        return r;
    }

    /**
     * Timestamp 格式化
     *
     * @param date YYYY-MM-DD hh:mm:ss {.f...} / YYYY-MM-DD hh:mm:ss
     * @return 当前 DateUtil 工具类实例 date 的格式化时间戳对象
     */
    public static Timestamp parseTimeStamp(String date) {
        // Any parse failure or null input yields the current time rather than an exception,
        // because this goes through parse(Object).
        return DateTime.of(parse(date)).toTimestamp();
    }

    /**
     * Null or unparsable input falls back to the current time. Callers that need to detect bad
     * input should use parse(date, null) and check the result for null.
     */
    public static DateTime parse(Object date) {
        return parse(date, DateTime.now());
    }

    public static DateTime parse(Object date, DateTime defaultDate) {
        return parse(date, false, defaultDate);
    }

    public static DateTime parse(String date, boolean lastTradeTime) {
        return parse(date, lastTradeTime, DateTime.now());
    }

    /**
     * A Date or Long is wrapped directly. Anything else is turned into text and normalised to 17
     * digits, in the order of steps below. The defaultDate is returned for null input and for text
     * that fails to parse, and it may itself be null.
     */
    public static DateTime parse(Object date, boolean lastTradeTime, DateTime defaultDate) {
        if (null != date) {
            if (date instanceof Date)
                return DateTime.of((Date) date);
            else if (date instanceof Long)
                return DateTime.of((Long) date);
            else {
                String ds = date.toString();
                // Any text containing 长期 is treated as the far-future day 99991231, so such values
                // always compare as later than real dates.
                if (ds.contains("长期"))
                    ds = "99991231";
                // Applies only to a bare 8-character day such as 20210928, which becomes
                // 20210928150000. Longer strings keep their own time part.
                if (lastTradeTime && ds.length() == 8) {
                    ds = ds + "150000";
                }
                String maxHour = "24";
                // All non-digits are removed, then the result is right-padded with "0" and cut to
                // 17 characters. For example, "2021-09-28 15:00:00" becomes 20210928150000, which
                // pads to 20210928150000000. Separators therefore never matter, but the digit
                // order must be year, month, day, then time.
                String formatDate = StrUtil.rightPad(StrUtil.defaultIfBlank(ds).replaceAll("\\D", ""), 17, "0").substring(0, 17);
                // A leading zero, such as from "00000000" or an all-zero string, maps to epoch
                // millisecond 0 instead of being parsed.
                if (formatDate.startsWith("0"))
                    return DateTime.of(0L);
                else {
                    // Characters 8 and 9 follow the eight day digits. A value of 24 there is
                    // replaced by the last millisecond of the same day. For example,
                    // 20210928240000000 becomes 20210928235959999.
                    if (formatDate.substring(8, 10).equals(maxHour))
                        formatDate = formatDate.substring(0, 8) + "235959999";
                    try {
                        return DateTime.of(formatDate, DateFormat.SIMPLE_MILLIS.getCode());
                    } catch (Throwable e) {
                        log.error("parse date error, origin date: {}, format date: {}", ds, formatDate, e);
                        return defaultDate;
                    }
                }
            }
        }
        return defaultDate;
    }

    public static String receiptDateFormat(Date date, String tail) {
        return receiptDateFormat(DateTime.of(date), tail);
    }

    public static String receiptDateFormat(String date, String tail) {
        return receiptDateFormat(parse(date), tail);
    }

    /**
     * Builds 预计 plus the month-day, the Chinese weekday in full-width parentheses, and the tail.
     * The tail is passed through StrUtil.defaultIfBlank first.
     */
    public static String receiptDateFormat(DateTime dateTime, String tail) {
        return "预计" + dateTime.toString(DateFormat.TRADE_MONTH_DAY.getCode()) + "（" + dateTime.dayOfWeekEnum().toChinese("星期") + "）" + StrUtil.defaultIfBlank(tail);
    }


    /**
     * Blank input or the literal string "null" yields "" before any parsing takes place.
     */
    public static String monthDay(String date) {
        return formatDate(date, t -> monthDay(parse(t)));
    }

    public static String monthDay(Date date) {
        return monthDay(DateTime.of(date));
    }

    public static String tradeMonthDay(String date) {
        if (StrUtil.isBlank(date))
            return "";
        return tradeMonthDay(parse(date));
    }

    /**
     * The true flag means an 8-digit day is compared as 15:00:00 on that day, not midnight. For
     * example, 20210928 counts as past only after 15:00 on that date.
     */
    public static boolean pastWithTimePoint(String date) {
        return past(parse(date, true, DateTime.now()));
    }

    public static String transDate(Date date) {
        // Spans longer than 24 hours (86,400,000 ms) are formatted to hour precision. Shorter
        // spans are formatted to minute precision.
        long ms = cn.hutool.core.date.DateUtil.between(DateTime.now(), date, DateUnit.MS);
        if (ms > 24 * 3600 * 1000) {
            return cn.hutool.core.date.DateUtil.formatBetween(ms, BetweenFormatter.Level.HOUR);
        }
        return cn.hutool.core.date.DateUtil.formatBetween(ms, BetweenFormatter.Level.MINUTE);
    }

    public static String tradeMonthDay(Date date) {
        return DateTime.of(date).toString(DateFormat.TRADE_MONTH_DAY.getCode());
    }

    public static String day(String date) {
        return formatDate(date, t -> parse(t).toString(DateFormat.DAY.getCode()));
    }

    public static String tradeSimpleDateTime(String date) {
        return parse(date).toString(DateFormat.TRADE_SIMPLE_TIME.getCode());
    }

    public static String tradeSimpleDateTime(Date date) {
        return DateTime.of(date).toString(DateFormat.TRADE_SIMPLE_TIME.getCode());
    }

    public static String monthDayDot(String date) {
        return parse(date).toString(DateFormat.DOT_MONTH_DAY.getCode());
    }

    public static String dayDot(String date) {
        return parse(date).toString(DateFormat.DOT_DAY.getCode());
    }

    public static String dayDot(DateTime date) {
        return date.toString(DateFormat.DOT_DAY.getCode());
    }

    public static String day(DateTime date) {
        return date.toString(DateFormat.DAY.getCode());
    }

    public static String day() {
        return day(new Date());
    }

    public static String day(Date date) {
        // A null Date returns "". The String overload instead falls back to today when the input
        // cannot be parsed.
        return null == date ? "" : DateTime.of(date)
                .toString(DateFormat.DAY.getCode());
    }

    public static String daySimple(String date) {
        return daySimple(date, "");
    }

    /**
     * The null default makes parse return null for null or unparsable text, and the DateTime
     * overload then returns defaultValue.
     */
    public static String daySimple(String date, String defaultValue) {
        return daySimple(parse(date, null), defaultValue);
    }

    public static String daySimple(DateTime date) {
        return daySimple(date, "");
    }

    public static String yearQuarterZh(String str) {

        // The all-zero day is excluded up front, and Hutool's own parser is used here rather than
        // parse.
        if (StrUtil.isNotBlank(str) && !"00000000".equals(str)) {

            String yearStr = cn.hutool.core.date.DateUtil.year(cn.hutool.core.date.DateUtil.parse(str)) + "年";
            int quarter = cn.hutool.core.date.DateUtil.quarter(cn.hutool.core.date.DateUtil.parse(str));
            String quarterStr = "";
            // Hutool quarters run from 1 to 4. Any other value would leave only the year text.
            switch (quarter) {
                case 1:
                    quarterStr = "第一季度";
                    break;
                case 2:
                    quarterStr = "第二季度";
                    break;
                case 3:
                    quarterStr = "第三季度";
                    break;
                case 4:
                    quarterStr = "第四季度";
                    break;
                default:
                    break;
            }

            return yearStr + quarterStr;
        }

        return "";
    }

    /**
     * 返回日期及星期
     *
     * @param str yyyyMMdd 日期 eg:20210928
     * @return java.lang.String
     */
    public static String dayZhWeek(String str) {
        // parse falls back to the current time, so text that is non-blank but unparsable is shown
        // as today's date.
        if (StrUtil.isNotBlank(str) && !"00000000".equals(str)) {
            DateTime dateTime = parse(str);
            return dateTime.toString(DateFormat.DAY.getCode()) + "（" + dateTime.dayOfWeekEnum().toChinese("周") + "）";
        }
        return "";
    }

    public static String daySimple(Date date, String defaultValue) {
        return null == date ? defaultValue : DateTime.of(date)
                .toString(DateFormat.SIMPLE_DAY.getCode());
    }

    public static String daySimple(DateTime date, String defaultValue) {
        return null == date ? defaultValue : date.toString(DateFormat.SIMPLE_DAY.getCode());
    }

    public static String daySimple() {
        return daySimple(new Date());
    }

    public static String daySimple(Date date) {
        return DateTime.of(date)
                .toString(DateFormat.SIMPLE_DAY.getCode());
    }

    public static String dateTime() {
        return dateTime(DateTime.now());
    }

    public static String dateTime(long millis) {
        return dateTime(DateTime.of(millis), "");
    }

    public static String dateTime(String date) {
        return dateTime(date, "");
    }

    public static String dateTime(String date, String defaultValue) {
        // As with daySimple, null or unparsable text returns defaultValue rather than the current
        // time.
        return dateTime(parse(date, null), defaultValue);
    }

    public static String dateTime(Date date) {
        return dateTime(date, "");
    }

    public static String dateTimeZh(Date date) {
        // Passing null as the default means a null date returns null here, not "".
        return dateTime(date, DateFormat.ZH_YEAR_MONTH_DAYTIME.getCode(), null);
    }

    public static String dateTime(Date date, String defaultValue) {
        return dateTime(date, DateFormat.SECOND.getCode(), defaultValue);
    }

    public static String dateTimeSimple() {
        return dateTimeSimple(DateTime.now());
    }

    public static String dateTimeSimple(String date) {
        return dateTimeSimple(date, "");
    }

    public static String dateTimeSimple(String date, String defaultValue) {
        return dateTimeSimple(parse(date, null), defaultValue);
    }

    public static String dateTimeSimple(Date date) {
        return dateTimeSimple(date, "");
    }

    public static String dateTimeSimple(Date date, String defaultValue) {
        return dateTime(date, DateFormat.SIMPLE_SECOND.getCode(), defaultValue);
    }

    /**
     * Shared end point for the Date formatters: a null date returns defaultValue, and otherwise
     * the given pattern is applied.
     */
    public static String dateTime(Date date, String pattern, String defaultValue) {
        return null == date ? defaultValue : DateTime.of(date)
                .toString(pattern);
    }

    public static String tradeDateWeek(DateTime dateTime) {
        // The Chinese weekday text is appended to the pattern itself. Chinese characters are not
        // pattern letters, so they are printed literally after the formatted day.
        return dateTime.toString(DateFormat.TRADE_DAY.getCode() + " " + dateTime.dayOfWeekEnum().toChinese("星期"));
    }

    public static String tradeMonthDayWeek(String date) {
        return tradeMonthDayWeek(parse(date));
    }

    public static String tradeMonthDayWeek(Date date) {
        return tradeMonthDayWeek(DateTime.of(date));
    }

    public static String tradeMonthDayWeek(DateTime dateTime) {
        return dateTime.toString(DateFormat.TRADE_MONTH_DAY.getCode() + " " + dateTime.dayOfWeekEnum().toChinese("星期"));
    }

    public static String tradeDateTime(String date) {
        // A null or unparsable string reaches the Date overload as null and so yields "".
        return tradeDateTime(parse(date, null));
    }

    public static String tradeDateTime(Date date) {
        return null == date ? "" : DateTime.of(date).toString(DateFormat.TRADE_MINUTE.getCode());
    }

    public static String tradeDay(String date) {
        return StrUtil.isBlank(date) ? "" : parse(date).toString(DateFormat.TRADE_DAY.getCode());
    }

    public static String tradeDay(Date date) {
        return null == date ? "" : DateTime.of(date).toString(DateFormat.TRADE_DAY.getCode());
    }

    public static String monthDayEn(String date) {
        return monthDayEn(parse(date));
    }

    public static String monthDayEn(Date date) {
        return monthDayEn(DateTime.of(date));
    }

    public static String monthDayEn(DateTime date) {
        return date.toString(DateFormat.TRADE_MONTH_DAY.getCode());
    }

    public static String monthDay(DateTime date) {
        return date.toString(DateFormat.ZH_MONTH_DAY.getCode());
    }

    public static String yearMonthDay(String date) {
        return parse(date).toString(DateFormat.ZH_YEAR_MONTH_DAY.getCode());
    }

    public static String yearMonthDay(Date date) {
        // This goes through parse(Object), so a null date gives today's date rather than "".
        return parse(date).toString(DateFormat.ZH_YEAR_MONTH_DAY.getCode());
    }

    public static String month(String date) {
        return parse(date).toString(DateFormat.SIMPLE_MONTH.getCode());
    }

    public static String month(DateTime date) {
        return date.toString(DateFormat.SIMPLE_MONTH.getCode());
    }

    public static String dateHour() {
        return dateHour(new Date());
    }

    public static String dateHour(Date date) {
        return DateTime.of(date).toString(DateFormat.SIMPLE_HOUR.getCode());
    }

    public static String hourMinute(Date date) {
        return DateTime.of(date).toString(DateFormat.HOUR_MINUTE.getCode());
    }

    public static String simpleHourSecond(Date date) {
        return DateTime.of(date).toString(DateFormat.SIMPLE_HOUR_SECOND.getCode());
    }

    public static String hourSecond(String date) {
        return parse(date).toString(DateFormat.HOUR_SECOND.getCode());
    }

    public static String hourSecond(Date date) {
        return DateTime.of(date).toString(DateFormat.HOUR_SECOND.getCode());
    }

    public static String nowHourSecond() {
        return new SimpleDateFormat(DateFormat.SIMPLE_HOUR_SECOND.getCode()).format(new Date());
    }

    public static String month(Date date) {
        return DateTime.of(date).toString(DateFormat.SIMPLE_MONTH.getCode());
    }

    public static String today() {
        return new SimpleDateFormat(DateFormat.SIMPLE_DAY.getCode()).format(new Date());
    }

    public static String quarter(Date date) {
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = (c.get(Calendar.MONTH) + 1);
        // Maps months 1 to 12 onto quarters 1 to 4. For month 5, 5 % 3 is 2, so the quarter is
        // 5/3+1 = 2. For month 6, the quarter is 6/3 = 2. For example, 2021-05-10 becomes 2021Q2.
        int quarter = month % 3 == 0 ? month / 3 : month / 3 + 1;
        return year + "Q" + quarter;
    }

    public static boolean past(String date) {
        if (StrUtil.isBlank(date)) {
            return false;
        }
        // Unparsable text becomes the current time through parse, so it is compared with a second,
        // separately taken now.
        return past(parse(date));
    }

    public static boolean past(DateTime date) {
        if (null == date)
            return false;
        // True when now is strictly after date, meaning date has already passed. An equal instant
        // is not past.
        return past(DateTime.now(), date);
    }

    /**
     * True when compare is strictly later than target.
     */
    public static boolean past(String compare, String target) {
        return compareLargeMaybeEqual(compare, target, false);
    }

    public static boolean past(DateTime compare, DateTime target) {
        return compareLargeMaybeEqual(compare, target, false);
    }

    public static boolean compareLargeMaybeEqual(String d1, String d2, boolean eq) {
        return compareLargeMaybeEqual(parse(d1), parse(d2), eq);
    }

    /**
     * Returns false if either side is null. eq chooses between "after or equal" and "strictly
     * after".
     */
    public static boolean compareLargeMaybeEqual(DateTime d1, DateTime d2, boolean eq) {
        if (null != d1 && null != d2) {
            int r = d1.compareTo(d2);
            return eq ? r >= 0 : r > 0;
        }
        return false;
    }

    public static boolean future(String date) {
        if (StrUtil.isBlank(date)) {
            return false;
        }
        // Arguments are swapped compared with past, so this is true when the parsed date is
        // strictly after now.
        return compareLargeMaybeEqual(parse(date), DateTime.now(), false);
    }

    public static boolean future(String compare, String target) {
        // True when target is strictly later than compare, which is the reverse argument order of
        // past(String, String).
        return compareLargeMaybeEqual(target, compare, false);
    }

    public static boolean future(DateTime d1, DateTime date) {
        // True when date is strictly after d1. A null on either side gives false.
        if (null != d1 && null != date)
            return compareLargeMaybeEqual(date, d1, false);
        else
            return false;
    }

    /**
     * The null defaults make any unparsable string produce false, because the DateTime overload
     * rejects nulls.
     */
    public static boolean between(String d, String bd, String ed) {
        return between(parse(d, null), parse(bd, null), parse(ed, null));
    }

    public static boolean between(Date d, String bd, String ed) {
        if (null == d) {
            return false;
        }
        return between(DateTime.of(d), parse(bd), parse(ed));
    }

    /**
     * Both bounds are checked against the current time. An unparsable bound becomes the current
     * time through parse.
     */
    public static boolean between(String bd, String ed) {
        return between(DateTime.of(new Date()), parse(bd), parse(ed));
    }

    public static boolean between(Date bd, Date ed) {
        return between(DateTime.of(new Date()), DateTime.of(bd), DateTime.of(ed));
    }

    /**
     * 判断当前时间是否在[startTime, endTime]区间，注意时间格式要一致
     *
     * @param dt  当前时间
     * @param bdt 开始时间
     * @param edt 结束时间
     * @return boolean
     */
    public static boolean between(DateTime dt, DateTime bdt, DateTime edt) {
        if (null != dt && null != bdt && null != edt) {
            // Reversed bounds are accepted: when bdt is later than edt, the range is treated as
            // [edt, bdt]. For example, dt=5, bdt=9, edt=1 gives 5<=9 and 5>=1, so the result is
            // true. Both ends are inclusive.
            if (bdt.compareTo(edt) > 0) {
                return dt.compareTo(bdt) <= 0 && dt.compareTo(edt) >= 0;
            } else {
                return dt.compareTo(bdt) >= 0 && dt.compareTo(edt) <= 0;
            }
        } else {
            return false;
        }
    }

    /**
     * 增加日期的天数。
     *
     * @param date 日期
     * @param days 天数
     * @return addDay 返回加法运算后的日期
     */
    public static DateTime addDay(DateTime date, int days) {
        // Uses a Calendar in the default time zone, so adding days steps over month and year ends.
        // For example, Jan 30 plus 3 days is Feb 2 (Feb 1 in a leap year). The time of day is
        // kept.
        Calendar cdate = Calendar.getInstance();
        cdate.setTime(date);
        cdate.add(Calendar.DATE, days);
        return DateTime.of(cdate.getTime());
    }

    /**
     * 增加日期的月份。
     *
     * @param date 日期
     * @param months 月数
     * @return addMonth 返回加法运算后的日期
     */
    public static DateTime addMonth(DateTime date, int months) {
        Calendar cdate = Calendar.getInstance();
        cdate.setTime(date);
        cdate.add(Calendar.MONTH, months);
        return DateTime.of(cdate.getTime());
    }

    public static DateTime getYearStart(DateTime date) {
        Calendar cdate = Calendar.getInstance();
        cdate.setTime(date);
        // Only the day-of-year field changes, so the time of day is carried over from the input.
        cdate.set(Calendar.DAY_OF_YEAR, 1);
        return DateTime.of(cdate.getTime());
    }

    public static DateTime getMonthStart(DateTime date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day field is reset. Hours, minutes and milliseconds remain those of the input.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        return new DateTime(calendar.getTime());
    }
    public static DateTime getMonthEnd(DateTime date) {
        // Moves one month ahead, goes to day 1, then steps back one day. For Jan 31: adding a
        // month clamps to Feb 28 or 29, day 1 gives Feb 1, and minus one day gives Jan 31. The
        // time of day is preserved.
        DateTime returnDate = addMonth(new DateTime(date), 1);
        returnDate = getMonthStart(returnDate);
        returnDate = addDay(returnDate, -1);
        return returnDate;
    }

    public static DateTime getQuarterStart(DateTime date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Rounds the zero-based month down to the first month of its quarter. For example, August
        // (7) gives (7/3)*3 = 6, which is July.
        int month = ((calendar.get(Calendar.MONTH) / 3) * 3);
        // move to day 1 first so that a day like the 31st does not roll into the next month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return getMonthStart(new DateTime(calendar.getTime()));
    }
    public static Date getQuarterEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Picks the last month of the quarter. For example, August (7) gives 6+2 = 8, which is
        // September. getMonthEnd then resolves this to Sep 30.
        int month = ((calendar.get(Calendar.MONTH) / 3) * 3) + 2;
        // move to day 1 first so that a day like the 31st does not roll into the next month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return getMonthEnd(new DateTime(calendar.getTime()));
    }

    public static String formatDate(String date, Function<String, String> function) {
        // Shared guard for the String formatters. Blank text or the literal string "null" yields
        // "" without calling the function.
        if (StrUtil.isBlank(date) || "null".equals(date)) {
            return "";
        }
        return function.apply(date);
    }

    /**
     * 申购日期格式化
     * eg： 今年：8月24日
     *     非今年：2021/3/12
     *
     * @param str yyyyMMdd 日期 eg:20210928
     * @return java.lang.String
     */
    public static String formatPurchaseDate(String str) {
        if (StrUtil.isNotBlank(str) && !"00000000".equals(str)) {
            DateTime time = parse(str);
            // Dates in the current year use the month-day pattern, and other years use the short
            // year-day pattern, as in the javadoc examples.
            return time.toString(time.year() == cn.hutool.core.date.DateUtil.thisYear() ? DateFormat.TRADE_MONTH_DAY.getCode() : DateFormat.TRADE_SHORT_YEAR_DAY.getCode());
        }
        return "";
    }
    /**
     * A plain year, month and day holder. Lombok generates accessors, equals/hashCode/toString and
     * a builder for it, and each field is 0 unless set.
     */
    @lombok.Data
    @lombok.Builder
    public static class DayCompare {

        private int year = 0;

        private int month = 0;

        private int day = 0;

    }
}

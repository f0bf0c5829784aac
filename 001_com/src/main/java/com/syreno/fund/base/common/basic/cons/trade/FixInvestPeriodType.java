/*
 * Defines the periods of a recurring investment: daily, weekly, fortnightly and monthly. Each
 * period tells calculateDate which Calendar field to step forward, which field holds the chosen
 * day, how many periods to skip, and how many days to add after setting that day. valueList holds
 * the day choices a period offers, and nameFormat turns a chosen value back into its label. All
 * date arithmetic goes through java.util.Calendar, using the JVM's default time zone and locale.
 * Because of that, week boundaries follow Calendar's first day of week.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 定投周期
 */
public enum FixInvestPeriodType implements TypeApi<String> {
    /**
     * 每日
     */
    DAY("0", "每日", Calendar.DAY_OF_MONTH, Calendar.DAY_OF_MONTH, 0, 0,
            Collections.singletonList(new IntegerOptionItem(0, "每日"))),

    /**
     * 每周
     */
    WEEK("1", "每周", Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_WEEK, 1, 1,
            Arrays.asList(new IntegerOptionItem(1, "周一"), new IntegerOptionItem(2, "周二"), new IntegerOptionItem(3, "周三")
                    , new IntegerOptionItem(4, "周四"), new IntegerOptionItem(5, "周五"), new IntegerOptionItem(6, "周六")
                    , new IntegerOptionItem(7, "周日"))),

    /**
     * 每双周
     */
    DOUBLE_WEEK("2", "每双周", Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_WEEK, 2, 1,
            Arrays.asList(new IntegerOptionItem(1, "周一"), new IntegerOptionItem(2, "周二"), new IntegerOptionItem(3, "周三")
                    , new IntegerOptionItem(4, "周四"), new IntegerOptionItem(5, "周五"), new IntegerOptionItem(6, "周六")
                    , new IntegerOptionItem(7, "周日"))),

    /**
     * 每月
     */
    MONTH("3", "每月", Calendar.MONTH, Calendar.DAY_OF_MONTH, 1, 0,
            IntStream.range(1, 29).mapToObj(i -> new IntegerOptionItem(i, i + "日")).collect(Collectors.toList())),
    /**
     * MONTH offers days 1 to 28, because IntStream.range excludes 29, with labels from "1日" to
     * "28日".
     */
    ;

    private static final Logger log = LoggerFactory.getLogger(FixInvestPeriodType.class);

    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    /**
     * Calendar field advanced by whole periods, for example WEEK_OF_YEAR or MONTH.
     */
    private final int calendar;

    /**
     * Calendar field set to the chosen value, either DAY_OF_WEEK or DAY_OF_MONTH.
     */
    private final int offsetCalendar;

    /**
     * Periods to advance when the chosen day has already passed: 0 for DAY, 2 for DOUBLE_WEEK,
     * otherwise 1.
     */
    private final int offsetCount;

    /**
     * Days added after setting the field. Weekly periods use 1 so that value 1, set as DAY_OF_WEEK
     * 1 (Sunday), lands on Monday, and value 7 lands on Sunday.
     */
    private final int dayOffset;

    private final List<IntegerOptionItem> valueList;

    FixInvestPeriodType(String code, String name, int calendar, int offsetCalendar, int offsetCount,
                        int dayOffset, List<IntegerOptionItem> valueList) {
        this.code = code;
        this.name = name;
        this.calendar = calendar;
        this.offsetCalendar = offsetCalendar;
        this.offsetCount = offsetCount;
        this.dayOffset = dayOffset;
        this.valueList = valueList;
    }

    /**
     * Returns the label of the first item whose value equals the argument. With no match it
     * returns the number as text, so MONTH with 30 gives "30".
     */
    public String nameFormat(Integer value) {
        return valueList.stream()
                .filter(t -> t.getValue().equals(value)).findFirst().map(OptionItem::getLabel).orElse(String.valueOf(value));
    }

    /**
     * Keeps startDate's time of day. DAY has offsetCount 0 and skips every step, so it returns
     * startDate's instant unchanged.
     */
    public Date calculateDate(Date startDate, int value) {
        FixInvestPeriodType fixInvestType = this;
        Calendar nextDate = Calendar.getInstance();
        nextDate.setTime(startDate);
        int count = nextDate.get(fixInvestType.getCalendar());
        int currentOffsetCount = nextDate.get(fixInvestType.getOffsetCalendar());
        int offsetCount = fixInvestType.getOffsetCount();
        if (offsetCount > 0) {
            // Drops one period when the target is still ahead in the current period. For MONTH
            // with start day 10 and value 15, 15 > 10, so the month is not advanced and the result
            // is the 15th.
            if (value + fixInvestType.getDayOffset() > currentOffsetCount) {
                offsetCount--;
            }
            if (offsetCount > 0) {
                // For MONTH with start day 20 and value 15, nothing is dropped, so one month is
                // added and then the day is set, giving the 15th of next month.
                nextDate.add(fixInvestType.getCalendar(), offsetCount);
            }
            // Setting is skipped when the field already holds the value.
            if (value != currentOffsetCount) {
                nextDate.set(fixInvestType.getOffsetCalendar(), value);
            }
            if (fixInvestType.getDayOffset() > 0) {
                // For WEEK starting on a Wednesday (DAY_OF_WEEK 4) with value 5: 5 + 1 > 4, so the
                // week stays, DAY_OF_WEEK becomes 5 (Thursday), and one more day gives Friday.
                nextDate.add(Calendar.DAY_OF_MONTH, fixInvestType.getDayOffset());
            }
        }
        // Logs every calculation at info level, showing the remaining period count and the start
        // and result dates.
        log.info(offsetCount + "<>" + fixInvestType.getName() + "<>" + count + "<>" + currentOffsetCount + "<>" + startDate + "<>" + nextDate.getTime());
        return nextDate.getTime();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getCalendar() {
        return calendar;
    }

    public int getOffsetCalendar() {
        return offsetCalendar;
    }

    public int getOffsetCount() {
        return offsetCount;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public List<IntegerOptionItem> getValueList() {
        return valueList;
    }
}

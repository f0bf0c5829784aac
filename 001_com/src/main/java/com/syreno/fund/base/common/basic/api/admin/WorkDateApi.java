/*
 * Contract for a trade-date calendar. It tests whether today or a given date is a trade date, and
 * returns the current trade date, t0, or the date a given number of days on via tn. It also lists
 * dates over a span or range and checks or finds the first and last workdays of a month or
 * quarter. Several queries come in both Date and String forms.
 */
package com.syreno.fund.base.common.basic.api.admin;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface WorkDateApi extends Serializable {

    void debug();

    boolean todayIsTradeDate();

    boolean isTradeDate(Date workDate);

    Date tradeDate();

    /**
     * 帐户类型
     */
    Date tradeDateByDayEnd(int accountType);

    Date tradeDateInstitutionPrivate();

    Date tradeDate(Date tradeDate);

    Date tradeDate(String tradeDate);

    Date t0();

    String t0DayString();

    Date tn(int day);

    String tnDayString(int day);

    Date tn(Date tradeDate, int day);

    String tnDayString(String tradeDate, int day);

    List<Date> tnList(int day);

    List<Date> tnList(Date startTradeDate, int day);

    List<Date> tradeDateList(Date start, Date end);

    boolean isFirstWorkdayOfCurrentMonth();

    boolean isFirstWorkdayOfCurrentMonth(String workday);

    boolean isFirstWorkdayOfCurrentQuarter();

    boolean isFirstWorkdayOfCurrentQuarter(String workday);

    String getFirstWorkdayOfMonth(String workday);

    String getLastWorkdayOfMonth(String workday);

}

/*
 * Collects named time checkpoints measured from construction and prints them as one summary line.
 * Each stop stores the gap since the previous stop and the gap since the start, and
 * LogPrinterTools.printInfo adds a stop after logging.
 */
package com.syreno.fund.base.common.log;

import com.syreno.fund.base.common.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 耗时点集
 */
public class TimeStopBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private long startTime = System.currentTimeMillis();

    private List<TimeStopItemBean> stopList;

    /**
     * Declared after startTime so that its initializer reads the start value already set; until
     * the first stop it equals startTime.
     */
    private long lastTime = startTime;

    public TimeStopBean() {
        this.stopList = new ArrayList<>();
    }

    /**
     * For example, a start at 1000 ms with stops at 1200 and 1500 gives +200/~200 and then
     * +300/~500.
     */
    public void addStop(String pStopName) {
        long stopTime = System.currentTimeMillis();

        TimeStopItemBean bean = new TimeStopItemBean(pStopName);
        bean.setCostTimeLast(stopTime - lastTime);
        bean.setCostTimeTotal(stopTime - startTime);

        stopList.add(bean);

        lastTime = stopTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{开始时间：");
        sb.append(DateUtil.dateTime(new Date(startTime)));
        sb.append(",总耗时：");
        // The total runs to the last stop, not to now, so it is 0 before any addStop.
        sb.append(lastTime - startTime);
        sb.append("毫秒,耗时明细：[");
        for(TimeStopItemBean itemBean:stopList) {
            sb.append(itemBean.toString());
            sb.append(",");
        }
        sb.append("]}");
        return sb.toString();
    }

    public long getStartTime() {
        return startTime;
    }

    public List<TimeStopItemBean> getStopList() {
        return stopList;
    }

    public long getLastTime() {
        return lastTime;
    }
}

/*
 * Captures the lines LogPrinterTools writes, through a Logback ListAppender on a logger set to
 * DEBUG, and parses each line back as JSON. It also checks TimeStopBean's lap times and its text
 * form.
 */
package com.syreno.fund.base.common.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class LogPrinterToolsTest {

    /**
     * JUnit creates a new instance for each test, so each appender list starts empty and line(i)
     * is the i-th event of that test alone.
     */
    private final Logger logger = (Logger) LoggerFactory.getLogger("LogPrinterToolsTest");
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    @BeforeEach
    void attach() {
        appender.start();
        logger.addAppender(appender);
        // DEBUG makes sure the logger itself does not filter out any of the calls, whatever level
        // they log at.
        logger.setLevel(Level.DEBUG);
    }

    private JSONObject line(int i) {
        return JSONUtil.parseObj(appender.list.get(i).getFormattedMessage());
    }

    @Test
    void timesUnitsOfWork() throws InterruptedException {
        TimeStopBean timeStop = new TimeStopBean();
        Thread.sleep(5);
        // Each stop records the time since the previous stop (costTimeLast) and since the start
        // (costTimeTotal). The 5 ms sleep before step2 gives its lap a lower bound.
        timeStop.addStop("step1");
        Thread.sleep(5);
        timeStop.addStop("step2");
        assertEquals(2, timeStop.getStopList().size());
        TimeStopItemBean second = timeStop.getStopList().get(1);
        assertTrue(second.getCostTimeLast() >= 5);
        assertEquals(timeStop.getLastTime() - timeStop.getStartTime(), second.getCostTimeTotal());
        String text = timeStop.toString();
        assertTrue(text.contains("总耗时：" + second.getCostTimeTotal() + "毫秒"));
        assertTrue(text.contains("{step2 | +" + second.getCostTimeLast() + " | ~" + second.getCostTimeTotal() + "}"));
    }

    @Test
    void writesStartEndInfoAndObjectLines() {
        LogPrinterTools.printStart(logger, "t1", Map.of("k", "v"));
        LogPrinterTools.printEnd(logger, "t1", "done", 12L);
        // 1500 characters go in; the test expects this event at WARN with msg cut to 1000
        // characters.
        LogPrinterTools.warnInfo(logger, "t1", "x".repeat(1500));
        // A null operator is written as an empty string, and the map object appears in data as
        // nested JSON.
        LogPrinterTools.printObject(logger, "Svc", null, "t1", "obj", Map.of("a", 1));
        LogPrinterTools.printInfo(logger, "t1", "step", new TimeStopBean());

        // service and operator come from the caller
        assertEquals(Map.of("traceId", "t1", "service", "LogPrinterToolsTest", "operator", "writesStartEndInfoAndObjectLines",
                "data", Map.of("k", "v")), line(0).toBean(Map.class));
        // printEnd puts the result text in data and the elapsed time in costTime.
        assertEquals(12L, line(1).getLong("costTime"));
        assertEquals("done", line(1).getStr("data"));
        assertEquals(Level.WARN, appender.list.get(2).getLevel());
        assertEquals(1000, line(2).getStr("msg").length());
        assertEquals("", line(3).getStr("operator"));
        assertEquals("obj", line(3).getStr("msg"));
        assertEquals(1, line(3).getJSONObject("data").getInt("a"));
        assertEquals("step", line(4).getStr("msg"));
        // printInfo also names the calling test class and method, even when it is passed a
        // TimeStopBean.
        assertEquals("LogPrinterToolsTest", line(4).getStr("service"));
        assertEquals("writesStartEndInfoAndObjectLines", line(4).getStr("operator"));
    }
}

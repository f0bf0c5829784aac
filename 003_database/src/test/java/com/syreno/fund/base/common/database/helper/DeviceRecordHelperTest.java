/*
 * Runs DeviceRecordHelper against the live database, starting with a freshly dropped
 * SYSTEM_HTTP_LOG table. Logs are added through the static push, not through a helper instance.
 * flushData creates the table when it is missing and writes the logs that are ready, and
 * backupHttpLog moves old rows into a per-month table. The expectations show which logs count as
 * ready: those that have a cost, and those that are still open after enough time, which are
 * written as failures.
 */
package com.syreno.fund.base.common.database.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.database.LiveDatabase;
import com.syreno.fund.base.common.database.request.HttpLogRequest;
import com.zaxxer.hikari.HikariDataSource;

import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class DeviceRecordHelperTest {

    /**
     * Builds a log with every column filled except the ones under test; a null cost marks a
     * request with no recorded duration.
     */
    private static HttpLogRequest log(String id, long millis, Long cost, String body) {
        return new HttpLogRequest().setHttpLogId(id).setTraceId("t-" + id).setMillis(millis).setFromUri("/from").setModule("m")
                .setUri("/api").setMethod("GET").setCost(cost).setResponseContentType("application/json").setResponseBody(body).setStatusCode(200);
    }

    @Test
    void writesFinishedLogsAndBacksUpOldOnes() throws Exception {
        DateTime dayStart = DateUtil.beginOfDay(new Date());
        // The cutoff is the last moment kept in the live table. From the third day of a month on,
        // it is yesterday at midnight; on day 1 or 2 it is the last millisecond of the month
        // before. On day 10 the suffix is the current yyyyMM; on day 2 it is the previous month's,
        // which is the table backupHttpLog is expected to fill.
        DateTime cutoff = dayStart.getField(DateField.DAY_OF_MONTH) <= 2
                ? dayStart.setField(DateField.DAY_OF_MONTH, 1).offset(DateField.MILLISECOND, -1) : dayStart.offset(DateField.DAY_OF_MONTH, -1);
        String backupTable = "SYSTEM_HTTP_LOG_" + cutoff.toString("yyyyMM");
        // Both tables are dropped so the flush has to create SYSTEM_HTTP_LOG again and the backup
        // table starts empty.
        LiveDatabase.execute("DROP TABLE IF EXISTS SYSTEM_HTTP_LOG", "DROP TABLE IF EXISTS " + backupTable);

        try (HikariDataSource dataSource = LiveDatabase.dataSource()) {
            DeviceRecordHelper helper = new DeviceRecordHelper(dataSource, DatabaseType.MYSQL, false);
            long now = System.currentTimeMillis();
            DeviceRecordHelper.push(log("ok", now, 12L, "{\"code\":0}"));
            DeviceRecordHelper.push(log("fail", now, 15L, "{\"code\":-1}"));
            // Five minutes old with no cost: the first flush writes it as a failure, and the test
            // expects COST 240000, which is 4 * 60 * 1000, not its real age.
            DeviceRecordHelper.push(log("timeout", now - 5 * 60 * 1000, null, null));
            // No cost and a current time: the first flush leaves it out.
            DeviceRecordHelper.push(log("open", now, null, null));
            // Its fixed millis lies before the cutoff, so backupHttpLog later moves it out of
            // SYSTEM_HTTP_LOG.
            DeviceRecordHelper.push(log("old", 946684800000L, 3L, "{\"code\":0}"));
            // Attaches a server IP to the pending ok log before the flush; the flush writes it
            // into SERVER_IP.
            DeviceRecordHelper.supplementInfo("ok", "10.0.0.1");
            // the first flush creates the table from ddlList and writes the finished and timed-out logs
            helper.flushData();

            JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
            // Rows are keyed by ID so each log can be checked by name, whatever order the rows
            // come back in.
            Map<String, Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT ID, COST, SERVER_IP, SUCCESS FROM SYSTEM_HTTP_LOG").stream()
                    .collect(Collectors.toMap(t -> (String) t.get("ID"), t -> t));
            assertEquals(java.util.Set.of("ok", "fail", "timeout", "old"), rows.keySet());
            assertEquals("10.0.0.1", rows.get("ok").get("SERVER_IP"));
            // SUCCESS follows the response body: code 0 gives 1 and code -1 gives 0. A timed-out
            // log with no body also gets 0.
            assertEquals(1, ((Number) rows.get("ok").get("SUCCESS")).intValue());
            assertEquals(0, ((Number) rows.get("fail").get("SUCCESS")).intValue());
            assertEquals(0, ((Number) rows.get("timeout").get("SUCCESS")).intValue());
            assertEquals(240000L, ((Number) rows.get("timeout").get("COST")).longValue());

            // the open request is written once it is finished
            DeviceRecordHelper.push(log("open", now, 20L, "{\"code\":0}"));
            // Pushing open again with a cost lets this flush write it. A count of exactly 5 shows
            // that no row from the first flush was written again.
            helper.flushData();
            assertEquals(5, jdbcTemplate.queryForObject("SELECT COUNT(1) FROM SYSTEM_HTTP_LOG", Integer.class));

            // Only old is older than the cutoff, so it alone goes to the month table and four of
            // the five rows stay.
            helper.backupHttpLog();
            assertEquals(java.util.List.of("old"), jdbcTemplate.queryForList("SELECT ID FROM " + backupTable, String.class));
            assertTrue(jdbcTemplate.queryForList("SELECT ID FROM SYSTEM_HTTP_LOG", String.class).containsAll(java.util.List.of("ok", "open")));
            assertEquals(4, jdbcTemplate.queryForObject("SELECT COUNT(1) FROM SYSTEM_HTTP_LOG", Integer.class));
        }
    }

    @Test
    void createsTheMissingTableWhenAFullBatchFailed() throws Exception {
        LiveDatabase.execute("DROP TABLE IF EXISTS SYSTEM_HTTP_LOG");
        try (HikariDataSource dataSource = LiveDatabase.dataSource()) {
            long now = System.currentTimeMillis();
            // 64 logs fill one batch exactly, which leaves the last batch empty
            for (int i = 0; i < 64; i++) {
                DeviceRecordHelper.push(log("batch" + i, now, 1L, "{\"code\":0}"));
            }
            // The full batch is written while the table is missing. Expecting all 64 rows means
            // the helper has to create the table and still write that batch.
            new DeviceRecordHelper(dataSource, DatabaseType.MYSQL, false).flushData();
            assertEquals(64, new JdbcTemplate(dataSource).queryForObject("SELECT COUNT(1) FROM SYSTEM_HTTP_LOG", Integer.class));
        }
    }
}

/*
 * Buffers HTTP request log records in a concurrent map keyed by log id, then drains them and
 * writes them to the SYSTEM_HTTP_LOG table through JDBC. Callers push a record when a request
 * starts and may patch it through supplementInfo while it is still buffered. A record becomes
 * writable once its cost is set or once it has waited longer than the timeout. A constructor
 * stores the data source, database type and auto-log flag in static fields that the flush, DDL and
 * backup methods read, so an instance must be built first. A failed batch insert falls back to
 * creating the table from COLUMN_LIST and rewriting the rows one by one, and backupHttpLog moves
 * older rows into a month-suffixed copy of the table.
 */
package com.syreno.fund.base.common.database.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.thread.ThreadFactoryBuilder;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.cons.frame.ObjectType;
import com.syreno.fund.base.common.basic.cons.util.date.DateFormat;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.response.Result;
import com.syreno.fund.base.common.database.request.HttpLogRequest;
import com.syreno.fund.base.common.util.StrUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.slf4j.MDC;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 设备 http 请求相关记录 helper
 */
@Slf4j
public class DeviceRecordHelper implements ApplicationContextAware, Serializable {
    private static final long serialVersionUID = -1779755202388567387L;

    /**
     * Assigned in setApplicationContext; being static, it is shared by all instances.
     */
    private static ApplicationContext applicationContext;

    /**
     * http 表备注
     */
    private static final String TABLE_REMARK = "http日志";

    /**
     * http 字段
     */
    private static final List<TableField> COLUMN_LIST =
            CollUtil.toList(new TableField("ID", "http日志id", true, ObjectType.STRING, 64, false, -2, false),
                    new TableField("DEVICE_ID", "设备id", false, ObjectType.STRING, 64, true, -1, false),
                    new TableField("TRACE_ID", "追踪id", false, ObjectType.STRING, 64, false, 0, false),
                    new TableField("ACCOUNT_ID", "用户id", false, ObjectType.STRING, 64, true, 1, false),
                    new TableField("MILLIS", "请求时间戳", false, ObjectType.NUMBER, 16, false, 2, false),
                    new TableField("FROM_URI", "请求来源uri", false, ObjectType.STRING, 128, false, 3, false),
                    new TableField("MODULE", "模块", false, ObjectType.STRING, 64, false, 4, false),
                    new TableField("URI", "请求接口", false, ObjectType.STRING, 128, false, 5, false),
                    new TableField("METHOD", "请求方法", false, ObjectType.STRING, 32, false, 6, false),
                    new TableField("COST", "耗时（ms）", false, ObjectType.NUMBER, 16, true, -1, false),
                    new TableField("IP", "客户端ip", false, ObjectType.STRING, 32, true, -1, false),
                    new TableField("SERVER_IP", "服务器ip", false, ObjectType.STRING, 32, true, -1, false),
                    new TableField("PARAMS", "请求入参", false, ObjectType.CLOB, -1, true, -1, false),
                    new TableField("REQUEST_HEADER", "请求头", false, ObjectType.CLOB, -1, true, -1, false),
                    new TableField("REQUEST_BODY", "请求体", false, ObjectType.CLOB, -1, true, -1, false),
                    new TableField("RESPONSE_HEADER", "响应头", false, ObjectType.CLOB, -1, true, -1, false),
                    new TableField("RESPONSE_BODY", "响应体", false, ObjectType.CLOB, -1, true, -1, false),
                    new TableField("SUCCESS", "是否成功", false, ObjectType.NUMBER, 2, true, -1, false));

    /**
     * 数据源
     */
    private static DataSource dataSource;
    /**
     * 是否自动记录 http 请求日志
     */
    private static boolean autoLog;
    /**
     * 数据库类型，默认为 mysql
     */
    private static DatabaseType databaseType;

    /**
     * 执行定时的时间间隔（秒）
     */
    private static final long THREAD_GAP_SECONDS = 8L;
    /**
     * 超时时间（毫秒）
     */
    private static final long TIMEOUT_MILLIS = 4 * 60 * 1000;
    /**
     * 最大数量，如果超过该数量记录日志，并删除缓存中的记录
     */
    private static final int MAX_SIZE = 8192;

    /**
     * 待写入的 http 请求日志
     */
    private static final Map<String, HttpLogRequest> HTTP_LOG_REQUEST_MAP = new ConcurrentHashMap<>();

    /**
     * 日志表名
     */
    private static final String TABLE_NAME = "SYSTEM_HTTP_LOG";

    /**
     * 加入待写入的请求日志
     *
     * @param httpLog API 请求日志
     * @return 传入的请求日志
     */
    public static HttpLogRequest push(HttpLogRequest httpLog) {
        // Replaces any buffered record with the same id; ConcurrentHashMap rejects a null id with
        // a NullPointerException.
        HTTP_LOG_REQUEST_MAP.put(httpLog.getHttpLogId(), httpLog);

        // The map holds this same object, so fields the caller sets later, such as the cost, are
        // seen by the next flush.
        return httpLog;
    }

    /**
     * 补充完善信息
     *
     * @param httpLogId http 的日志 id
     * @param serverIp  部署服务器 ip
     */
    public static void supplementInfo(final String httpLogId, final String serverIp) {
        // Only a record that is still buffered gets the server IP; once a flush has removed it,
        // this does nothing.
        doIfNotNull(httpLogId, it -> it.setServerIp(serverIp));
    }

    /**
     * Delegates with autoLog true, so the periodic flush is always started by this constructor.
     */
    public DeviceRecordHelper(DataSource dataSource, DatabaseType databaseType) {
        this(dataSource, databaseType, true);
    }

    /**
     * Each call overwrites the shared static configuration. When autoLog is true it starts another
     * single-thread scheduler, and every call registers another shutdown hook.
     */
    public DeviceRecordHelper(DataSource dataSource, DatabaseType databaseType, boolean autoLog) {
        DeviceRecordHelper.dataSource = dataSource;
        // A null type falls back to MYSQL, the value that ddlList, columnString and
        // columnFieldString switch on.
        DeviceRecordHelper.databaseType = null == databaseType ? DatabaseType.MYSQL : databaseType;
        DeviceRecordHelper.autoLog = autoLog;

        // 开启定时器
        if (autoLog) {
            // A failure while creating or scheduling the executor is only logged; the shutdown
            // hook below is still registered, so records that are ready are written when the JVM
            // exits.
            try {
                // 使用单线程周期执行
                final ScheduledExecutorService scheduledExecutorService =
                        new ScheduledThreadPoolExecutor(1,
                                new ThreadFactoryBuilder().setNamePrefix("http-log-thread-").build());
                // The first run comes 8 seconds after construction, then one every 8 seconds.
                // flushData() catches errors from draining and writing, which matters because a
                // periodic task that throws is not run again.
                scheduledExecutorService.scheduleAtFixedRate(this::flushData, THREAD_GAP_SECONDS, THREAD_GAP_SECONDS,
                        TimeUnit.SECONDS);
            } catch (Throwable e) {
                log.error("init fixed schedule error", e);
            }
        }

        // 最后执行刷入数据
        Runtime.getRuntime().addShutdownHook(new Thread(this::flushData));
    }

    /**
     * 刷入数据
     */
    public void flushData() {
        // Tags this run's log lines with a fixed trace id on the running thread; the key is not
        // removed afterwards.
        MDC.put("traceId", "flush_http");
        final List<HttpLogRequest> list = new ArrayList<>();
        // This one timestamp drives both the timeout test and the reported costs, so every record
        // is judged against the moment the run began.
        final long start = System.currentTimeMillis();
        // 收集要发送的数据
        int beforeSize = HTTP_LOG_REQUEST_MAP.size();
        // Stays 0 in the summary log if the scan throws before it is measured.
        long filterCost = 0L;
        try {
            // 筛选数据
            for (Iterator<Map.Entry<String, HttpLogRequest>> iterator = HTTP_LOG_REQUEST_MAP.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, HttpLogRequest> entry = iterator.next();
                final HttpLogRequest t = entry.getValue();
                // A non-null cost marks the request as finished. The entry is removed through the
                // iterator, which ConcurrentHashMap allows while other threads keep pushing.
                if (null != t.getCost()) {
                    // 已经完毕，执行收集
                    list.add(t);
                    iterator.remove();
                    continue;
                }

                // 超时处理
                long cost;
                // Example: a record with no cost whose millis is 300000 ms before start has waited
                // more than 240000 ms. It is written with a synthesized JSON error body and a cost
                // of TIMEOUT_MILLIS. A record 100000 ms old stays buffered for a later run.
                if ((cost = start - t.getMillis()) > TIMEOUT_MILLIS) {
                    // 超时
                    t.setResponseBody(JSONUtil.toJsonStr(new Result(ExceptionType.SERVER_ERROR.getCode(), "请求超时...")));
                    // Marks the synthesized body as JSON, so the success column is derived by
                    // parsing its code field rather than from the status code.
                    t.setResponseContentType("application/json");
                    t.setCost(TIMEOUT_MILLIS);
                    list.add(t);
                    iterator.remove();
                }
            }
            // Taken before the database write, so it covers only the scan of the map.
            filterCost = System.currentTimeMillis() - start;
            // 执行刷入数据
            this.flushData(list);
        } catch (Throwable e) {
            log.error("flush data error", e);
        }

        log.info("flush http log, HTTP_LOG_REQUEST_MAP.size(before, after, send): {}, {}, {}, cost(filter, total cost): {}ms, {}ms",
                beforeSize, HTTP_LOG_REQUEST_MAP.size(), list.size(), filterCost, (System.currentTimeMillis() - start));

        // Uses the size from before the scan, so it triggers even when most entries were just
        // drained.
        if (beforeSize > MAX_SIZE) {
            // 如果里面的数量大于最大数，执行删除，避免内存溢出
            log.error("too many log, now delete...");
            int count = 0;
            // count is pre-incremented from 0, so the loop stops when it reaches MAX_SIZE. At most
            // 8191 entries are removed in map iteration order, finished or not, and they are never
            // written.
            for (final Iterator<Map.Entry<String, HttpLogRequest>> iterator = HTTP_LOG_REQUEST_MAP.entrySet().iterator(); ++count < MAX_SIZE && iterator.hasNext(); ) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    /**
     * 刷入数据
     *
     * @param list 数据列表
     */
    public void flushData(List<HttpLogRequest> list) {
        // Used by the periodic drain, so it always starts in batched mode.
        this.flushData(list, true);
    }

    /**
     * 刷入数据
     *
     * @param list        数据列表
     * @param firstExcute 是否第一次执行
     */
    public void flushData(List<HttpLogRequest> list, boolean firstExcute) {
        // step1. 如果是空，执行返回
        list = CollUtil.defaultIfEmpty(list, new ArrayList<>());
        // A null or empty list was already replaced by a fresh empty list above. Without a data
        // source, the records are only logged as JSON, and the passed list is cleared.
        if (null == dataSource) {
            log.info(JSONUtil.toJsonStr(list));
            list.clear();
        } else if (CollUtil.isNotEmpty(list)) {
            // 写入数据库
            try (Connection connection = dataSource.getConnection()) {
                // 如果是第一次执行，设置为非自动提交，否则设置为自动提交
                if (firstExcute) {
                    // Batch mode runs in one transaction, so a failed batch can be rolled back
                    // before the per-row retry. The retry pass autocommits, so each row that
                    // succeeds stays even if others fail.
                    connection.setAutoCommit(false);
                } else {
                    connection.setAutoCommit(true);
                }

                // step1. preparement
                try (PreparedStatement preparedStatement =
                             connection.prepareStatement("INSERT INTO " + TABLE_NAME + "(" + tableFieldString() + ") VALUES (" +
                                     COLUMN_LIST.stream().map(t1 -> "?").collect(Collectors.joining(", ")) + ")")) {
                    // step2. set value
                    int count = 0;
                    // Only the first error from the intermediate batches is kept; later ones are
                    // just logged, and the loop keeps adding rows.
                    SQLException batchError = null;
                    // Values are bound in COLUMN_LIST order, 18 in all, matching tableFieldString
                    // and the generated placeholders. A column change must update all three
                    // together.
                    for (final HttpLogRequest t : list) {
                        // Reset for each row; the pre-increment makes the first index 1, as JDBC
                        // parameter indexes require.
                        int columnCount = 0;
                        // id
                        preparedStatement.setString(++columnCount, t.getHttpLogId());
                        // device_id
                        preparedStatement.setString(++columnCount, t.getDeviceId());
                        // trace_id
                        preparedStatement.setString(++columnCount, t.getTraceId());
                        // account_id
                        preparedStatement.setString(++columnCount, t.getAccountId());
                        // millis
                        preparedStatement.setLong(++columnCount, t.getMillis());
                        // from_uri
                        preparedStatement.setString(++columnCount, t.getFromUri());
                        // module
                        preparedStatement.setString(++columnCount, t.getModule());
                        // uri
                        preparedStatement.setString(++columnCount, t.getUri());
                        // method
                        preparedStatement.setString(++columnCount, t.getMethod());
                        // cost
                        preparedStatement.setLong(++columnCount, t.getCost());
                        // ip
                        preparedStatement.setString(++columnCount, t.getIp());
                        // server_ip
                        preparedStatement.setString(++columnCount, t.getServerIp());
                        // params
                        preparedStatement.setString(++columnCount, t.getParams());
                        // request_header
                        preparedStatement.setString(++columnCount, t.getRequestHeader());
                        // request_body
                        preparedStatement.setString(++columnCount, t.getRequestBody());
                        // response_header
                        preparedStatement.setString(++columnCount, t.getResponseHeader());
                        // response_body
                        preparedStatement.setString(++columnCount, t.getResponseBody());
                        // success
                        boolean success;
                        // A JSON response counts as a success only when its integer code is 0. For
                        // example, {"code":0} gives true, while {"code":500}, a missing code or an
                        // unparseable body give false. Any other content type is judged by status
                        // code 200 alone.
                        if ("application/json".equals(t.getResponseContentType())) {
                            try {
                                final JSONObject jsonObject = JSONUtil.parseObj(t.getResponseBody());
                                final Integer code = jsonObject.getInt("code");
                                success = null != code && 0 == code;
                            } catch (Exception e) {
                                // A parse failure only marks this row unsuccessful; the row is
                                // still inserted.
                                log.warn("parse state error: {}", t.getResponseBody(), e);
                                success = false;
                            }
                        } else {
                            // http 错误处理
                            success = 200 == t.getStatusCode();
                        }
                        preparedStatement.setBoolean(++columnCount, success);

                        if (firstExcute) {
                            // Rows are queued, and every 64th row (count 64, 128, …) sends the
                            // queue. With 150 rows, two batches of 64 go here and the remaining 22
                            // go in the final executeBatch below.
                            preparedStatement.addBatch();

                            // 每64条执行一次
                            if (++count % 64 == 0) {
                                try {
                                    // A failed intermediate batch is not rethrown here, so the
                                    // remaining rows are still queued. The stored error comes up
                                    // after the final batch.
                                    preparedStatement.executeBatch();
                                } catch (SQLException e) {
                                    log.warn("execute batch insert error", e);
                                    if (null == batchError) {
                                        batchError = e;
                                    }
                                }
                            }
                        } else {
                            try {
                                // In per-row mode, a failing row is logged with its id and
                                // skipped, and the rest are still inserted.
                                preparedStatement.executeUpdate();
                            } catch (SQLException e) {
                                log.warn("execute insert error, id: {}", t.getHttpLogId(), e);
                            }
                        }
                    }

                    // Rows after the last multiple of 64 are still pending here. If this final
                    // batch or an earlier one fails because the table is missing, the main-table
                    // DDL is run and then every row is written again one by one. Other SQL errors
                    // also lead to the one-by-one rewrite.
                    if (firstExcute) {
                        // step4. execute update
                        try {
                            // Sends the last partial batch. An earlier stored error is then
                            // rethrown, so it takes the same rollback path as a failure here.
                            preparedStatement.executeBatch();
                            if (null != batchError) {
                                throw batchError;
                            }
                        } catch (SQLException e) {
                            // Undoes the batches already sent in this transaction, so the
                            // one-by-one rewrite of the whole list does not insert those rows
                            // twice.
                            connection.rollback();
                            // 执行创建表
                            if (mysqlTableNotExistsState.equals(e.getSQLState())
                                    || oracleTableNotExistsState.equals(e.getSQLState())) {
                                // ddlList("") targets the main table, because a blank tail adds no
                                // suffix.
                                try (Statement statement = connection.createStatement()) {
                                    for (final String t : ddlList("")) {
                                        statement.execute(t);
                                    }
                                }
                            } else {
                                // Any other SQL error is only logged with its state; the
                                // one-by-one rewrite below still runs.
                                log.error("sql state: {}", e.getSQLState(), e);
                            }

                            // 逐条重新写入
                            this.flushData(list, false);
                        }
                    }
                }
                // Commits the batch transaction; it is also reached after the per-row retry has
                // run on its own connection.
                connection.commit();
            } catch (Throwable e) {
                // Any failure here, including getting a connection, is logged with the whole list
                // as JSON. These records were already removed from the buffer, so no later run
                // writes them.
                log.error("flush data error, list info: {}", JSONUtil.toJsonStr(list), e);
            }
        }
    }

    /**
     * 执行备份数据
     * <p>
     * 将截止时间之前的数据复制到按月命名的备份表，并从日志表删除
     */
    public void backupHttpLog() {
        // Midnight at the start of today, the base for the cutoff.
        final DateTime time = DateUtil.beginOfDay(new Date());
        final int dayOfMonth = time.getField(DateField.DAY_OF_MONTH);
        // 月初两天内，取上个月最后一毫秒，否则取前一天
        final DateTime date;
        // Example: run on day 15, the cutoff is 00:00:00.000 of day 14, and rows up to that
        // millisecond are moved. Run on day 1 or 2, the day is set to 1 and one millisecond is
        // subtracted, giving the last millisecond of the previous month, whose name the backup
        // table then takes.
        if (dayOfMonth <= 2) {
            date = time.setField(DateField.DAY_OF_MONTH, 1).offset(DateField.MILLISECOND, -1);
        } else {
            date = time.offset(DateField.DAY_OF_MONTH, -1);
        }
        final long monthStartMillis = date.getTime();
        // The suffix is formatted from the cutoff with DateFormat.SIMPLE_MONTH, so the table is
        // named after the month the cutoff falls in.
        final String tableTail = date.toString(DateFormat.SIMPLE_MONTH.getCode());
        final String tableName = TABLE_NAME + "_" + tableTail;
        // The cutoff is inlined as a number, with the same condition as the copy, so both
        // statements target the same rows.
        final String deleteSql = "DELETE FROM " + TABLE_NAME + " WHERE " + "MILLIS" + " <= " + monthStartMillis;
        log.info("start execute backup for http log before time: {}, table name: {}", date.toString("yyyy-MM-dd HH:mm:ss SSS"),
                tableName);
        // Needs a data source from a constructor; a null one ends in the BusinessException below.
        try (Connection connection = dataSource.getConnection()) {
            // 更新为启动自动提交
            connection.setAutoCommit(true);
            // Under autocommit, each statement commits on its own, so the copy can persist even if
            // the delete later fails.
            try (Statement statement = connection.createStatement()) {
                // step1. insert
                final String copyValueSql = "INSERT INTO " + tableName + "(" + tableFieldString() + ") SELECT " + tableFieldString() +
                        " FROM " + TABLE_NAME + " WHERE " + "MILLIS" + " <= " + monthStartMillis;
                final long start = System.currentTimeMillis();

                // step2. delete
                try {
                    // If the month table does not exist yet, the copy fails first. The catch then
                    // creates the table from ddlList(tableTail) and runs both statements again.
                    statement.execute(copyValueSql);
                    statement.execute(deleteSql);
                } catch (SQLException e) {
                    // 执行创建表
                    if (mysqlTableNotExistsState.equals(e.getSQLState())
                            || oracleTableNotExistsState.equals(e.getSQLState())) {
                        for (final String t : ddlList(tableTail)) {
                            statement.execute(t);
                        }
                    } else {
                        // Other errors are only logged, and both statements are still retried. A
                        // retry that fails again goes to the outer catch.
                        log.error("sql state: {}", e.getSQLState(), e);
                    }
                    // 重新执行复制
                    statement.execute(copyValueSql);

                    // 执行删除
                    statement.execute(deleteSql);
                }
                // Records both statements, the cutoff and the time taken by the copy and delete.
                log.info("copy value sql: {} |<|>| delete sql: {} |<|>| date: {}, cost: {}ms", copyValueSql, deleteSql,
                        DateTime.of(monthStartMillis).toString(), System.currentTimeMillis() - start);
            }
        } catch (Exception e) {
            log.error("backup http log error", e);
            // Every failure reaches the caller as a BACKUP_DATA_ERROR business exception; the
            // cause is only logged.
            throw new BusinessException(ExceptionType.BACKUP_DATA_ERROR);
        }
    }

    /**
     * 日志存在时执行操作
     *
     * @param httpLogId 日志id
     * @param consumer  消费
     */
    private static void doIfNotNull(String httpLogId, Consumer<HttpLogRequest> consumer) {
        // A null id, an unknown or already flushed id, or a null consumer makes this a no-op. The
        // consumer changes the buffered object itself, so the next flush sees the change.
        if (null != httpLogId) {
            final HttpLogRequest httpLog = HTTP_LOG_REQUEST_MAP.get(httpLogId);
            if (null != httpLog && null != consumer) {
                consumer.accept(httpLog);
            }
        }
    }

    /**
     * 表字段string
     *
     * @return 逗号分隔的字段名
     */
    private static String tableFieldString() {
        // Gives the column names in COLUMN_LIST order, like "ID, DEVICE_ID, TRACE_ID, …, SUCCESS".
        // Both the insert and the two sides of the backup copy use it, so the copied columns line
        // up one for one.
        return COLUMN_LIST.stream()
                .map(TableField::getName)
                .collect(Collectors.joining(", "));
    }

    /**
     * mysql 表不存在的 sql state
     */
    private final String mysqlTableNotExistsState = "42S02";
    /**
     * oracle 表不存在的 sql state
     */
    private final String oracleTableNotExistsState = "42000";

    /**
     * 获取备份表的ddl
     *
     * @param tableTail 表名后缀，为空时为日志主表
     * @return ddl list
     */
    public static List<String> ddlList(String tableTail) {
        // Example: a blank tail gives SYSTEM_HTTP_LOG, and any other tail gives SYSTEM_HTTP_LOG_
        // followed by that tail.
        final String tableName = TABLE_NAME + (StrUtil.isNotBlank(tableTail) ? "_" + tableTail : "");
        final List<String> ddlList = new ArrayList<>();
        // Switches on the static databaseType, so it throws NullPointerException if no constructor
        // has run. Any type other than MYSQL or ORACLE gets NOT_SUPPORT_DS_TYPE.
        switch (databaseType) {
            // The primary key lists the columns flagged primary, only ID here. Only fields with
            // indexGroup >= 0 get indexes: TRACE_ID through METHOD each have their own group 0 to
            // 6, giving seven single-column indexes. For the main table, group 2 yields
            // IND_S_AHL_AUTO_2 ON SYSTEM_HTTP_LOG(MILLIS), and a tail replaces AUTO, so each table
            // gets distinct index names.
            case MYSQL: {
                // 1. table ddl
                ddlList.add("CREATE TABLE " + tableName + "\n(\n" +
                        COLUMN_LIST.stream()
                                .map(DeviceRecordHelper::columnString)
                                .collect(Collectors.joining(",\n")) +
                        ",\nPRIMARY KEY (" +
                        COLUMN_LIST.stream()
                                .filter(TableField::isPrimary)
                                .map(TableField::getName)
                                .collect(Collectors.joining(", ")) +
                        ")\n" +
                        ") ENGINE=INNODB DEFAULT CHARSET=UTF8MB4 COLLATE=UTF8MB4_UNICODE_CI COMMENT '" + TABLE_REMARK + "'");

                // 2. 执行创建索引ddl
                COLUMN_LIST.stream()
                        .filter(t -> t.indexGroup >= 0)
                        .collect(Collectors.groupingBy(TableField::getIndexGroup))
                        .entrySet()
                        .stream()
                        .map(t -> "CREATE INDEX IND_" + TABLE_NAME.charAt(0) + "_AHL_" + StrUtil.defaultIfBlank(tableTail, "AUTO") + "_"  + t.getKey() +
                                " ON " +
                                tableName + "(" +
                                t.getValue().stream()
                                        .map(TableField::getName)
                                        .collect(Collectors.joining(", ")) +
                                ")")
                        .forEach(ddlList::add);

                // Column comments are inline for MySQL, so no separate comment statements are
                // needed.
                break;
            }
            // Oracle column definitions carry no comments, so the table and column remarks are
            // added as COMMENT ON statements between the CREATE TABLE and the indexes. Callers run
            // the list in order, so the table must come first.
            case ORACLE: {
                // 1. create table
                ddlList.add("CREATE TABLE " + tableName + "\n(\n" +
                        COLUMN_LIST.stream()
                                .map(DeviceRecordHelper::columnString)
                                .collect(Collectors.joining(",\n")) +
                        ",\nPRIMARY KEY (" +
                        COLUMN_LIST.stream()
                                .filter(TableField::isPrimary)
                                .map(TableField::getName)
                                .collect(Collectors.joining(", ")) +
                        ")\n" +
                        ")");

                // 2. comment on table
                ddlList.add("COMMENT ON TABLE " + tableName + " IS '" + TABLE_REMARK + "'");

                // 3. comment column
                for (final TableField t : COLUMN_LIST) {
                    // One statement per field, 18 for the current COLUMN_LIST.
                    ddlList.add("COMMENT ON COLUMN " + tableName + "." + t.getName() + " IS '" + t.getRemark() + "'");
                }

                // 4. 执行创建索引ddl
                COLUMN_LIST.stream()
                        .filter(t -> t.indexGroup >= 0)
                        .collect(Collectors.groupingBy(TableField::getIndexGroup))
                        .entrySet()
                        .stream()
                        .map(t -> "CREATE INDEX IND_" + TABLE_NAME.charAt(0) + "_AHL_" + StrUtil.defaultIfBlank(tableTail, "AUTO") + "_"  + t.getKey() +
                                " ON " +
                                tableName + "(" +
                                t.getValue().stream()
                                        .map(TableField::getName)
                                        .collect(Collectors.joining(", ")) +
                                ")")
                        .forEach(ddlList::add);
                break;
            }
            default:
                // Reached for any database type without DDL support.
                throw new BusinessException(ExceptionType.NOT_SUPPORT_DS_TYPE);
        }
        // Logs the full DDL, one statement per paragraph, before returning it.
        log.info("{}{}", "\n", String.join("\n\n", ddlList));

        // The list is meant to be run in order; callers execute it on one Statement.
        return ddlList;
    }

    /**
     * 获取字段string
     *
     * @param tableField 表字段
     * @return 字段string
     */
    private static String columnString(final TableField tableField) {
        // MySQL example: ID becomes "ID VARCHAR(64) COLLATE UTF8MB4_UNICODE_CI NOT NULL COMMENT
        // 'http日志id'". The Oracle form has no COMMENT clause, since ddlList adds COMMENT ON
        // statements instead.
        switch (databaseType) {
            case MYSQL: {
                return tableField.name + " " + columnFieldString(tableField) + " " +
                        (tableField.isNullable() ? "DEFAULT NULL" : "NOT NULL") + " COMMENT '" + tableField.getRemark() +
                        "'";
            }
            case ORACLE: {
                return tableField.name + " " + columnFieldString(tableField) + " " +
                        (tableField.isNullable() ? "DEFAULT NULL" : "NOT NULL");
            }
            default:
                // Matches the guard in ddlList for unsupported database types.
                throw new BusinessException(ExceptionType.NOT_SUPPORT_DS_TYPE);
        }
    }

    /**
     * 获取字段string
     *
     * @param tableField 表字段
     * @return 字段string
     */
    private static String columnFieldString(final TableField tableField) {
        switch (databaseType) {
            case MYSQL: {
                // The length is used only for STRING and NUMBER. For example, MILLIS with length
                // 16 becomes BIGINT(16), while CLOB becomes MEDIUMTEXT and ignores its length of
                // -1.
                switch (tableField.jdbcType) {
                    case STRING: {
                        return "VARCHAR(" + tableField.length + ") COLLATE UTF8MB4_UNICODE_CI";
                    }
                    case NUMBER: {
                        return "BIGINT(" + tableField.length + ")";
                    }
                    case BLOB:{
                        // BLOB fields get a fixed VARCHAR(2048), whatever their length.
                        return "VARCHAR(2048)";
                    }
                    case CLOB: {
                        return "MEDIUMTEXT";
                    }
                    default: {
                        // Any ObjectType without a mapping fails here, before any DDL runs.
                        throw new IllegalStateException("Unexpected value: " + tableField.jdbcType);
                    }
                }
            }
            case ORACLE: {
                // For Oracle, SUCCESS with length 2 becomes NUMBER(2), and STRING IP with length
                // 32 becomes VARCHAR2(32).
                switch (tableField.jdbcType) {
                    case STRING: {
                        return "VARCHAR2(" + tableField.length + ")";
                    }
                    case NUMBER: {
                        return "NUMBER(" + tableField.length + ")";
                    }
                    case BLOB: {
                        return "BLOB";
                    }
                    case CLOB: {
                        return "CLOB";
                    }
                    default: {
                        throw new IllegalStateException("Unexpected value: " + tableField.jdbcType);
                    }
                }
            }
            default:
                // Same unsupported-type guard as in columnString.
                throw new BusinessException(ExceptionType.NOT_SUPPORT_DS_TYPE);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Stored statically, so every instance shares it.
        DeviceRecordHelper.applicationContext = applicationContext;
    }

    /**
     * 表字段
     */
    @Data
    @Builder
    @AllArgsConstructor
    public static class TableField {
        /**
         * 字段名称
         */
        private String name;

        /**
         * 注释
         */
        private String remark;

        /**
         * 是否为主键
         */
        private boolean primary;

        /**
         * jdbc 类型
         */
        private ObjectType jdbcType;

        /**
         * 长度
         */
        private int length;

        /**
         * 是否可为空
         */
        private boolean nullable;

        /**
         * 索引标识
         * 小于 0 表示不创建索引，相同值的字段组成同一个索引
         */
        private int indexGroup;

        /**
         * 唯一索引
         */
        private boolean unique;

        /**
         * These shorthand constructors fill the rest with length 64, indexGroup -1 (no index) and
         * unique false; this one takes the type and nullability.
         */
        public TableField(String name, String remark, boolean primary, final ObjectType jdbcType, boolean nullable) {
            this(name, remark, primary, jdbcType, 64, nullable, -1, false);
        }

        /**
         * Type fixed to STRING.
         */
        public TableField(String name, String remark, boolean primary, boolean nullable) {
            this(name, remark, primary, ObjectType.STRING, 64, nullable, -1, false);
        }

        /**
         * Type STRING, not nullable.
         */
        public TableField(String name, String remark, boolean primary) {
            this(name, remark, primary, ObjectType.STRING, 64, false, -1, false);
        }

        /**
         * Not primary, not nullable, type STRING.
         */
        public TableField(String name, String remark) {
            this(name, remark, false, ObjectType.STRING, 64, false, -1, false);
        }
    }

}

/*
 * Collects per-statement SQL timings and connection-pool samples into hourly buckets held in
 * static maps, and pushes closed buckets out through a LogApi. At application start it also runs
 * classpath SQL scripts against the registered Hikari pools. Pools, metric registries and entity
 * package lists arrive through signIn, which appends to all three lists together so that one index
 * addresses a matching set. The nested MyBatis interceptor feeds DATASOURCE_LOG_MAP, a 60-second
 * job feeds DATASOURCE_POOL_LOG_MAP, and a 240-second job plus a shutdown hook drain both maps.
 * The module and LogApi statics are read when a bucket is built or flushed, so values set later do
 * not change buckets already created.
 */
package com.syreno.fund.base.common.database.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.thread.NamedThreadFactory;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.AbstractLambdaWrapper;
import com.codahale.metrics.Gauge;
import com.codahale.metrics.Histogram;
import com.codahale.metrics.Meter;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.syreno.fund.base.common.basic.api.admin.LogApi;
import com.syreno.fund.base.common.basic.cons.frame.AdminState;
import com.syreno.fund.base.common.basic.cons.frame.AdminUser;
import com.syreno.fund.base.common.basic.request.frame.DatasourceLogData;
import com.syreno.fund.base.common.basic.request.frame.DatasourceLogId;
import com.syreno.fund.base.common.basic.request.frame.DatasourceLogRequest;
import com.syreno.fund.base.common.basic.request.frame.DatasourcePoolLogData;
import com.syreno.fund.base.common.basic.request.frame.DatasourcePoolLogId;
import com.syreno.fund.base.common.basic.request.frame.DatasourcePoolLogRequest;
import com.syreno.fund.base.common.util.DateUtil;
import com.syreno.fund.base.common.util.IdUtil;
import com.syreno.fund.base.common.util.IpUtil;
import com.syreno.fund.base.common.util.MultitaskUtil;
import com.syreno.fund.base.common.util.NumberUtil;
import com.syreno.fund.base.common.util.ResourceUtil;
import com.syreno.fund.base.common.util.StrUtil;
import com.zaxxer.hikari.HikariDataSource;

import jakarta.annotation.Resource;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.sql.DataSource;

import lombok.Data;

import org.apache.ibatis.binding.MapperMethod;
import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.event.EventListener;
import org.springframework.core.Ordered;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.DataSourceInitializer;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * <p>
 * 描述：DatabaseMonitor
 *
 */
@Conditional(FundBaseDatabaseConfig.FundBaseDatabaseCondition.class)
public class DatabaseMonitor implements Serializable, ApplicationContextAware, Ordered {

    private static final Logger log = LoggerFactory.getLogger(DatabaseMonitor.class);

    private static final long serialVersionUID = -1904039303937739181L;

    /**
     * Registered pools, kept in step by index with ENTITY_PACKAGE_LIST_LIST and
     * METRIC_REGISTRY_LIST. Copy-on-write lets the sampling thread and executeSql iterate while
     * signIn appends.
     */
    private static final List<HikariDataSource> DATASOURCE_LIST = new CopyOnWriteArrayList<>();

    /**
     * One package list per pool, at the same index. executeSql skips empty or null lists, so a
     * pool can register without any entity scan.
     */
    private static final List<List<String>> ENTITY_PACKAGE_LIST_LIST = new CopyOnWriteArrayList<>();

    private static final List<MetricRegistry> METRIC_REGISTRY_LIST = new CopyOnWriteArrayList<>();

    /**
     * Statement statistics keyed by statement id, data type, module, host and hour.
     * TimerInterceptor creates and updates these entries, and flushDatasourceData removes them
     * once their hour has passed.
     */
    private static final Map<DatasourceLogId, DatasourceLogData> DATASOURCE_LOG_MAP = new ConcurrentHashMap<>();

    /**
     * Pool samples keyed by pool name, module, host and hour. recordDatasourcePool fills these
     * entries, and flushDatasourcePool drains them by the same hour rule.
     */
    private static final Map<DatasourcePoolLogId, DatasourcePoolLogData> DATASOURCE_POOL_LOG_MAP = new ConcurrentHashMap<>();

    /**
     * Resolved once at class load and copied into every bucket key, so all buckets from one JVM
     * share the same host value.
     */
    private static final String HOST_IP = IpUtil.hostIp();

    /**
     * Exact statement ids that report never escalates, whatever their cost. The contents are
     * replaced as a whole by initDatabaseWhiteList.
     */
    private static final Set<String> DATABASE_WHITE_LIST = new HashSet<>();

    /**
     * Statement-id prefixes with the same effect. For example, the prefix "a.b." exempts
     * "a.b.Mapper.select".
     */
    private static final Set<String> DATABASE_PREFIX_WHITE_LIST = new HashSet<>();

    /**
     * A statement taking this many milliseconds or more counts as slow. The value is mutable and
     * replaced through setDatabaseThresholdMillis, which never stores less than 1.
     */
    private static long DATABASE_THRESHOLD_MILLIS = 1000L;

    /**
     * Both the first delay and the period of the flush job. A closed hour's bucket is therefore
     * sent at the first 240-second tick after DateUtil.dateHour() has moved past it.
     */
    private static final long THREAD_GAP_SECONDS = 240L;

    /**
     * A single daemon thread. Both scheduled jobs below run on it, so a flush and a pool sample
     * never run at the same time, and the thread does not keep the JVM alive.
     */
    private static final ScheduledExecutorService DATASOURCE_FLUSH_EXECUTOR = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("datasource-flush-data", true));

    private static final ScheduledExecutorService DATASOURCE_POOL_EXECUTOR = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("datasource-pool-monitor", true));

    /**
     * The five placeholders are filled in the order of logArgs in TimerInterceptor: data type,
     * statement id, cost, SQL text and the remaining call arguments.
     */
    public static final String LOG_TEMPLATE = "Datasource filter, dataType: {}, statementId: {}, cost: {}ms, sql: {}, args: {}";

    static {
        // 默认搜索的实体类型根路径
        System.setProperty("mpp.entityBasePath", "com.syreno.fund.base");
        // Scheduling happens at class load, so the first reference to DatabaseMonitor starts both
        // timers, even if no pool has been registered yet.
        try {
            DATASOURCE_FLUSH_EXECUTOR.scheduleAtFixedRate(DatabaseMonitor::flushData, THREAD_GAP_SECONDS, THREAD_GAP_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.error("Init flush schedule executor error", e);
        }
        try {
            // Samples every registered pool once a minute, starting one minute after class load.
            DATASOURCE_FLUSH_EXECUTOR.scheduleAtFixedRate(DatabaseMonitor::recordDatasourcePool, 60, 60, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.error("Init record schedule executor error", e);
        }
        // The flush on JVM exit uses the same hour rule as the scheduled flush. Only buckets of
        // hours already past are sent, and the current hour's buckets stay in memory.
        Runtime.getRuntime().addShutdownHook(new Thread(DatabaseMonitor::flushData));
    }

    /**
     * Until this is set, each flush only prints the drained buckets to the log. The entries are
     * removed from the maps either way.
     */
    public static void setLogApi(LogApi logApi) {
        DatabaseMonitor.logApi = logApi;
        log.info("Init database logApi: {}", logApi);
    }

    public static void setModule(String module) {
        // A blank or null module becomes the literal string "null". The log line prints the raw
        // argument rather than the stored value.
        DatabaseMonitor.module = StrUtil.defaultIfBlank(module, "null");
        log.info("Init database module: {}", module);
    }

    /**
     * The three appends keep the lists aligned by index. A pool registered here is sampled by
     * recordDatasourcePool and becomes the target of executeSql scripts whose folder key equals
     * its pool name.
     */
    public static void signIn(HikariDataSource hikariDataSource, MetricRegistry metricRegistry, List<String> entityPackageList) {
        DatabaseMonitor.DATASOURCE_LIST.add(hikariDataSource);
        DatabaseMonitor.METRIC_REGISTRY_LIST.add(metricRegistry);
        DatabaseMonitor.ENTITY_PACKAGE_LIST_LIST.add(entityPackageList);
    }

    private static LogApi logApi;

    /**
     * Part of every bucket key. It stays the string "null" until setModule runs.
     */
    private static String module = "null";

    /**
     * Used only for the ADMIN_DATABASE_OPERATION bookkeeping connection in executeSql. The scripts
     * themselves run on the pools taken from DATASOURCE_LIST.
     */
    @Resource
    private DataSource fundBaseDataSource;

    @Resource
    private Environment environment;

    private ApplicationContext applicationContext;

    private String applicationName;

    public DatabaseMonitor() {
        log.info("{} DatabaseMonitor.DatabaseMonitor", "================ >>>>>>>>>>>>>>>>");
    }

    @Value("${spring.application.name}")
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * Logs the entity classes found for each datasource. It then runs every SQL file under the
     * classpath folder "database" against the pool whose name matches the file's folder. Each
     * outcome is recorded in ADMIN_DATABASE_OPERATION so a file that succeeded once is skipped on
     * later starts. It runs once at each start, when every pool is in place.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void executeSql() {
        // 打印每个数据源加载的实体类
        IntStream.range(0, ENTITY_PACKAGE_LIST_LIST.size()).filter(i -> CollUtil.isNotEmpty(ENTITY_PACKAGE_LIST_LIST.get(i))).forEach(i -> {
            // Index i selects the pool registered alongside this package list.
            HikariDataSource ds = DATASOURCE_LIST.get(i);
            // Names containing "$" (nested and anonymous classes) are dropped. A class that fails
            // to load is logged and dropped rather than aborting the listing.
            List<Class<?>> classList = ResourceUtil.classNameList(ENTITY_PACKAGE_LIST_LIST.get(i)).stream().filter(className -> !className.contains("$")).map(className -> {
                try {
                    return Class.forName(className);
                } catch (ClassNotFoundException notFound) {
                    log.error("class cast error: {}", className, notFound);
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            log.info("dataSource: {}, resourceList: {}", ds.getPoolName(), JSONUtil.toJsonStr(classList));
        });
        // 查询所有sql文件，并且按照 dataBaseId 进行分组
        String relativeFilePath = "database";
        // Groups script paths by folder relative to "database". For a path given as
        // "database/fund/base/V1.sql", cutting the "database/" prefix gives "fund/base/V1.sql",
        // the regex strips "/V1.sql", and the slashes become dots, giving the key "fund.base". A
        // file directly under "database", such as "database/a.sql", keeps the key "a.sql" because
        // the regex needs a slash.
        Map<String, List<String>> sqlMap = ResourceUtil.resourceList(relativeFilePath).stream().collect(Collectors.groupingBy(path -> path.substring(relativeFilePath.length() + 1).replaceAll("/[^/]+?$", "").replace("/", ".")));
        // 当前项目中没有对应数据源时，记录为执行失败
        try (
            Connection connection = fundBaseDataSource.getConnection()
        ) {
            // With autocommit on, each bookkeeping insert or update is committed on its own. A
            // later failure does not undo outcomes already recorded.
            connection.setAutoCommit(true);
            try (
                PreparedStatement existsStatement = connection.prepareStatement("""
                    SELECT COUNT(1)
                    FROM ADMIN_DATABASE_OPERATION
                    WHERE DATABASE_ID = ?
                      AND FILE_NAME = ?
                      AND SUCCESS = ?"""
                );
                PreparedStatement saveStatement = connection.prepareStatement("""
                    INSERT INTO ADMIN_DATABASE_OPERATION
                    (ID,
                     CREATE_TIME,
                     MODIFY_TIME,
                     STATE,
                     CREATOR,
                     MODIFIER,
                     DATABASE_ID,
                     FILE_NAME,
                     SUCCESS,
                     ERROR_MESSAGE)
                    VALUES (?,
                            ?,
                            ?,
                            ?,
                            ?,
                            ?,
                            ?,
                            ?,
                            ?,
                            ?)"""
                );
                PreparedStatement updateStatement = connection.prepareStatement("""
                    UPDATE ADMIN_DATABASE_OPERATION
                    SET MODIFY_TIME   = ?,
                        MODIFIER      = ?,
                        SUCCESS       = ?,
                        ERROR_MESSAGE = ?
                    WHERE DATABASE_ID = ?
                      AND FILE_NAME = ?"""
                )
            ) {
                for (Map.Entry<String, List<String>> e : sqlMap.entrySet()) {
                    String databaseId = e.getKey();
                    // The first pool whose name equals the folder key is used. With no match the
                    // initializer stays null, and every file in the group is recorded as failed
                    // without running.
                    DataSourceInitializer dataSourceInitializer = DATASOURCE_LIST.stream().filter(source -> databaseId.equals(source.getPoolName())).findFirst().map(source -> {
                        DataSourceInitializer dsi = new DataSourceInitializer();
                        dsi.setDataSource(source);
                        dsi.setEnabled(true);
                        return dsi;
                    }).orElse(null);
                    // Files run in plain string order, so "V10.sql" runs before "V2.sql". Names
                    // need equal-width numbering to run in the intended order.
                    List<String> list = e.getValue().stream().sorted(Comparator.naturalOrder()).collect(Collectors.toList());
                    // 执行并记录
                    for (String s : list) {
                        // A record is identified by the folder key plus this bare file name. The
                        // earlier path segments play no part in the lookup.
                        String fileName = s.substring(s.lastIndexOf("/") + 1);
                        boolean success = true;
                        int count = 0;
                        String errorMessage = "";
                        // count acts as the 1-based JDBC parameter index, advanced before each
                        // setter.
                        if (null != dataSourceInitializer) {
                            // 判断文件是否执行过
                            count++;
                            existsStatement.setString(count, databaseId);
                            count++;
                            existsStatement.setString(count, fileName);
                            count++;
                            existsStatement.setBoolean(count, true);
                            // 因为表可能还没有，所以这里直接忽略掉
                            int countExecute = 0;
                            // When the lookup throws, countExecute stays 0 and the script runs
                            // anyway. If this group's first script creates the table, later
                            // lookups in the same run succeed.
                            try {
                                ResultSet resultSet = existsStatement.executeQuery();
                                resultSet.next();
                                countExecute = resultSet.getInt(1);
                            } catch (SQLException ex) {
                                log.debug("maybe table not exists", ex);
                            }
                            // Only rows with SUCCESS true block a rerun. A file recorded as failed
                            // is tried again at every start until it succeeds.
                            if (countExecute <= 0) {
                                // 执行 sql
                                dataSourceInitializer.setDatabasePopulator(new ResourceDatabasePopulator(false, true, "utf-8", new ClassPathResource(s)));
                                try {
                                    // Runs the populator immediately because the initializer is
                                    // enabled.
                                    dataSourceInitializer.afterPropertiesSet();
                                    log.info("execute success, count execute: {}, database id: {}, file path: {}, file name: {}", countExecute, databaseId, s, fileName);
                                } catch (Exception ex) {
                                    log.info("execute error, count execute: {}, database id: {}, file path: {}, file name: {}", countExecute, databaseId, s, fileName, ex);
                                    success = false;
                                    // Combines the message, the exception class and the cause's
                                    // message. With no cause this yields "msg(class X), cause:
                                    // null".
                                    errorMessage = ex.getMessage() + "(" + ex.getClass() + "), cause: " + (null != ex.getCause() ? ex.getCause().getMessage() : ex.getCause());
                                }
                            } else {
                                log.info("no need execute, count execute: {}, database id: {}, file path: {}, file name: {}", countExecute, databaseId, s, fileName);
                            }
                        } else {
                            success = false;
                            errorMessage = "数据库连接不存在：" + databaseId;
                        }
                        // Resets the parameter index for the insert statement.
                        count = 0;
                        Date date = DateTime.now().toSqlDate();
                        count++;
                        saveStatement.setString(count, IdUtil.nextIdStr());
                        count++;
                        saveStatement.setDate(count, date);
                        count++;
                        saveStatement.setDate(count, date);
                        count++;
                        saveStatement.setInt(count, AdminState.defaultState());
                        count++;
                        saveStatement.setString(count, AdminUser.defaultUser());
                        count++;
                        saveStatement.setString(count, AdminUser.defaultUser());
                        count++;
                        saveStatement.setString(count, databaseId);
                        count++;
                        saveStatement.setString(count, fileName);
                        count++;
                        saveStatement.setBoolean(count, success);
                        count++;
                        // Only the first 512 characters of the error message are stored on insert.
                        saveStatement.setString(count, errorMessage.length() > 512 ? errorMessage.substring(0, 512) : errorMessage);
                        try {
                            saveStatement.executeUpdate();
                        } catch (SQLException ex) {
                            // 插入失败时视为记录已存在，改为更新
                            count = 0;
                            // The update matches on DATABASE_ID and FILE_NAME alone, so it
                            // overwrites the earlier outcome. For example, a file that failed on
                            // the last start and succeeds now flips SUCCESS to true.
                            count++;
                            updateStatement.setDate(count, date);
                            count++;
                            updateStatement.setString(count, AdminUser.defaultUser());
                            count++;
                            updateStatement.setBoolean(count, success);
                            count++;
                            updateStatement.setString(count, errorMessage);
                            count++;
                            updateStatement.setString(count, databaseId);
                            count++;
                            updateStatement.setString(count, fileName);
                            try {
                                updateStatement.executeUpdate();
                            } catch (SQLException exc) {
                                log.error("update error, filePath: {}, databaseId: {}, fileName: {}", s, databaseId, fileName, exc);
                            }
                        }
                    }
                    // 关闭资源
                    if (null != dataSourceInitializer) {
                        // Releases the initializer after its group. No cleaner was set, so nothing
                        // further runs against the database.
                        dataSourceInitializer.destroy();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure to get the bookkeeping connection or to prepare the statements ends the
            // whole run. The grouped file map is logged with it.
            log.error("auto execute sql error: {}", JSONUtil.toJsonStr(sqlMap), e);
        }
    }

    public static void flushData() {
        // Tags log lines from both flushes with a fixed traceId. The value remains set on the
        // calling thread afterwards.
        MDC.put("traceId", "f_datasourc");
        flushDatasourceData();
        flushDatasourcePool();
    }

    /**
     * Drains every entry whose hour key sorts before the current one, so it relies on
     * DateUtil.dateHour() values sorting as strings in time order. ConcurrentHashMap's weakly
     * consistent iterator lets the interceptor keep adding entries during the walk.
     */
    public static void flushDatasourceData() {
        List<DatasourceLogRequest> list = new ArrayList<>();
        long beforeSize = DATASOURCE_LOG_MAP.size();
        String dateHour = DateUtil.dateHour();
        Iterator<Map.Entry<DatasourceLogId, DatasourceLogData>> it = DATASOURCE_LOG_MAP.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<DatasourceLogId, DatasourceLogData> d = it.next();
            // Entries of the current hour are skipped, because they are still accumulating.
            if (d.getKey().getDateHour().compareTo(dateHour) < 0) {
                // 早于当前小时的数据推送后删除
                list.add(new DatasourceLogRequest()
                    .setStatementId(d.getKey().getStatementId())
                    .setDataType(d.getKey().getDataType())
                    .setModule(d.getKey().getModule())
                    .setServerIp(d.getKey().getServerIp())
                    .setDateHour(d.getKey().getDateHour())
                    .setMinCost(d.getValue().getMinCost().get())
                    .setMaxCost(d.getValue().getMaxCost().get())
                    .setCount(d.getValue().getCount().get())
                );
                // Removal happens before the send. If recordDatasourceLog throws, these entries
                // exist only in the error log line.
                it.remove();
            }
        }
        // The before size minus the after size equals the send size, unless the interceptor added
        // entries during the walk.
        log.info("Send datasource log, before size: {}, after size: {}, send size: {}{}", beforeSize, DATASOURCE_LOG_MAP.size(), list.size(), null == logApi ? ", logApi is null, just print, list: " + JSONUtil.toJsonStr(list) : "");
        if (null != logApi) {
            try {
                logApi.recordDatasourceLog(list);
            } catch (Exception e) {
                log.error("Send datasource log error, length: {}, list: {}", list.size(), JSONUtil.toJsonStr(list));
            }
        }
    }

    /**
     * Follows the same drain-then-send rule as flushDatasourceData, applied to the pool buckets
     * and recordDatasourcePoolLog.
     */
    public static void flushDatasourcePool() {
        List<DatasourcePoolLogRequest> list = new ArrayList<>();
        long beforeSize = DATASOURCE_POOL_LOG_MAP.size();
        String dateHour = DateUtil.dateHour();
        Iterator<Map.Entry<DatasourcePoolLogId, DatasourcePoolLogData>> it = DATASOURCE_POOL_LOG_MAP.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<DatasourcePoolLogId, DatasourcePoolLogData> d = it.next();
            if (d.getKey().getDateHour().compareTo(dateHour) < 0) {
                // 早于当前小时的数据推送后删除
                list.add(new DatasourcePoolLogRequest()
                    .setDataType(d.getKey().getDataType())
                    .setModule(d.getKey().getModule())
                    .setServerIp(d.getKey().getServerIp())
                    .setDateHour(d.getKey().getDateHour())
                    .setMaxActiveCount(d.getValue().getMaxActiveCount().get())
                    .setMaxIdleCount(d.getValue().getMaxIdleCount().get())
                    .setMaxCount(d.getValue().getMaxCount().get())
                    .setMinCount(d.getValue().getMinCount().get())
                    .setMaxPendingCount(d.getValue().getMaxPendingCount().get())
                    .setTotalCount(d.getValue().getTotalCount().get())
                    .setMaxCreationCount(d.getValue().getMaxCreationCount().get())
                    .setMaxUsageCount(d.getValue().getMaxUsageCount().get())
                    .setMaxTimeoutRate(d.getValue().getMaxTimeoutRate().get())
                    .setMaxWaitCount(d.getValue().getMaxWaitCount().get())
                );
                it.remove();
            }
        }
        log.info("Send datasource pool log, before size: {}, after size: {}, send size: {}{}", beforeSize, DATASOURCE_POOL_LOG_MAP.size(), list.size(), null == logApi ? ", logApi is null, just print, list: " + JSONUtil.toJsonStr(list) : "");
        if (null != logApi) {
            try {
                logApi.recordDatasourcePoolLog(list);
            } catch (Exception e) {
                log.error("Send datasource pool log error, length: {}, list: {}", list.size(), JSONUtil.toJsonStr(list));
            }
        }
    }

    /**
     * Expects each pool to expose a Dropwizard MetricRegistry holding Hikari's metrics under
     * "<poolName>.pool.<Name>". Each lookup below uses get(...) followed directly by a call, so a
     * missing metric throws.
     */
    public static void recordDatasourcePool() {
        // 采集各个数据源信息
        for (HikariDataSource ds : DATASOURCE_LIST) {
            String dataType = ds.getPoolName();
            // For a pool named "p1", this gives names such as "p1.pool.ActiveConnections".
            String indexName = dataType + ".pool.";
            MetricRegistry metricRegistry = (MetricRegistry) ds.getMetricRegistry();
            SortedMap<String, Gauge> gauges = metricRegistry.getGauges();
            SortedMap<String, Histogram> histograms = metricRegistry.getHistograms();
            SortedMap<String, Meter> meters = metricRegistry.getMeters();
            SortedMap<String, Timer> timers = metricRegistry.getTimers();
            int active = NumberUtil.defaultInt(gauges.get(indexName + "ActiveConnections").getValue());
            int idle = NumberUtil.defaultInt(gauges.get(indexName + "IdleConnections").getValue());
            int max = NumberUtil.defaultInt(gauges.get(indexName + "MaxConnections").getValue());
            int min = NumberUtil.defaultInt(gauges.get(indexName + "MinConnections").getValue());
            int pending = NumberUtil.defaultInt(gauges.get(indexName + "PendingConnections").getValue());
            int total = NumberUtil.defaultInt(gauges.get(indexName + "TotalConnections").getValue());
            // These histogram, meter and timer counts are cumulative since the pool started.
            // Taking their maximum within an hour keeps the latest sample: samples of 100, 130 and
            // 170 store 170.
            int creation = (int) histograms.get(indexName + "ConnectionCreation").getCount();
            int usage = (int) histograms.get(indexName + "Usage").getCount();
            int timeoutRate = (int) meters.get(indexName + "ConnectionTimeoutRate").getCount();
            int wait = (int) timers.get(indexName + "Wait").getCount();
            // 1 获取缓存，修改值即可
            DatasourcePoolLogData d = DATASOURCE_POOL_LOG_MAP.computeIfAbsent(new DatasourcePoolLogId().setDataType(dataType).setModule(module).setServerIp(HOST_IP).setDateHour(DateUtil.dateHour()), k -> new DatasourcePoolLogData()
                .setMaxActiveCount(new AtomicLong(0L))
                .setMaxIdleCount(new AtomicLong(0L))
                .setMaxCount(new AtomicLong(0L))
                .setMinCount(new AtomicLong(999_999L))
                .setMaxPendingCount(new AtomicLong(0L))
                .setTotalCount(new AtomicLong(0L))
                .setMaxCreationCount(new AtomicLong(0L))
                .setMaxUsageCount(new AtomicLong(0L))
                .setMaxTimeoutRate(new AtomicLong(0L))
                .setMaxWaitCount(new AtomicLong(0L))
            );
            // 2 判断当前数据与统计数据哪个更大
            long expectActive = d.getMaxActiveCount().get();
            // Each field gets a single compareAndSet attempt. If another thread changed the value
            // between get and set, this sample's value is not stored.
            d.getMaxActiveCount().compareAndSet(expectActive, Math.max(expectActive, active));
            long expectIdle = d.getMaxIdleCount().get();
            d.getMaxIdleCount().compareAndSet(expectIdle, Math.max(expectIdle, idle));
            long expectMax = d.getMaxCount().get();
            d.getMaxCount().compareAndSet(expectMax, Math.max(expectMax, max));
            long expectMin = d.getMinCount().get();
            // MinCount keeps the smallest configured minimum seen during the hour, unlike the
            // other fields, which keep the largest.
            d.getMinCount().compareAndSet(expectMin, Math.min(expectMin, min));
            long expectPending = d.getMaxPendingCount().get();
            d.getMaxPendingCount().compareAndSet(expectPending, Math.max(expectPending, pending));
            long expectTotal = d.getTotalCount().get();
            d.getTotalCount().compareAndSet(expectTotal, Math.max(expectTotal, total));
            long expectCreation = d.getMaxCreationCount().get();
            d.getMaxCreationCount().compareAndSet(expectCreation, Math.max(expectCreation, creation));
            long expectUsage = d.getMaxUsageCount().get();
            d.getMaxUsageCount().compareAndSet(expectUsage, Math.max(expectUsage, usage));
            long expectTimeoutRate = d.getMaxTimeoutRate().get();
            d.getMaxTimeoutRate().compareAndSet(expectTimeoutRate, Math.max(expectTimeoutRate, timeoutRate));
            long expectWait = d.getMaxWaitCount().get();
            d.getMaxWaitCount().compareAndSet(expectWait, Math.max(expectWait, wait));
        }
    }

    /**
     * Replaces the contents of both sets. A null or empty argument clears its set. Each set is
     * locked separately, so the two sets are not replaced as one step.
     */
    public static void initDatabaseWhiteList(Set<String> whiteList, Set<String> prefixWhiteList) {
        synchronized (DATABASE_WHITE_LIST) {
            DatabaseMonitor.DATABASE_WHITE_LIST.clear();
            if (CollUtil.isNotEmpty(whiteList)) {
                DatabaseMonitor.DATABASE_WHITE_LIST.addAll(whiteList);
            }
        }
        synchronized (DATABASE_PREFIX_WHITE_LIST) {
            DatabaseMonitor.DATABASE_PREFIX_WHITE_LIST.clear();
            if (CollUtil.isNotEmpty(prefixWhiteList)) {
                DatabaseMonitor.DATABASE_PREFIX_WHITE_LIST.addAll(prefixWhiteList);
            }
        }
        log.info("Init database white list: {}, prefix white list: {}", whiteList, prefixWhiteList);
    }

    public static void setDatabaseThresholdMillis(long thresholdMillis) {
        // Clamps to at least 1 ms. An input of 0 or -5 becomes 1, so any statement of 1 ms or more
        // is then reported.
        DatabaseMonitor.DATABASE_THRESHOLD_MILLIS = Math.max(1, thresholdMillis);
        log.info("Init database threshold millis: {}", DatabaseMonitor.DATABASE_THRESHOLD_MILLIS);
    }

    public static boolean report(long cost, String uri) {
        // True only when all three conditions hold. With a threshold of 1000, a cost of 1500 and a
        // uri of "a.b.Mapper.select", the result is false if "a.b." is a prefix entry and true
        // otherwise.
        return cost >= DATABASE_THRESHOLD_MILLIS && !DATABASE_WHITE_LIST.contains(uri) && DATABASE_PREFIX_WHITE_LIST.stream().noneMatch(prefix -> uri.startsWith(prefix));
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Override
    public int getOrder() {
        // Spring sorts lower order values earlier, so this bean ranks ahead of any Ordered bean
        // with a higher value.
        return -8192;
    }

    public DataSource getFundBaseDataSource() {
        return fundBaseDataSource;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public ApplicationContext getApplicationContext() {
        // Null until Spring calls setApplicationContext during bean setup.
        return applicationContext;
    }

    public String getApplicationName() {
        return applicationName;
    }

    /**
     * <p>
     * 描述：TimerInterceptor
     *
     */

    @Data
    @Intercepts({
        // In all three signatures args[0] is the MappedStatement and args[1] is the parameter
        // object, which is what intercept reads.
        @Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class}),
        @Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class, CacheKey.class, BoundSql.class}),
        @Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}),
    })
    public static class TimerInterceptor implements Interceptor {

        // Times the call, hands the statistics and logging to MultitaskUtil.execute, and returns
        // the call's result. For a non-Executor target it just proceeds.
        @Override
        public Object intercept(Invocation invocation) throws Throwable {
            Object target = invocation.getTarget();
            if (target instanceof Executor) {
                // Wall-clock milliseconds. If proceed throws, the exception propagates and no
                // statistics are recorded.
                long start = System.currentTimeMillis();
                Object result = invocation.proceed();
                long cost = System.currentTimeMillis() - start;
                // The task reads invocation arguments only after proceed has returned, and the
                // result captured above is returned unchanged.
                MultitaskUtil.execute(task -> {
                    Object[] args = invocation.getArgs();
                    Object firstArg;
                    // Requires at least two arguments, with a MappedStatement first. Anything else
                    // only logs the argument classes.
                    if (null != args && args.length > 1 && null != (firstArg = args[0]) && firstArg.getClass().isAssignableFrom(MappedStatement.class)) {
                        MappedStatement m = (MappedStatement) firstArg;
                        String statementId = m.getId();
                        String dataType = m.getConfiguration().getDatabaseId();
                        // Renders the SQL for this parameter object. The text keeps JDBC "?"
                        // placeholders, and the values are logged separately.
                        BoundSql boundSql = m.getBoundSql(args[1]);
                        String sql = boundSql.getSql();
                        // 1 获取缓存，修改值即可
                        DatasourceLogData d = DATASOURCE_LOG_MAP.computeIfAbsent(new DatasourceLogId().setStatementId(statementId).setDataType(dataType).setModule(module).setServerIp(HOST_IP).setDateHour(DateUtil.dateHour()), k -> new DatasourceLogData().setMinCost(new AtomicLong(999_999L)).setMaxCost(new AtomicLong(0L)).setCount(new AtomicLong(0L)));
                        // The count is incremented atomically, so it includes every call, even
                        // when a min or max update below does not take effect.
                        d.getCount().addAndGet(1L);
                        // 2 判断当前数据与统计数据哪个更大
                        long expectMin = d.getMinCost().get();
                        long expectMax = d.getMaxCost().get();
                        long minCost = Math.min(expectMin, cost);
                        long maxCost = Math.max(expectMax, cost);
                        // A single compareAndSet attempt each. A concurrent update between get and
                        // set leaves this call's cost out of the min or max.
                        d.getMinCost().compareAndSet(expectMin, minCost);
                        d.getMaxCost().compareAndSet(expectMax, maxCost);
                        // Everything after the MappedStatement (the parameter object and, for
                        // queries, RowBounds, ResultHandler and so on) is rendered by toString
                        // below and joined with ", ".
                        Object[] logArgs = new Object[]{dataType, statementId, cost, sql, Arrays.stream(args).skip(1L).map(TimerInterceptor::toString).collect(Collectors.joining(", "))};
                        // 3 超过阈值且不在白名单内的按错误级别打印
                        if (DatabaseMonitor.report(cost, statementId)) {
                            log.error(LOG_TEMPLATE, logArgs);
                        } else {
                            log.info(LOG_TEMPLATE, logArgs);
                        }
                    } else {
                        log.warn("Not a expect arg classes: {}, maybe it is not standard mybatis", null == args ? null : Arrays.stream(args).filter(Objects::nonNull).map(arg -> arg.getClass().toString()).collect(Collectors.joining(",")));
                    }
                });
                return result;
            } else {
                // Any other target falls through to proceed below without timing.
                log.warn("Not a expect executor, intercept mybatis failed: {}", target);
            }
            // 其他情况，不做处理
            return invocation.proceed();
        }

        // Null becomes an empty string. A MyBatis-Plus ParamMap whose "ew" entry is a lambda
        // wrapper becomes a JSON array of the wrapper's parameter values, sorted by their string
        // names. Anything else goes through StrUtil.objectToString.
        private static String toString(Object o) {
            if (null == o) {
                return "";
            }
            Class<?> clazz = o.getClass();
            if (MapperMethod.ParamMap.class.isAssignableFrom(clazz) && ((MapperMethod.ParamMap<?>) o).containsKey("ew")) {
                Object ew = ((MapperMethod.ParamMap<?>) o).get("ew");
                if (null != ew && AbstractLambdaWrapper.class.isAssignableFrom(ew.getClass())) {
                    Map<String, Object> paramNameValuePairs = ((AbstractLambdaWrapper<?, ?>) ew).getParamNameValuePairs();
                    if (null != paramNameValuePairs) {
                        // Sorting is by string key, so a key "p10" sorts before "p2". Only the
                        // values are emitted, not the names.
                        return JSONUtil.toJsonStr(paramNameValuePairs.entrySet().stream().sorted((o1, o2) -> o1.getKey().compareTo(o2.getKey())).map(Map.Entry::getValue).collect(Collectors.toList()));
                    }
                }
            }
            return StrUtil.objectToString(o);
        }

        @Override
        public Object plugin(Object target) {
            // Plugin.wrap proxies the target only when it implements an intercepted type (Executor
            // here), and returns other targets unchanged.
            return Plugin.wrap(target, this);
        }

        @Override
        public void setProperties(Properties properties) {
            // nothing to do
        }
    }

}

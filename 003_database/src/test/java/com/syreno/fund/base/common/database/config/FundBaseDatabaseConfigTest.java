/*
 * Boots a minimal Spring Boot app against a live database whose URL and credentials come from
 * LiveDatabase. It checks the fund.base data source, its MyBatis interceptor chain, the
 * DatabaseMonitor timing and hourly flushing, the start-up SQL file run and a generic MyBatis-Plus
 * service. DDL_USER is rebuilt from DdlEntry's MySQL DDL before the tests, and each test starts
 * with it emptied. The DatabaseMonitor logger is captured into a ListAppender. Its static white
 * list is cleared after each test, and the log API is set back to null by the test that replaces
 * it.
 */
package com.syreno.fund.base.common.database.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInterceptor;
import com.syreno.dbtest.entity.fund.base.DdlUser;
import com.syreno.dbtest.mapper.fund.base.DdlUserMapper;
import com.syreno.fund.base.common.basic.api.admin.LogApi;
import com.syreno.fund.base.common.basic.api.frame.Converter;
import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.basic.cons.frame.AdminUser;
import com.syreno.fund.base.common.basic.request.frame.DatasourceLogId;
import com.syreno.fund.base.common.basic.request.frame.DatasourceLogRequest;
import com.syreno.fund.base.common.basic.request.frame.DatasourcePoolLogRequest;
import com.syreno.fund.base.common.basic.request.frame.DubboLogRequest;
import com.syreno.fund.base.common.database.LiveDatabase;
import com.syreno.fund.base.common.database.helper.DdlEntry;
import com.syreno.fund.base.common.database.impl.MybatisPlusImpl;
import com.zaxxer.hikari.HikariDataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = FundBaseDatabaseConfigTest.App.class, properties = "spring.application.name=db-test")
class FundBaseDatabaseConfigTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    /**
     * Supplying the fund.base url here is what switches on FundBaseDatabaseConfig; without it no
     * data source is built, as staysOffWithoutItsUrl shows.
     */
    @DynamicPropertySource
    static void database(DynamicPropertyRegistry registry) {
        registry.add("com.syreno.fund.base.database.fund.base.url", () -> LiveDatabase.URL);
        registry.add("com.syreno.fund.base.database.fund.base.username", () -> LiveDatabase.USERNAME);
        registry.add("com.syreno.fund.base.database.fund.base.password", () -> LiveDatabase.PASSWORD);
    }

    @BeforeAll
    static void createTables() throws Exception {
        // ADMIN_DATABASE_OPERATION is dropped alongside DDL_USER, so the start-up SQL run can
        // recreate it and runsTheSqlFilesOnce finds exactly one record.
        LiveDatabase.execute("DROP TABLE IF EXISTS DDL_USER", "DROP TABLE IF EXISTS ADMIN_DATABASE_OPERATION");
        try (HikariDataSource dataSource = LiveDatabase.dataSource(); var connection = dataSource.getConnection()) {
            // The "8080" prefix only shapes constraint and index names, and the generated MySQL
            // DDL runs as one script on a short-lived pool.
            ScriptUtils.executeSqlScript(connection, new ByteArrayResource(new DdlEntry("8080").generateDdl(DdlUser.class, DatabaseType.MYSQL).getBytes()));
        }
    }

    @Autowired
    private DataSource fundBaseDataSource;
    @Autowired
    private SqlSessionFactory sqlSessionFactory;
    @Autowired
    private DdlUserMapper mapper;
    @Autowired
    private DatabaseMonitor databaseMonitor;

    /**
     * The cast to the logback Logger is what allows an appender to be attached, so this only works
     * with logback as the SLF4J backend.
     */
    private final Logger monitorLog = (Logger) LoggerFactory.getLogger(DatabaseMonitor.class);
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    @BeforeEach
    void setUp() {
        // JUnit makes a fresh test instance per method by default, so each test gets its own
        // appender list.
        appender.start();
        monitorLog.addAppender(appender);
        // The table is emptied here so counts such as a total of 3 hold whatever order the tests
        // run in.
        new JdbcTemplate(fundBaseDataSource).update("DELETE FROM DDL_USER");
    }

    @AfterEach
    void tearDown() {
        monitorLog.detachAppender(appender);
        // Clearing the white list returns slow statements to ERROR logging for later tests.
        DatabaseMonitor.initDatabaseWhiteList(null, null);
    }

    private static DdlUser user(String name, int age) {
        DdlUser user = new DdlUser();
        user.setUserName(name);
        user.setAge(age);
        return user;
    }

    @Test
    void buildsThePoolAndPersistsThroughTheMapper() {
        HikariDataSource pool = (HikariDataSource) fundBaseDataSource;
        // The pool name is the database id, the same value that later shows as dataType in the
        // monitor log and DATABASE_ID in the operation table.
        assertEquals("fund.base", pool.getPoolName());
        assertTrue(pool.getMaximumPoolSize() >= 16);
        List<Class<?>> interceptors = sqlSessionFactory.getConfiguration().getInterceptors().stream().map(Object::getClass).collect(Collectors.toList());
        // The chain order is asserted exactly: PageHelper first, then MyBatis-Plus, then the
        // monitor's timer.
        assertEquals(List.of(PageInterceptor.class, MybatisPlusInterceptor.class, DatabaseMonitor.TimerInterceptor.class), interceptors);

        DdlUser user = user("张三", 30);
        assertEquals(1, mapper.insert(user));
        // Insert writes the generated id back into the entity.
        assertNotNull(user.getId());
        DdlUser saved = mapper.selectById(user.getId());
        assertNotNull(saved.getCreateTime());
        assertNotNull(saved.getModifyTime());
        // creator and state were never set by user(), so the insert path fills them in.
        assertEquals(AdminUser.SYSTEM.getCode(), saved.getCreator());
        assertEquals(0, saved.getState());
        // an update of a loaded row refreshes the modify time it holds
        saved.setModifyTime(new java.util.Date(946684800000L));
        mapper.updateById(saved);
        assertTrue(mapper.selectById(user.getId()).getModifyTime().getTime() > 946684800000L);

        mapper.insert(user("李四", 31));
        mapper.insert(user("王五", 32));
        // MyBatis-Plus paging on 3 rows: page 1 of size 2 reports a total of 3 and returns 2
        // records.
        Page<DdlUser> page = mapper.selectPage(new Page<>(1, 2), null);
        assertEquals(3, page.getTotal());
        assertEquals(2, page.getRecords().size());
        // startPage binds to the next query on this thread, so selectList must follow it directly;
        // page 2 of size 2 over 3 rows holds 1.
        com.github.pagehelper.Page<DdlUser> helperPage = PageHelper.startPage(2, 2);
        mapper.selectList(null);
        assertEquals(3, helperPage.getTotal());
        assertEquals(1, helperPage.getResult().size());
        // reasonable paging: a page past the end gives the last page
        assertEquals(1, PageHelper.startPage(9, 2).doSelectPage(() -> mapper.selectList(null)).getResult().size());
    }

    @Test
    void timesStatementsAndHandsFinishedHoursToTheLogApi() throws Exception {
        // A 20 ms threshold makes the slow statement count as slow, so it is logged at ERROR.
        DatabaseMonitor.setDatabaseThresholdMillis(20);
        String statementId = DdlUserMapper.class.getName() + ".slow";
        mapper.slow();
        // The log line is found by polling and matched on the full statement id, the mapper
        // interface name plus ".slow".
        ILoggingEvent slow = awaitLog(e -> e.getFormattedMessage().startsWith("Datasource filter") && e.getFormattedMessage().contains(statementId));
        assertEquals(Level.ERROR, slow.getLevel());
        assertTrue(slow.getFormattedMessage().contains("dataType: fund.base"));

        appender.list.clear();
        // Once the statement is white-listed it is still logged, but at INFO instead of ERROR.
        DatabaseMonitor.initDatabaseWhiteList(Set.of(statementId), null);
        mapper.slow();
        assertEquals(Level.INFO, awaitLog(e -> e.getFormattedMessage().startsWith("Datasource filter") && e.getFormattedMessage().contains(statementId)).getLevel());

        // both calls are one entry of this hour; make it a finished hour and flush
        Field field = DatabaseMonitor.class.getDeclaredField("DATASOURCE_LOG_MAP");
        field.setAccessible(true);
        Map<DatasourceLogId, Object> logMap = (Map<DatasourceLogId, Object>) field.get(null);
        new HashMap<>(logMap).forEach((k, v) -> {
            // Each key is removed before setDateHour changes it and is put back under the old
            // hour, so flushData sees the entry as a finished hour.
            logMap.remove(k);
            logMap.put(k.setDateHour("2000010100"), v);
        });
        List<DatasourceLogRequest> sent = new ArrayList<>();
        // This LogApi keeps only datasource log requests and ignores Dubbo and pool logs.
        DatabaseMonitor.setLogApi(new LogApi() {
            public void recordDubboLog(List<DubboLogRequest> l) {
            }

            public void recordDatasourceLog(List<DatasourceLogRequest> l) {
                sent.addAll(l);
            }

            public void recordDatasourcePoolLog(List<DatasourcePoolLogRequest> l) {
            }
        });
        DatabaseMonitor.flushData();
        DatasourceLogRequest request = sent.stream().filter(t -> statementId.equals(t.getStatementId())).findFirst().orElseThrow();
        // The two runs fold into one entry with count 2, and both exceeded the threshold, so even
        // the minimum cost is at least 20.
        assertEquals(2L, request.getCount());
        assertTrue(request.getMinCost() >= 20);
        sent.clear();
        // A second flush sends nothing, which shows flushed entries leave the map.
        DatabaseMonitor.flushData();
        assertTrue(sent.isEmpty());
        DatabaseMonitor.setLogApi(null);
    }

    /**
     * Polls for up to 100 rounds of 50 ms, about five seconds, and copies the appender list each
     * round because other threads may append to it.
     */
    private ILoggingEvent awaitLog(Predicate<ILoggingEvent> predicate) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ILoggingEvent e : new ArrayList<>(appender.list)) {
                if (predicate.test(e)) {
                    return e;
                }
            }
            TimeUnit.MILLISECONDS.sleep(50);
        }
        throw new AssertionError("no such log line");
    }

    @Test
    void runsTheSqlFilesOnce() {
        // the start ran them already: the operation table exists and records its own file
        JdbcTemplate jdbcTemplate = new JdbcTemplate(fundBaseDataSource);
        // Start-up already ran the SQL files, and the operation table holds one successful record
        // for its own creation file.
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT DATABASE_ID, FILE_NAME, SUCCESS FROM ADMIN_DATABASE_OPERATION");
        assertEquals(1, rows.size());
        assertEquals("fund.base", rows.get(0).get("DATABASE_ID"));
        assertEquals("000_admin_database_operation.sql", rows.get(0).get("FILE_NAME"));
        assertEquals(true, rows.get(0).get("SUCCESS"));

        // Calling executeSql again finds the file recorded as successful, so it logs "no need
        // execute" and adds no row.
        databaseMonitor.executeSql();
        assertTrue(appender.list.stream().anyMatch(e -> e.getFormattedMessage().startsWith("no need execute")));
        assertFalse(appender.list.stream().anyMatch(e -> e.getFormattedMessage().startsWith("execute success")));
        assertEquals(1, jdbcTemplate.queryForList("SELECT ID FROM ADMIN_DATABASE_OPERATION").size());
    }

    @Test
    void staysOffWithoutItsUrl() {
        // A bare context runner without the url property must create neither the data source bean
        // nor the monitor.
        new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(DatabaseConfig.class, FundBaseDatabaseConfig.class, DatabaseMonitor.class))
                .run(context -> {
                    assertFalse(context.containsBean("fundBaseDataSource"));
                    assertTrue(context.getBeansOfType(DatabaseMonitor.class).isEmpty());
                });
    }

    public static class UserModel implements java.io.Serializable {
        public Long id;
        public String name;
    }

    @Test
    void genericCrudService() {
        // The anonymous subclass only supplies a converter and the mapper, and MybatisPlusImpl
        // builds save, update, merge, list and delete on top of them.
        MybatisPlusImpl<UserModel, Long, DdlUser> service = new MybatisPlusImpl<>() {
            @Override
            public Converter<UserModel, DdlUser> getConverter() {
                return new Converter<>() {
                    public DdlUser to(UserModel m) {
                        // The age is fixed at 20 because the model has no age field.
                        DdlUser u = user(m.name, 20);
                        u.setId(m.id);
                        return u;
                    }

                    public UserModel from(DdlUser e) {
                        // from must accept null, since getById on a deleted row yields null.
                        if (null == e) {
                            return null;
                        }
                        UserModel m = new UserModel();
                        m.id = e.getId();
                        m.name = e.getUserName();
                        return m;
                    }
                };
            }

            @Override
            public DdlUserMapper getMapper() {
                return mapper;
            }
        };
        UserModel model = new UserModel();
        model.name = "a1";
        // save returns the model converted back from the entity, carrying the generated id.
        UserModel saved = service.save(model);
        assertNotNull(saved.id);
        saved.name = "a2";
        service.update(saved);
        assertEquals("a2", service.getById(saved.id).name);
        // merge inserts a new row, and updates on a duplicate key
        UserModel other = new UserModel();
        other.name = "b1";
        // The first merge has no id and inserts; the second carries the id and updates.
        UserModel merged = service.merge(other);
        merged.name = "b2";
        service.merge(merged);
        assertEquals("b2", service.getById(merged.id).name);
        // Two rows remain because setUp emptied the table before this test.
        assertEquals(2, service.list().size());
        service.delete(List.of(saved.id, merged.id));
        assertTrue(service.list().isEmpty());
        assertNull(service.getById(saved.id));
    }
}

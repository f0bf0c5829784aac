/*
 * Builds a complete MyBatis-Plus stack for one named database: a Hikari connection pool, a
 * SqlSessionFactory tied to entity packages and mapper XML derived from the id, and a
 * SqlSessionTemplate. All the work happens in the four-argument constructor, and the shorter
 * constructors pass null for the injector or the context. The built objects are only read back
 * through getters, which the per-database configuration classes publish as beans. The id is used
 * as the pool name, the MyBatis databaseId, the metrics prefix and the last segment of the entity
 * and mapper paths.
 */
package com.syreno.fund.base.common.database.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.autoconfigure.SpringBootVFS;
import com.baomidou.mybatisplus.core.config.GlobalConfig;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Slf4jReporter;
import com.github.jeffreyning.mybatisplus.base.MppSqlInjector;
import com.github.pagehelper.PageInterceptor;
import com.github.pagehelper.autoconfigure.PageHelperProperties;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.util.StrUtil;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.transaction.SpringManagedTransactionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

public class DatabaseConfigModel implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(DatabaseConfigModel.class);

    private static final long serialVersionUID = -1904039303937739181L;

    private final String id;
    private final MppSqlInjector mppSqlInjector;
    private final HikariDataSource hikariDataSource;
    private final SqlSessionFactory sqlSessionFactory;
    private final SqlSessionTemplate sqlSessionTemplate;
    /**
     * Null when the two- or three-argument constructor is used; both bean lookup helpers then do
     * nothing.
     */
    private final ApplicationContext applicationContext;

    public DatabaseConfigModel(String id, DatabaseProperties databaseProperties) {
        this(id, databaseProperties, null, null);
    }

    public DatabaseConfigModel(String id, DatabaseProperties databaseProperties, MppSqlInjector mppSqlInjector) {
        this(id, databaseProperties, mppSqlInjector, null);
    }

    public DatabaseConfigModel(String id, DatabaseProperties databaseProperties, MppSqlInjector mppSqlInjector, ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
        this.id = id;
        this.mppSqlInjector = mppSqlInjector;
        // The registry is created first so it can be placed on the Hikari config before the pool
        // is constructed.
        MetricRegistry metricRegistry = this.initMetricRegistry(id);
        HikariConfig hikariConfig = new HikariConfig();
        String dbType = databaseProperties.getType();
        if (StrUtil.isBlank(dbType)) {
            dbType = databaseProperties.getUrl().split(":")[1];
        }
        hikariConfig.setJdbcUrl(databaseProperties.getUrl());
        hikariConfig.setUsername(databaseProperties.getUsername());
        hikariConfig.setPassword(databaseProperties.getPassword());
        if (StrUtil.isNotBlank(databaseProperties.getDriverClassName())) {
            hikariConfig.setDriverClassName(databaseProperties.getDriverClassName());
        }
        hikariConfig.setPoolName(id);
        hikariConfig.setMetricRegistry(metricRegistry);
        // The pool never has fewer than 8 connections: maxCount 5 gives 8, and maxCount 20 gives
        // 20. Minimum idle is taken as configured.
        hikariConfig.setMaximumPoolSize(Math.max(databaseProperties.getMaxCount(), 8));
        hikariConfig.setMinimumIdle(databaseProperties.getMinCount());
        // Building HikariDataSource from a config validates it and starts the pool at once, so a
        // bad URL or bad credentials fail construction here, not on the first query.
        this.hikariDataSource = new HikariDataSource(hikariConfig);
        // 配置
        MybatisSqlSessionFactoryBean factory = new MybatisSqlSessionFactoryBean();
        factory.setDataSource(this.hikariDataSource);
        // SpringBootVFS lets MyBatis scan type-alias packages inside a Spring Boot executable jar.
        factory.setVfs(SpringBootVFS.class);
        // Every statement on this factory sees the id as its databaseId, so mapper XML can mark
        // statements for this database.
        factory.setDatabaseIdProvider(dataSource -> this.hikariDataSource.getPoolName());
        ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        // 设定 mybatis 多层 package 查询
        int maxPackageCount = 2;
        // With two levels and id "fims" this yields
        // "com.syreno.fund.base.entity.fims,com.syreno.fund.base.*.entity.fims,com.syreno.entity.fims,com.syreno.*.entity.fims".
        // Raising maxPackageCount adds one more "*." level for each base package.
        String entityPath = Stream.of(new String[]{
                "com.syreno.fund.base", "com.syreno"
        }).map((basePackage) -> IntStream.range(0, maxPackageCount).mapToObj((i) ->
                        basePackage + "." + IntStream.range(0, i).mapToObj((unused) -> "*.")
                                .collect(Collectors.joining("")) + "entity." + id)
        ).flatMap((packages) -> packages).collect(Collectors.joining(","));
        factory.setTypeAliasesPackage(entityPath);
        String path = "classpath*:mapper/" + id.replace(".", "/") + "/*.xml";
        try {
            // A classpath*: pattern that matches nothing gives an empty array. Construction aborts
            // only on an I/O failure while scanning.
            factory.setMapperLocations(resolver.getResources(path));
        } catch (IOException e) {
            log.error("not found mapper xml in classpath: {}", path, e);
            throw new BusinessException(ExceptionType.INIT_MYBATIS_ERROR);
        }
        GlobalConfig globalConfig = new GlobalConfig();
        globalConfig.setMetaObjectHandler(new DatabaseConfig.CommonMetaObjectHandler());
        globalConfig.setIdentifierGenerator(new DatabaseConfig.SnowFlakeIdentifierGenerator());
        globalConfig.setSqlInjector(mppSqlInjector);
        factory.setGlobalConfig(globalConfig);
        // Sessions from this factory join Spring-managed transactions on this pool instead of
        // committing on their own.
        factory.setTransactionFactory(new SpringManagedTransactionFactory());
        try {
            // getObject parses the aliases and mapper XML and builds the factory. Any failure is
            // logged and rethrown as INIT_MYBATIS_ERROR, so construction never finishes with a
            // null factory.
            this.sqlSessionFactory = factory.getObject();
        } catch (Exception e) {
            log.error("init sqlSessionFactory error", e);
            throw new BusinessException(ExceptionType.INIT_MYBATIS_ERROR);
        }
        // This check runs only when the JVM has assertions enabled.
        assert null != this.sqlSessionFactory;
        MybatisPlusInterceptor mybatisPlusInterceptor = new MybatisPlusInterceptor();
        PageInterceptor pageInterceptor = new PageInterceptor();
        PageHelperProperties pageHelperProperties = new PageHelperProperties();
        pageHelperProperties.setHelperDialect(dbType);
        // reasonable clamps out-of-range page numbers to the first or last page.
        // supportMethodsArguments lets mapper method arguments carry paging parameters. The params
        // value maps the count parameter to countSql.
        pageHelperProperties.setReasonable(true);
        pageHelperProperties.setSupportMethodsArguments(true);
        pageHelperProperties.setParams("count=countSql");
        // PageInterceptor reads the properties when they are set, so they are filled first.
        pageInterceptor.setProperties(pageHelperProperties);
        // getDbType turns the name, for example "mysql", into the MyBatis-Plus enum that its
        // paging SQL is written for.
        PaginationInnerInterceptor paginationInnerInterceptor = new PaginationInnerInterceptor(DbType.getDbType(dbType));
        mybatisPlusInterceptor.addInnerInterceptor(paginationInnerInterceptor);
        // MyBatis wraps the executor in the order interceptors are added. The last one added (the
        // timer) is therefore outermost and PageHelper is innermost, and reordering these calls
        // changes which interceptor sees a query first.
        this.sqlSessionFactory.getConfiguration().addInterceptor(pageInterceptor);
        // Columns such as user_id fill properties such as userId.
        this.sqlSessionFactory.getConfiguration().setMapUnderscoreToCamelCase(true);
        this.sqlSessionFactory.getConfiguration().addInterceptor(mybatisPlusInterceptor);
        this.sqlSessionFactory.getConfiguration().addInterceptor(new DatabaseMonitor.TimerInterceptor());
        this.sqlSessionTemplate = new SqlSessionTemplate(this.sqlSessionFactory);
        // Runs last, after the pool, factory and template all exist, and passes the pool, its
        // registry and the configured entity packages to DatabaseMonitor.
        DatabaseMonitor.signIn(this.hikariDataSource, metricRegistry, databaseProperties.getEntityPackageList());
    }

    /**
     * 初始化 metricRegistry
     * @param poolName 连接池名
     * @return metricRegistry
     */
    public MetricRegistry initMetricRegistry(String poolName) {
        // Each pool gets its own registry. The reporter built on it is configured to keep only
        // metrics whose names start with "<poolName>.pool", such as "fims.pool", and to write
        // rates per second and durations in milliseconds to this class's logger.
        MetricRegistry metricRegistry = new MetricRegistry();
        Slf4jReporter.forRegistry(metricRegistry)
                .filter((name, metric) -> name.startsWith(poolName + ".pool"))
                .outputTo(log)
                .convertRatesTo(TimeUnit.SECONDS)
                .convertDurationsTo(TimeUnit.MILLISECONDS)
                .build();
        return metricRegistry;

    }

    /**
     * Calls the consumer with the bean only when a context exists and at least one singleton bean
     * name of that type is found, without eagerly initializing factory beans. Otherwise the
     * consumer is never called. getBean still throws if several candidates exist and none is
     * primary.
     */
    private <T> void getBeanThen(Class<T> clazz, Consumer<T> consumer) {
        if (null != this.applicationContext && this.applicationContext.getBeanNamesForType(clazz, false, false).length > 0) {
            consumer.accept(this.applicationContext.getBean(clazz));
        }
    }

    /**
     * Uses the same guard as getBeanThen but passes every bean of the type, as a list in map
     * iteration order. getBeansOfType also returns non-singletons, so the list can hold beans the
     * guard did not count.
     */
    private <T> void getBeansThen(Class<T> clazz, Consumer<List<T>> consumer) {
        if (null != this.applicationContext && this.applicationContext.getBeanNamesForType(clazz, false, false).length > 0) {
            Map<String, T> beansOfType = this.applicationContext.getBeansOfType(clazz);
            List<T> clazzList = new ArrayList<>();
            beansOfType.forEach((k, v) -> clazzList.add(v));
            consumer.accept(clazzList);
        }
    }

    public String getId() {
        return this.id;
    }

    public MppSqlInjector getMppSqlInjector() {
        return this.mppSqlInjector;
    }

    public HikariDataSource getHikariDataSource() {
        return this.hikariDataSource;
    }

    public SqlSessionFactory getSqlSessionFactory() {
        return this.sqlSessionFactory;
    }

    public SqlSessionTemplate getSqlSessionTemplate() {
        return this.sqlSessionTemplate;
    }

    public ApplicationContext getApplicationContext() {
        return this.applicationContext;
    }
}

/*
 * Registers the cmu database beans in Spring only when the cmu url property is non-empty,
 * alongside the asset configuration but under its own prefix, bean names and mapper packages. The
 * constructor first raises the pool's maximum count to at least 16. It then builds a
 * DatabaseConfigModel from the properties, the MPP SQL injector and the application context, and
 * all four bean methods draw from that model. Mappers in the scanned cmu packages use
 * cmuSqlSessionTemplate, so that bean name and the MapperScan reference must match.
 */
package com.syreno.fund.base.common.database.config;

import com.github.jeffreyning.mybatisplus.base.MppSqlInjector;

import java.io.Serializable;

import javax.sql.DataSource;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
@MapperScan(basePackages = {"com.syreno.fund.base.*.mapper.cmu", "com.syreno.fund.base.*.*.mapper.cmu"
        , "com.syreno.*.mapper.cmu", "com.syreno.*.*.mapper.cmu"}
        , sqlSessionTemplateRef = "cmuSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(CmuDatabaseConfig.CmuDatabaseCondition.class)
@ConditionalOnClass(MppSqlInjector.class)
@EnableConfigurationProperties(CmuDatabaseConfig.CmuDatabaseProperties.class)
public class CmuDatabaseConfig implements Serializable, Ordered {
    private static final Logger log = LoggerFactory.getLogger(CmuDatabaseConfig.class);
    private final static long serialVersionUID = 7595009611299243252L;
    private final static String ID = "cmu";
    private final static String PROPERTIES_PREFIX = "com.syreno.fund.base.database.cmu";

    private final DatabaseConfigModel databaseConfigModel;

    public CmuDatabaseConfig(final CmuDatabaseProperties databaseProperties, final MppSqlInjector mppSqlInjector, final ApplicationContext applicationContext) {
        log.info("{} CmuDatabaseConfig.CmuDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        // the cmu pool keeps at least 16 connections
        databaseProperties.setMaxCount(Math.max(16, databaseProperties.getMaxCount()));
        // The raised maxCount is written into the properties object before it is handed to the
        // model. For example, a configured 8 becomes 16, while 40 stays 40.
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector, applicationContext);
    }

    @Bean
    public DataSourceTransactionManager cmuDataSourceTransactionManager() {
        // Uses the same model's data source as cmuDataSource.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    @Bean(name = "cmuDataSource")
    public DataSource cmuDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    @Bean(name = "cmuSqlSessionFactory")
    public SqlSessionFactory cmuSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    @Bean(name = "cmuSqlSessionTemplate")
    public SqlSessionTemplate cmuSqlSessionTemplate() {
        return this.databaseConfigModel.getSqlSessionTemplate();
    }


    @Override
    public int getOrder() {
        // -512 sorts before AssetDatabaseConfig's 0 wherever Ordered values are compared, lower
        // values coming first.
        return -512;
    }

    // Bound from keys under the cmu prefix. The constructor mutates this bound bean, so its
    // maxCount read elsewhere also shows the raised value.
    @ConfigurationProperties(prefix = PROPERTIES_PREFIX)
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class CmuDatabaseProperties extends DatabaseProperties {
        private final static long serialVersionUID = -453246680201452533L;
    }

    /**
     * Enables the cmu data source only when its url is configured.
     */
    public static class CmuDatabaseCondition implements Condition {
        @Override
        public boolean matches(final ConditionContext context, final AnnotatedTypeMetadata metadata) {
            // Unlike the asset condition, it does not log. A missing key yields null and an empty
            // value yields false; in both cases the configuration is skipped.
            final String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX + ".url");
            return null != property && property.length() > 0;
        }
    }
}

/*
 * Registers the asset database beans in Spring only when the asset url property is set to a
 * non-empty value. The constructor builds one DatabaseConfigModel from the bound properties and
 * the MPP SQL injector. Every bean method returns what that model exposes, so the data source,
 * session factory, session template and transaction manager all come from one place. Mapper
 * interfaces in the scanned asset packages are bound to the bean named assetSqlSessionTemplate, so
 * that bean name must stay in step with the MapperScan attribute.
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
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.asset"
        ,"com.syreno.fund.base.*.*.mapper.asset"
        ,"com.syreno.*.mapper.asset"
        ,"com.syreno.*.*.mapper.asset"
}, sqlSessionTemplateRef = "assetSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(AssetDatabaseConfig.AssetDatabaseCondition.class)
@ConditionalOnClass(MppSqlInjector.class)
@EnableConfigurationProperties(AssetDatabaseConfig.AssetDatabaseProperties.class)
public class AssetDatabaseConfig implements Serializable, Ordered {
    private static final Logger log = LoggerFactory.getLogger(AssetDatabaseConfig.class);
    private final static long serialVersionUID = 7595009611299243253L;
    private final static String ID = "asset";
    private final static String PROPERTIES_PREFIX = "com.syreno.fund.base.database.asset";

    // Built once in the constructor; the bean methods below only call its getters.
    private final DatabaseConfigModel databaseConfigModel;

    public AssetDatabaseConfig(final AssetDatabaseProperties databaseProperties, final MppSqlInjector mppSqlInjector) {
        log.info("{} AssetDatabaseConfig.AssetDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    @Bean
    public DataSourceTransactionManager assetDataSourceTransactionManager() {
        // Takes its data source from the same model as assetDataSource, so changes to how the pool
        // is built reach both beans.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    @Bean(name = "assetDataSource")
    public DataSource assetDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    @Bean(name = "assetSqlSessionFactory")
    public SqlSessionFactory assetSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    @Bean(name = "assetSqlSessionTemplate")
    public SqlSessionTemplate assetSqlSessionTemplate() {
        return this.databaseConfigModel.getSqlSessionTemplate();
    }


    @Override
    public int getOrder() {
        // Sorts after CmuDatabaseConfig, whose order is -512, wherever Ordered values are
        // compared, since a lower value comes first.
        return 0;
    }

    // Binds keys under the asset prefix onto the fields inherited from DatabaseProperties; the url
    // key there is the one the condition below checks.
    @ConfigurationProperties(prefix = PROPERTIES_PREFIX)
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class AssetDatabaseProperties extends com.syreno.fund.base.common.database.config.DatabaseProperties {
        private final static long serialVersionUID = -453246680201452533L;
    }

    /**
     * Enables the asset data source only when its url is configured.
     */
    public static class AssetDatabaseCondition implements Condition {
        @Override
        public boolean matches(final ConditionContext context, final AnnotatedTypeMetadata metadata) {
            // Reads the raw environment value, so a url key that is present but empty counts as
            // missing. An empty string gives hasConfig false and the whole configuration class is
            // skipped; any non-empty string gives true.
            final String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX + ".url");
            final boolean hasConfig = null != property && property.length() > 0;
            log.info("property: {}, hasConfig: {}", property, hasConfig);
            return hasConfig;
        }
    }
}

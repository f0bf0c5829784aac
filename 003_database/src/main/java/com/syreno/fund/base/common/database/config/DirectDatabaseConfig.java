/*
 * Spring configuration that acts only when com.syreno.fund.base.database.direct.url is set. It
 * binds that property block, builds a single DatabaseConfigModel with id "direct", and publishes
 * its pool, session factory and session template plus a transaction manager as beans. Mapper
 * interfaces in any matching mapper.direct package are bound to directSqlSessionTemplate, so they
 * run only against this pool. The condition is checked before the class is created, so without a
 * URL none of these beans exist and no pool is opened.
 */
package com.syreno.fund.base.common.database.config;

import com.github.jeffreyning.mybatisplus.base.MppSqlInjector;

import java.io.Serializable;

import javax.sql.DataSource;

import lombok.EqualsAndHashCode;
import lombok.ToString;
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

/**
 * Each pattern segment "*" matches one package level. com.syreno.fund.base.order.mapper.direct and
 * com.syreno.a.b.mapper.direct both match.
 */
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.direct", "com.syreno.fund.base.*.*.mapper.direct",
        "com.syreno.*.mapper.direct", "com.syreno.*.*.mapper.direct"}, sqlSessionTemplateRef = "directSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(DirectDatabaseConfig.DirectDatabaseCondition.class)
@ConditionalOnClass({MppSqlInjector.class})
@EnableConfigurationProperties({DirectDatabaseConfig.DirectDatabaseProperties.class})
@Configuration
public class DirectDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(DirectDatabaseConfig.class);

    private static final long serialVersionUID = 7595009611299243252L;

    private static final String ID = "direct";

    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.direct";

    private final DatabaseConfigModel databaseConfigModel;

    // Spring supplies the bound properties and an MppSqlInjector bean. The three-argument model
    // constructor is used, so the model holds no ApplicationContext.
    public DirectDatabaseConfig(DirectDatabaseProperties databaseProperties, MppSqlInjector mppSqlInjector) {
        log.info("{} DirectDatabaseConfig.DirectDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    @Bean
    public DataSourceTransactionManager directDataSourceTransactionManager() {
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    @Bean(name = "directDataSource")
    public DataSource directDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    @Bean(name = "directSqlSessionFactory")
    public SqlSessionFactory directSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    // This bean name must match sqlSessionTemplateRef in @MapperScan, or the direct mappers cannot
    // find their template.
    @Bean(name = "directSqlSessionTemplate")
    public SqlSessionTemplate directSqlSessionTemplate() {
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    @Override
    public int getOrder() {
        return 0;
    }


    // Binds every property under the direct prefix onto the fields inherited from
    // DatabaseProperties. The subclass only carries the prefix, which gives each database its own
    // property block.
    @ConfigurationProperties(prefix = DirectDatabaseConfig.PROPERTIES_PREFIX)
    @EqualsAndHashCode(callSuper = true)
    @ToString
    public static class DirectDatabaseProperties extends DatabaseProperties {

        private static final long serialVersionUID = -453246680201452533L;
    }

    public static class DirectDatabaseCondition implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Reads the raw URL from the environment before any properties bean exists. A missing
            // or empty value disables the whole configuration, and the URL is logged with the
            // outcome.
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX  + ".url");
            boolean hasConfig = null != property && property.length() > 0;
            log.info("property: {}, hasConfig: {}", property, hasConfig);
            return hasConfig;
        }
    }
}

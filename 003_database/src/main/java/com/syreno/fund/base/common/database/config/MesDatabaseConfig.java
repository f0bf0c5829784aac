/*
 * Sets up the mes database when com.syreno.fund.base.database.mes.url is non-null and non-empty.
 * It exposes a data source, a transaction manager, a SqlSessionFactory and a SqlSessionTemplate,
 * none marked @Primary. The constructor differs from the other configs here in that it also hands
 * the ApplicationContext to DatabaseConfigModel, using its four-argument constructor. It applies
 * no floor to maxCount. The condition logs the url it reads, and mappers in the mapper.mes
 * packages are bound to mesSqlSessionTemplate.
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

/**
 * DatabaseConfig
 *
 * @description 数据库配置
 */
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.mes"
        ,"com.syreno.fund.base.*.*.mapper.mes"
        ,"com.syreno.*.mapper.mes"
        ,"com.syreno.*.*.mapper.mes"
}, sqlSessionTemplateRef = "mesSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(MesDatabaseConfig.MesDatabaseCondition.class)
@ConditionalOnClass(MppSqlInjector.class)
@EnableConfigurationProperties(MesDatabaseConfig.MesDatabaseProperties.class)
@Configuration
public class MesDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(MesDatabaseConfig.class);
    private static final long serialVersionUID = 7595009611299243252L;
    private static final String ID = "mes";
    // One prefix serves both the enabling url lookup and the binding of MesDatabaseProperties.
    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.mes";
    // The single model behind every bean in this class, built with the ApplicationContext as well
    // as the properties and injector.
    private final DatabaseConfigModel databaseConfigModel;

    /**
     * database config conditional
     */
    public static class MesDatabaseCondition implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // 获取配置文件中的路径是否为空
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX + ".url");
            // 判断是否拥有这个配置参数
            boolean hasConfig = null != property && property.length() > 0;
            // Writes the url value, or null when it is missing, to the log each time the condition
            // runs.
            log.info("property: {}, hasConfig: {}", property, hasConfig);
            return hasConfig;
        }
    }

    public MesDatabaseConfig(final MesDatabaseProperties databaseProperties
            , final MppSqlInjector mppSqlInjector
            , final ApplicationContext applicationContext) {
        log.info("{} MesDatabaseConfig.MesDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        // Spring injects the ApplicationContext as a constructor argument, and it goes straight to
        // the model. maxCount is passed through untouched, with no minimum of 16.
        this.databaseConfigModel = new DatabaseConfigModel(ID
                , databaseProperties, mppSqlInjector, applicationContext);
    }

    /**
     * db source transaction manager
     *
     * @return DataSourceTransactionManager
     * */
    @Bean
    public DataSourceTransactionManager mesDataSourceTransactionManager() {
        // Not @Primary; code that needs transactions on mes should name
        // mesDataSourceTransactionManager when other managers are registered.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    /**
     * db source
     *
     * @return DataSource
     */
    @Bean(name = "mesDataSource")
    public DataSource mesDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    /**
     * db sqlsession factory
     *
     * @return SqlSessionFactory
     */
    @Bean(name = "mesSqlSessionFactory")
    public SqlSessionFactory mesSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    /**
     * db sqlsession template
     *
     * @return SqlSessionTemplate
     */
    @Bean(name = "mesSqlSessionTemplate")
    public SqlSessionTemplate mesSqlSessionTemplate() {
        // The name is referenced by sqlSessionTemplateRef in @MapperScan, so the two must stay
        // equal.
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    @Override
    public int getOrder() {
        // 0 puts this after configs returning -512 when Ordered instances are sorted.
        return 0;
    }

    /**
     * MesDatabaseProperties
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ConfigurationProperties(prefix = PROPERTIES_PREFIX)
    public static class MesDatabaseProperties extends DatabaseProperties {
        /**
         * Declares no fields; it only binds the mes prefix onto the inherited DatabaseProperties.
         */
        private static final long serialVersionUID = -453246680201452533L;
    }

}

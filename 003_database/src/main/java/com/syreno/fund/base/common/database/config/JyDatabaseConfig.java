/*
 * Sets up the jy database when com.syreno.fund.base.database.jy.url is set and non-empty. It
 * exposes a data source, a transaction manager, a SqlSessionFactory, a SqlSessionTemplate and two
 * JdbcTemplates, none of them @Primary. The condition logs the url it read each time it is
 * evaluated. The constructor hands the bound properties to a single DatabaseConfigModel unchanged,
 * with no floor on maxCount. Mapper interfaces under the scanned mapper.jy packages are bound to
 * jySqlSessionTemplate by name.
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
import org.springframework.beans.factory.annotation.Qualifier;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * DatabaseConfig
 *
 * @description 数据库配置
 */
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.jy"
        ,"com.syreno.fund.base.*.*.mapper.jy"
        ,"com.syreno.*.mapper.jy"
        ,"com.syreno.*.*.mapper.jy"
}, sqlSessionTemplateRef = "jySqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(JyDatabaseConfig.JyDatabaseCondition.class)
@ConditionalOnClass(MppSqlInjector.class)
@EnableConfigurationProperties(JyDatabaseConfig.JyDatabaseProperties.class)
@Configuration
public class JyDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(JyDatabaseConfig.class);
    private static final long serialVersionUID = 7595009611299243252L;
    private static final String ID = "jy";
    // The same prefix drives both the condition's url lookup and the binding of
    // JyDatabaseProperties.
    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.jy";
    // The one model that the data source, session factory, session template and jyJdbcTemplate are
    // all drawn from.
    private final DatabaseConfigModel databaseConfigModel;

    /**
     * database config conditional
     */
    public static class JyDatabaseCondition implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // 获取配置文件中的路径是否为空
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX + ".url");
            // 判断是否拥有这个配置参数
            boolean hasConfig = null != property && property.length() > 0;
            // Logs the raw url on every evaluation, including null when the key is absent, so a
            // disabled jy setup shows up in the logs.
            log.info("property: {}, hasConfig: {}", property, hasConfig);
            return hasConfig;
        }
    }

    public JyDatabaseConfig(final JyDatabaseProperties databaseProperties
            , final MppSqlInjector mppSqlInjector) {
        log.info("{} JyDatabaseConfig.JyDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        // Unlike FundBaseDatabaseConfig, maxCount is passed on exactly as bound, with no minimum
        // applied.
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    /**
     * db source transaction manager
     *
     * @return DataSourceTransactionManager
     * */
    @Bean
    public DataSourceTransactionManager jyDataSourceTransactionManager() {
        // Has no @Primary, so an injection point that wants this manager should name it,
        // jyDataSourceTransactionManager, whenever another manager is present.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    /**
     * db source
     *
     * @return DataSource
     */
    @Bean(name = "jyDataSource")
    public DataSource jyDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    /**
     * db sqlsession factory
     *
     * @return SqlSessionFactory
     */
    @Bean(name = "jySqlSessionFactory")
    public SqlSessionFactory jySqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    /**
     * db sqlsession template
     *
     * @return SqlSessionTemplate
     */
    @Bean(name = "jySqlSessionTemplate")
    public SqlSessionTemplate jySqlSessionTemplate() {
        // The name must match sqlSessionTemplateRef in @MapperScan, or the jy mappers cannot find
        // their template.
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    /**
     * db jdbc template
     *
     * @return JdbcTemplate
     */
    @Bean(name = "jyJdbcTemplate")
    public JdbcTemplate jyJdbcTemplate() {
        // Built directly from the model's data source, not through the jyDataSource bean.
        return new JdbcTemplate(this.databaseConfigModel.getHikariDataSource());
    }

    @Override
    public int getOrder() {
        // Ordered value 0 sorts after config classes that return -512.
        return 0;
    }

    /**
     * JyDatabaseProperties
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ConfigurationProperties(prefix = PROPERTIES_PREFIX)
    public static class JyDatabaseProperties extends DatabaseProperties {
        /**
         * Holds no fields of its own; it exists only to bind the jy prefix onto the inherited
         * DatabaseProperties.
         */
        private static final long serialVersionUID = -453246680201452533L;
    }


    // A second, package-private JdbcTemplate. Spring resolves its argument through @Qualifier to
    // the bean named jyDataSource; the parameter name dsTrade plays no part in that lookup.
    @Bean(name="jyJdbc")
    JdbcTemplate jyJdbc(@Qualifier("jyDataSource") DataSource dsTrade) {
        return new JdbcTemplate(dsTrade);
    }
}

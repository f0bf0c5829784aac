/*
 * Sets up the mei database only when com.syreno.fund.base.database.mei.url holds a non-empty
 * value. In that case it registers a data source, a transaction manager, a SqlSessionFactory and a
 * SqlSessionTemplate. The constructor raises maxCount to at least 16 and builds one
 * DatabaseConfigModel, and each bean method draws on that model. None of the beans is @Primary, so
 * code that injects these types alongside another database's beans must name the mei ones. Mappers
 * in the mapper.mei packages use meiSqlSessionTemplate.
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

/**
 * DatabaseConfig
 *
 * @description 数据库配置
 */
@Configuration
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.mei"
        ,"com.syreno.fund.base.*.*.mapper.mei"
        ,"com.syreno.*.mapper.mei"
        ,"com.syreno.*.*.mapper.mei"
}, sqlSessionTemplateRef = "meiSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(MeiDatabaseConfig.MeiDatabaseCondition.class)
@ConditionalOnClass(MppSqlInjector.class)
@EnableConfigurationProperties(MeiDatabaseConfig.MeiDatabaseProperties.class)
public class MeiDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(MeiDatabaseConfig.class);
    private static final long serialVersionUID = 7595009611299243252L;
    // Identifier passed to DatabaseConfigModel; it separates this database from the other configs
    // that build the same model type.
    private static final String ID = "mei";
    // Read by the condition and by @ConfigurationProperties alike, so enabling and binding both
    // depend on this prefix.
    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.mei";
    // Set once in the constructor; all four bean methods read from it.
    private final DatabaseConfigModel databaseConfigModel;

    /**
     * database config conditional
     */
    public static class MeiDatabaseCondition implements Condition {
        /**
         * A url that is null or of zero length makes this false and skips the whole class. Any
         * non-empty text passes, even whitespace, since only the length is tested.
         */
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // 获取配置文件中的路径是否为空
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX + ".url");
            // 判断是否拥有这个配置参数
            return null != property && property.length() > 0;
        }
    }

    public MeiDatabaseConfig(final MeiDatabaseProperties databaseProperties
            , final MppSqlInjector mppSqlInjector) {
        log.info("{} MeiDatabaseConfig.MeiDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        // Enforces a lower bound of 16 on maxCount, writing into the bound object before the model
        // sees it: a configured 4 becomes 16, and a configured 20 stays 20.
        databaseProperties.setMaxCount(Math.max(16, databaseProperties.getMaxCount()));
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    /**
     * db source transaction manager
     *
     * @return DataSourceTransactionManager
     * */
    @Bean
    public DataSourceTransactionManager meiDataSourceTransactionManager() {
        // Wraps the model's data source; with no @Primary, it is chosen by name,
        // meiDataSourceTransactionManager, when other managers exist.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    /**
     * db source
     *
     * @return DataSource
     */
    @Bean(name = "meiDataSource")
    public DataSource meiDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    /**
     * db sqlsession factory
     *
     * @return SqlSessionFactory
     */
    @Bean(name = "meiSqlSessionFactory")
    public SqlSessionFactory meiSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    /**
     * db sqlsession template
     *
     * @return SqlSessionTemplate
     */
    @Bean(name = "meiSqlSessionTemplate")
    public SqlSessionTemplate meiSqlSessionTemplate() {
        // Its name has to equal sqlSessionTemplateRef above so the mei mappers resolve their
        // template.
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    @Override
    public int getOrder() {
        // -512 sorts before config classes that return 0 wherever Ordered instances are compared.
        return -512;
    }

    /**
     * MeiDatabaseProperties
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ConfigurationProperties(prefix = PROPERTIES_PREFIX)
    public static class MeiDatabaseProperties extends DatabaseProperties {
        /**
         * Holds no fields; it only carries the mei prefix so the inherited DatabaseProperties
         * fields get bound.
         */
        private static final long serialVersionUID = -453246680201452533L;
    }


}

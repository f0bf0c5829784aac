/*
 * Registers beans for one database when the property com.syreno.fund.base.database.fund.base.url
 * is set and non-empty: a data source, a transaction manager, a MyBatis SqlSessionFactory and a
 * SqlSessionTemplate, each marked @Primary. The constructor receives the bound properties and
 * raises maxCount to at least 16. It then builds one DatabaseConfigModel, and every bean method
 * returns or wraps what that model hands back. Mapper interfaces in the scanned packages are tied
 * by name to the template bean, so their statements run against this database.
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
import org.springframework.context.annotation.Primary;
import org.springframework.core.Ordered;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * DatabaseConfig
 *
 * @description 数据库配置
 */
@MapperScan(basePackages = {
        "com.syreno.*.mapper.fund.base"
        , "com.syreno.*.*.mapper.fund.base"
        , "com.syreno.fund.base.*.mapper.fund.base"
        , "com.syreno.fund.base.*.*.mapper.fund.base"
}, sqlSessionTemplateRef = "fundBaseSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(FundBaseDatabaseConfig.FundBaseDatabaseCondition.class)
@ConditionalOnClass(MppSqlInjector.class)
@EnableConfigurationProperties(FundBaseDatabaseConfig.FundBaseDatabaseProperties.class)
public class FundBaseDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(FundBaseDatabaseConfig.class);
    private static final long serialVersionUID = 7595009611299243252L;
    // Identifier handed to DatabaseConfigModel for this database; each config class in this
    // package passes its own value.
    private static final String ID = "fund.base";
    // The condition reads the url key under this prefix, and the properties class binds under it
    // too, so the key that switches this class on sits among the values it binds.
    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.fund.base";
    // Created once in the constructor and read by all four bean methods, so every bean here comes
    // from this one model.
    private final DatabaseConfigModel databaseConfigModel;

    /**
     * database config conditional
     */
    public static class FundBaseDatabaseCondition implements Condition {
        /**
         * Returns true only when url is non-null with length above zero. A missing key or an empty
         * url= gives false, and then none of this class's beans are made. A url of a single space
         * still passes, because only the length is checked.
         */
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // 获取配置文件中的路径是否为空
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX + ".url");
            // 判断是否拥有这个配置参数
            return null != property && property.length() > 0;
        }
    }

    public FundBaseDatabaseConfig(final FundBaseDatabaseProperties databaseProperties
            , final MppSqlInjector mppSqlInjector) {
        log.info("{} FundBaseDatabaseConfig.FundBaseDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        // Floors maxCount at 16 before the model reads it. A configured 8 becomes 16, and 32 stays
        // 32. The new value is written back into the bound properties object itself.
        databaseProperties.setMaxCount(Math.max(16, databaseProperties.getMaxCount()));
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    /**
     * db source transaction manager
     *
     * @return DataSourceTransactionManager
     * */
    @Bean
    @Primary
    public DataSourceTransactionManager fundBaseDataSourceTransactionManager() {
        // Wraps the model's data source. @Primary makes this the transaction manager Spring picks
        // when several exist and none is named.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    /**
     * db source
     *
     * @return DataSource
     */
    @Bean(name = "fundBaseDataSource")
    @Primary
    public DataSource fundBaseDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    /**
     * db sqlsession factory
     *
     * @return SqlSessionFactory
     */
    @Bean(name = "fundBaseSqlSessionFactory")
    @Primary
    public SqlSessionFactory fundBaseSqlSessionFactory() {
        // Comes from the model as built; @Primary makes it the SqlSessionFactory injected by type
        // alone.
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    /**
     * db sqlsession template
     *
     * @return SqlSessionTemplate
     */
    @Bean(name = "fundBaseSqlSessionTemplate")
    @Primary
    public SqlSessionTemplate fundBaseSqlSessionTemplate() {
        // The bean name must match sqlSessionTemplateRef in @MapperScan, otherwise the scanned
        // mappers cannot find their template.
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    // Lower Ordered values sort first, so -512 places this ahead of config classes that return 0
    // wherever Spring sorts Ordered instances.
    @Override
    public int getOrder() {
        return -512;
    }

    /**
     * FundBaseDatabaseProperties
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ConfigurationProperties(prefix = PROPERTIES_PREFIX)
    public static class FundBaseDatabaseProperties extends DatabaseProperties {
        private static final long serialVersionUID = -453246680201452533L;
    }
}

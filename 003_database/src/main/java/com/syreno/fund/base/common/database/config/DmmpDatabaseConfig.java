/*
 * Spring configuration that acts only when com.syreno.fund.base.database.dmmp.url is set and
 * builds one DatabaseConfigModel with id "dmmp". It publishes that model's pool, session factory
 * and session template plus a transaction manager on the same pool. Mapper interfaces in
 * mapper.dmmp packages are bound to dmmpSqlSessionTemplate. It differs from the other database
 * configurations in its larger minimum pool size, its order of -512 and a condition that logs
 * nothing.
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

@Configuration
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.dmmp", "com.syreno.fund.base.*.*.mapper.dmmp",
        "com.syreno.*.mapper.dmmp", "com.syreno.*.*.mapper.dmmp"}, sqlSessionTemplateRef = "dmmpSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(DmmpDatabaseConfig.DmmpDatabaseCondition.class)
@ConditionalOnClass({MppSqlInjector.class})
@EnableConfigurationProperties({DmmpDatabaseConfig.DmmpDatabaseProperties.class})
public class DmmpDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(DmmpDatabaseConfig.class);

    private static final long serialVersionUID = 7595009611299243253L;

    private static final String ID = "dmmp";

    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.dmmp";

    private final DatabaseConfigModel databaseConfigModel;

    // The bound properties and the MppSqlInjector bean come from Spring. Without a context the
    // model's bean lookup helpers stay inactive.
    public DmmpDatabaseConfig(DmmpDatabaseProperties databaseProperties, MppSqlInjector mppSqlInjector) {
        log.info("{} DmmpDatabaseConfig.DmmpDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        // Raises the maximum to at least 16 before the model reads it: 10 becomes 16, and 24 stays
        // 24. The model's own floor of 8 then never applies. The new value is written back into
        // the shared properties bean.
        databaseProperties.setMaxCount(Math.max(16, databaseProperties.getMaxCount()));
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    @Bean
    public DataSourceTransactionManager dmmpDataSourceTransactionManager() {
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    @Bean(name = "dmmpDataSource")
    public DataSource dmmpDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    @Bean(name = "dmmpSqlSessionFactory")
    public SqlSessionFactory dmmpSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    @Bean(name = "dmmpSqlSessionTemplate")
    public SqlSessionTemplate dmmpSqlSessionTemplate() {
        // This bean name must equal the sqlSessionTemplateRef in @MapperScan, or the dmmp mappers
        // cannot be created.
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    @Override
    public int getOrder() {
        // -512 is lower than the 0 returned by the direct and fims configurations, so this one
        // sorts ahead of them wherever Spring orders Ordered objects.
        return -512;
    }


    // Gives dmmp its own property prefix. All fields come from DatabaseProperties.
    @ConfigurationProperties(prefix = DmmpDatabaseConfig.PROPERTIES_PREFIX)
    @EqualsAndHashCode(callSuper = true)
    @ToString
    public static class DmmpDatabaseProperties extends DatabaseProperties {

        private static final long serialVersionUID = -453246680201452533L;
    }

    public static class DmmpDatabaseCondition implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Enabled only by a non-empty dmmp URL, read straight from the environment because the
            // properties bean is not bound yet.
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX  + ".url");
            return null != property && property.length() > 0;
        }
    }
}

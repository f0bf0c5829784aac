/*
 * Spring configuration that acts only when com.syreno.fund.base.database.fims.url is set and
 * builds one DatabaseConfigModel with id "fims". It publishes three beans: the pool, the session
 * factory and the session template. Mapper interfaces in mapper.fims packages are bound to
 * fimsSqlSessionTemplate. The model also loads entity aliases from the entity.fims packages and
 * mapper XML from classpath*:mapper/fims.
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

/**
 * Each "*" matches one package level, so com.syreno.fund.base.report.mapper.fims and
 * com.syreno.x.y.mapper.fims are both scanned.
 */
@MapperScan(basePackages = {
        "com.syreno.fund.base.*.mapper.fims", "com.syreno.fund.base.*.*.mapper.fims",
        "com.syreno.*.mapper.fims", "com.syreno.*.*.mapper.fims"}, sqlSessionTemplateRef = "fimsSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(FimsDatabaseConfig.FimsDatabaseCondition.class)
@ConditionalOnClass({MppSqlInjector.class})
@EnableConfigurationProperties({FimsDatabaseConfig.FimsDatabaseProperties.class})
@Configuration
public class FimsDatabaseConfig implements Serializable, Ordered {

    private static final Logger log = LoggerFactory.getLogger(FimsDatabaseConfig.class);

    private static final long serialVersionUID = 4532195974928753089L;

    private static final String ID = "fims";

    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.fims";

    private final DatabaseConfigModel databaseConfigModel;

    // Spring supplies the properties bound under the fims prefix and an MppSqlInjector bean. The
    // pool opens here, while this configuration is being created.
    public FimsDatabaseConfig(FimsDatabaseProperties databaseProperties, MppSqlInjector mppSqlInjector) {
        log.info("{} FimsDatabaseConfig.FimsDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        this.databaseConfigModel = new DatabaseConfigModel(ID, databaseProperties, mppSqlInjector);
    }

    @Bean(name = "fimsDataSource")
    public DataSource fimsDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    @Bean(name = "fimsSqlSessionFactory")
    public SqlSessionFactory fimsSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    @Bean(name = "fimsSqlSessionTemplate")
    public SqlSessionTemplate fimsSqlSessionTemplate() {
        // Must keep this name, because sqlSessionTemplateRef in @MapperScan refers to it.
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    @Override
    public int getOrder() {
        // 0 sorts after the dmmp configuration's -512 wherever Spring orders Ordered objects.
        return 0;
    }


    // Binds the fims property block onto the fields inherited from DatabaseProperties.
    @ConfigurationProperties(prefix = FimsDatabaseConfig.PROPERTIES_PREFIX)
    @EqualsAndHashCode(callSuper = true)
    @ToString
    public static class FimsDatabaseProperties extends DatabaseProperties {

        private static final long serialVersionUID = -453246680201452533L;
    }


    public static class FimsDatabaseCondition implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // A missing or empty fims URL disables every bean in this class. The value is logged
            // along with the result.
            String property = context.getEnvironment().getProperty(PROPERTIES_PREFIX  + ".url");
            boolean hasConfig = null != property && property.length() > 0;
            log.info("property: {}, hasConfig: {}", property, hasConfig);
            return hasConfig;
        }
    }
}

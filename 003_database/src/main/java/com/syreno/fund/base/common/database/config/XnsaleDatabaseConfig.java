/*
 * Registers the database beans for the xnsale data source, active only when
 * com.syreno.fund.base.database.xnsale.url is set to a non-empty value and MppSqlInjector is on
 * the classpath. The constructor gives the bound properties, the injector and the application
 * context to one DatabaseConfigModel. Every bean except the key generator takes its data source,
 * session factory or session template from that model. Mapper interfaces found by the MapperScan
 * patterns are bound to xnsaleSqlSessionTemplate, so their SQL runs through this configuration's
 * template.
 */
package com.syreno.fund.base.common.database.config;

import com.baomidou.mybatisplus.extension.incrementer.OracleKeyGenerator;
import com.github.jeffreyning.mybatisplus.base.MppSqlInjector;

import java.io.Serializable;

import javax.sql.DataSource;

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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * Each * matches one package segment, so a mapper in com.syreno.fund.base.order.mapper.xnsale
 * matches the first pattern and one in com.syreno.a.b.mapper.xnsale matches the last;
 * sqlSessionTemplateRef points those mappers at the template bean defined below.
 */
@MapperScan(basePackages = {"com.syreno.fund.base.*.mapper.xnsale", "com.syreno.fund.base.*.*.mapper.xnsale", "com.syreno.*.mapper.xnsale", "com.syreno.*.*.mapper.xnsale"}, sqlSessionTemplateRef = "xnsaleSqlSessionTemplate")
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@Conditional(XnsaleDatabaseConfig.XnsaleDatabaseCondition.class)
@ConditionalOnClass(value = {MppSqlInjector.class})
@EnableConfigurationProperties(value = {XnsaleDatabaseConfig.XnsaleDatabaseProperties.class})
@Configuration
public class XnsaleDatabaseConfig implements Serializable, Ordered {
    private static final Logger log = LoggerFactory.getLogger(XnsaleDatabaseConfig.class);
    private static final long serialVersionUID = 7595009611299243252L;
    private static final String ID = "xnsale";
    private static final String PROPERTIES_PREFIX = "com.syreno.fund.base.database.xnsale";
    // Built once in the constructor; the transaction manager, data source, session factory,
    // session template and JdbcTemplate beans all read from this one instance.
    private final DatabaseConfigModel databaseConfigModel;

    // MppSqlInjector is a required constructor argument, so a bean of that type must exist in the
    // context, not just the class that ConditionalOnClass checks; the properties argument exists
    // because EnableConfigurationProperties registers XnsaleDatabaseProperties.
    public XnsaleDatabaseConfig(XnsaleDatabaseProperties databaseProperties, MppSqlInjector mppSqlInjector, ApplicationContext applicationContext) {
        log.info("{} XnsaleDatabaseConfig.XnsaleDatabaseConfig", "================ >>>>>>>>>>>>>>>>");
        this.databaseConfigModel = new DatabaseConfigModel("xnsale", databaseProperties, mppSqlInjector, applicationContext);
    }

    @Bean
    public DataSourceTransactionManager xnsaleDataSourceTransactionManager() {
        // Transactions are managed on the Hikari data source held by the shared model.
        return new DataSourceTransactionManager(this.databaseConfigModel.getHikariDataSource());
    }

    @Bean
    public OracleKeyGenerator xnsaleKeyGenerator() {
        // Supplies MyBatis-Plus with Oracle sequence queries for key generation; unlike the other
        // beans it is built without the shared model.
        return new OracleKeyGenerator();
    }

    // The explicit name lets other beans pick this data source by qualifier.
    @Bean(name = {"xnsaleDataSource"})
    public DataSource xnsaleDataSource() {
        return this.databaseConfigModel.getHikariDataSource();
    }

    @Bean(name = {"xnsaleSqlSessionFactory"})
    public SqlSessionFactory xnsaleSqlSessionFactory() {
        return this.databaseConfigModel.getSqlSessionFactory();
    }

    @Bean(name = {"xnsaleSqlSessionTemplate"})
    public SqlSessionTemplate xnsaleSqlSessionTemplate() {
        return this.databaseConfigModel.getSqlSessionTemplate();
    }

    @Bean(name = {"xnsaleJdbcTemplate"})
    public JdbcTemplate xnsaleJdbcTemplate() {
        // Plain JDBC access over the model's Hikari data source, beside the MyBatis mappers.
        return new JdbcTemplate(this.databaseConfigModel.getHikariDataSource());
    }

    // Value for the Ordered interface; it is separate from the AutoConfigureOrder value on the
    // class.
    public int getOrder() {
        return 0;
    }

    // Declares no fields of its own, so every setting comes from DatabaseProperties and this class
    // only sets the binding prefix. equals needs the other object to be this type, checked both
    // ways through canEqual, and then defers to the parent comparison. hashCode returns the
    // parent's value unchanged, so equal objects still have equal hashes.
    @ConfigurationProperties(prefix = "com.syreno.fund.base.database.xnsale")
    public static class XnsaleDatabaseProperties extends DatabaseProperties {
        private static final long serialVersionUID = -453246680201452533L;

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof XnsaleDatabaseProperties)) {
                return false;
            }
            XnsaleDatabaseProperties other = (XnsaleDatabaseProperties) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof XnsaleDatabaseProperties;
        }

        public int hashCode() {
            int result = super.hashCode();

            return result;
        }

        public String toString() {
            // Prints no field values, so logging this object shows none of the bound settings.
            return "XnsaleDatabaseConfig.XnsaleDatabaseProperties()";
        }
    }

    // Evaluated through @Conditional before the configuration is created. It reads only the url
    // key, so other xnsale settings given without a url leave the whole configuration off.
    public static class XnsaleDatabaseCondition implements Condition {
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            String property = context.getEnvironment().getProperty("com.syreno.fund.base.database.xnsale.url");
            // Missing and empty urls both count as unconfigured, so
            // "com.syreno.fund.base.database.xnsale.url=" disables the configuration.
            boolean hasConfig = (null != property && property.length() > 0);
            // Logs the raw url value every time the condition is evaluated.
            XnsaleDatabaseConfig.log.info("property: {}, hasConfig: {}", property, Boolean.valueOf(hasConfig));
            return hasConfig;
        }
    }
}

/*
 * Turns on MPP and Spring transaction management and supplies two MyBatis-Plus hooks: an id
 * generator and a handler that fills audit columns. The id generator forwards every call to one
 * generator created by MyBatisPlusUtil when the class is first loaded. On insert, the handler
 * fills creation times, state, deleted flag, creator, modifier and modify times. On update, it
 * applies a default modifier and refreshes the modify times. Each step touches only fields the
 * entity exposes a getter for.
 */
package com.syreno.fund.base.common.database.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.core.incrementer.IdentifierGenerator;
import com.github.jeffreyning.mybatisplus.conf.EnableMPP;
import com.syreno.fund.base.common.basic.cons.frame.AdminTableColumn;
import com.syreno.fund.base.common.database.util.MyBatisPlusUtil;
import com.syreno.fund.base.common.util.BeanUtil;

import java.io.Serial;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@EnableMPP
@EnableTransactionManagement
public class DatabaseConfig{
    private static final Logger log = LoggerFactory.getLogger(DatabaseConfig.class);
    public DatabaseConfig() {
        log.info("{} DatabaseConfig.DatabaseConfig", "================ >>>>>>>>>>>>>>>>");
    }

    @Component
    @ConditionalOnClass(name = "com.baomidou.mybatisplus.core.incrementer.IdentifierGenerator")
    public static class SnowFlakeIdentifierGenerator implements IdentifierGenerator {
        /**
         * Static, so every instance of this class draws ids from one shared generator.
         */
        private final static IdentifierGenerator IDENTIFIER_GENERATOR = MyBatisPlusUtil.identifierGenerator();
        @Override
        public Number nextId(final Object entity) {
            return IDENTIFIER_GENERATOR.nextId(entity);
        }

        @Override
        public String nextUUID(final Object entity) {
            return IDENTIFIER_GENERATOR.nextUUID(entity);
        }
    }

    public static class CommonMetaObjectHandler implements MetaObjectHandler, Serializable {
        @Serial
        private static final long serialVersionUID = 1233183682555074831L;

        /**
         * 插入元对象字段填充（用于插入时对公共字段的填充）
         *
         * @param metaObject 元对象
         */
        @Override
        public void insertFill(final MetaObject metaObject) {
            // MyBatis-Plus strict fill leaves a field that already holds a value unchanged, so
            // values set by the caller survive.
            if (metaObject.hasGetter(AdminTableColumn.CREATE_TIME.toString()))
                this.strictInsertFill(metaObject, AdminTableColumn.CREATE_TIME.toString(), Date.class, new Date());
            if (metaObject.hasGetter(AdminTableColumn.CREATED_TIME.toString()))
                this.strictInsertFill(metaObject, AdminTableColumn.CREATED_TIME.toString(), Timestamp.class, new Timestamp(System.currentTimeMillis()));
            // The state default is a string parsed here, and a non-numeric default would throw
            // NumberFormatException on insert. The deleted flag below is filled from the same
            // STATE default.
            if (metaObject.hasGetter(AdminTableColumn.STATE.toString()))
                this.strictInsertFill(metaObject, AdminTableColumn.STATE.toString(), Integer.class, Integer.parseInt(AdminTableColumn.STATE.getDefaultValue()));
            if (metaObject.hasGetter(AdminTableColumn.DELETED_FLAG.toString()))
                this.strictInsertFill(metaObject, AdminTableColumn.DELETED_FLAG.toString(), Integer.class, Integer.parseInt(AdminTableColumn.STATE.getDefaultValue()));

            // These go through setDefaultValue instead of strict fill. Each date and timestamp
            // takes its own clock read, so the two modify times can differ by a millisecond.
            this.setDefaultValue(metaObject, AdminTableColumn.CREATOR.toString(), AdminTableColumn.CREATOR.getDefaultValue());
            this.setDefaultValue(metaObject, AdminTableColumn.MODIFIER.toString(), AdminTableColumn.MODIFIER.getDefaultValue());
            this.setDefaultValue(metaObject, AdminTableColumn.MODIFY_TIME.toString(), new Date());
            this.setDefaultValue(metaObject, AdminTableColumn.LAST_MODIFIED_TIME.toString(), new Timestamp(System.currentTimeMillis()));
        }

        /**
         * 更新元对象字段填充（用于更新时对公共字段的填充）
         *
         * @param metaObject 元对象
         */
        @Override
        public void updateFill(final MetaObject metaObject) {
            // The modifier default comes from the CREATOR column's default value.
            this.setDefaultValue(metaObject, AdminTableColumn.MODIFIER.toString(), AdminTableColumn.CREATOR.getDefaultValue());
            // The modify times are always refreshed on update, replacing any value already held.
            this.setFieldValByName(AdminTableColumn.MODIFY_TIME.toString(), new Date(), metaObject);
            this.setFieldValByName(AdminTableColumn.LAST_MODIFIED_TIME.toString(), new Timestamp(System.currentTimeMillis()), metaObject);
        }

        /**
         * Fields without a getter are skipped, so an entity with no modifier property passes
         * through unchanged. Otherwise the current value and the default go to
         * BeanUtil.defaultIfNull, and the result is written back.
         */
        public <T> void setDefaultValue(final MetaObject metaObject, String fieldName, T defaultValue) {
            if (metaObject.hasGetter(fieldName)) {
                final Object target = metaObject.getValue(fieldName);
                this.setFieldValByName(fieldName, BeanUtil.defaultIfNull(target, defaultValue), metaObject);
            }
        }
    }
}

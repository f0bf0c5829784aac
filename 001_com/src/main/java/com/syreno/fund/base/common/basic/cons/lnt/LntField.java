/*
 * Marks a field of a communication object and can rename it, give it a default value or exclude
 * it. It is kept at runtime for reflection, and every attribute has a default.
 */
package com.syreno.fund.base.common.basic.cons.lnt;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通讯字段
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LntField {

    /**
     * 字段名称
     *
     * @return String
     */
    String value() default "";

    /**
     * 默认值
     *
     * @return String
     */
    String defaultValue() default "";

    boolean ignore() default false;


}

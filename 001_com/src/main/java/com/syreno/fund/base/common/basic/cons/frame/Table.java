/*
 * Marks a type with the name of its storage table. Runtime retention lets reflection read value,
 * which has no default and must be given.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 存储表名
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Table {

    String value();
}

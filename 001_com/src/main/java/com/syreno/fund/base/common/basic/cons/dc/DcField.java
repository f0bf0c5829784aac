/*
 * Runtime-retained marker for fields that carries a string value, a string default that is empty
 * unless set, and an ignore flag that defaults to false.
 */
package com.syreno.fund.base.common.basic.cons.dc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DcField {

    String value() default "";

    String defaultValue() default "";

    boolean ignore() default false;

}

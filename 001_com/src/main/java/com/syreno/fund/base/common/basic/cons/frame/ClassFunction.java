/*
 * Runtime-retained annotation for types carrying two optional strings, value and remark, both
 * empty unless set.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ClassFunction {

    String value() default "";

    String remark() default "";

}

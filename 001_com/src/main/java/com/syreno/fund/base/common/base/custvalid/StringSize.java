/*
 * Runtime constraint for fields, methods and parameters, checked by StringSizeValid against the
 * min and max bounds.
 */
package com.syreno.fund.base.common.base.custvalid;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按 GBK 字节数校验字符串长度，小于 0 的边界不校验
 */
@Documented
@Constraint(validatedBy = StringSizeValid.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface StringSize {
    int min() default -1;

    int max() default -1;

    // When set, it labels the violation text, as in 名称的长度为6>(要求)4. When left empty, the default
    // violation stays.
    String message() default "";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

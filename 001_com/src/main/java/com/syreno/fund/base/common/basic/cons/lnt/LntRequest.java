package com.syreno.fund.base.common.basic.cons.lnt;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 构建通讯对象
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LntRequest {

    /**
     * 通讯ID
     *
     * @return String
     */
    String appId();

    /**
     * 通讯类型
     *
     * @return String
     */
    String method();

    /**
     * 正文KEY
     *
     * @return String
     */
    String responseKey() default "";


}

package com.syreno.fund.base.common.basic.cons.frame;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性备注
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FieldRemark {

    /**
     * 属性备注说明
     * @return 说明
     */
    String value();

    /**
     * 默认值
     * @return 值
     */
    String defaultValue() default "";

    /**
     * 是否为唯一索引（单字段唯一）
     * @return 是否为唯一索引
     */
    boolean unique() default false;

    /**
     * (联合)约束组名称，多个字段有相同约束名称，表示为联合约束
     * @return 联合约束
     */
    String constraintGroup() default "";

    /**
     * 约束类型
     * @return 约束类型
     */
    String constraintType() default "";

    /**
     * (联合)索引列
     * @return 索引列
     */
    String indexGroup() default "";

    /**
     * 索引类型
     * @return 索引类型
     */
    String indexType() default "";

    /**
     * 是否为大文本
     * @return 是否为大文本
     */
    boolean clob() default false;

    /**
     * 是否为blob
     * @return 是否为blob
     */
    boolean blob() default false;

    /**
     * 创建表时字段的顺序
     * @return 字段的位置
     */
    int order () default 0;

    /**
     * 是否忽略该字段
     * @return 是否忽略
     */
    boolean ignore () default false;

}

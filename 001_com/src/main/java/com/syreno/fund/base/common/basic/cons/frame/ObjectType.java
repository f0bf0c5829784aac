/*
 * Describes the value types a field may hold by tying a numeric code and label to a Java class and
 * to a rule-validation type string. Two lookups read the table: one goes from a class to a rule
 * type, the other from a code to a constant. Both default to STRING when nothing matches.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * 对象类型
 */
public enum ObjectType implements TypeApi<Integer> {

    /**
     * 字符
     */
    STRING(0, "字符", String.class, "string"),

    /**
     * 数字
     */
    NUMBER(1, "数字", BigDecimal.class, "number"),

    /**
     * 日期
     */
    DATE(2, "日期", Date.class, "date"),

    /**
     * 大文本
     */
    CLOB(3, "大文本", String.class, "string"),

    /**
     * 流
     */
    BLOB(4, "流", byte[].class, "array"),

    /**
     * 布尔
     */
    BOOLEAN(5, "布尔", Boolean.class, "boolean"),

    /**
     * 整数
     */
    INTEGER(6, "整数", Integer.class, "number"),

    /**
     * 单精度浮点数
     */
    FLOAT(7, "单精度浮点数", Float.class, "number"),

    /**
     * 双精度浮点数
     */
    DOUBLE(8, "双精度浮点数", Double.class, "number");


    private final Integer code;
    private final String name;
    /**
     * Several constants share a class or a rule type: STRING and CLOB both use String.class, and
     * four constants use "number".
     */
    private final Class<?> clazz;
    /**
     * 规则验证类型
     */
    private final String ruleType;

    ObjectType(Integer code, String name, Class<?> clazz, String ruleType) {
        this.code = code;
        this.name = name;
        this.clazz = clazz;
        this.ruleType = ruleType;
    }

    /**
     * 根据类型获取转换类型
     *
     * @param clazz 类型
     * @return 转换后得类型
     */
    public static String getRuleTypeByClazz(Class<?> clazz) {
        // Takes the first constant whose class equals the argument, so String.class yields STRING
        // (declared before CLOB) and "string". An unmatched class such as Long.class, or null,
        // also yields "string". Subclasses do not match, because equals needs the exact class.
        return Arrays.stream(values()).filter(t -> t.clazz.equals(clazz))
                .findFirst().orElse(ObjectType.STRING).getRuleType();
    }

    public static ObjectType match(int matchPattern) {
        // The Integer code is unboxed for ==, so values are compared. Any code outside 0–8, such
        // as 9, returns STRING.
        return Arrays.stream(values())
                .filter(t -> t.code == matchPattern)
                .findFirst()
                .orElse(ObjectType.STRING);
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public String getRuleType() {
        return ruleType;
    }
}

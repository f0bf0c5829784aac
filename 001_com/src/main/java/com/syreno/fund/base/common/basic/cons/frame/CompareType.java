package com.syreno.fund.base.common.basic.cons.frame;

public enum CompareType {

    /**
     * 类型
     */
    BEAN,
    /**
     * 文件解析
     */
    FILE,
    /**
     * 地址
     */
    ADDRESS,
    /**
     * 个人
     */
    PERSON,
    /**
     * 字符串
     */
    STRING

}

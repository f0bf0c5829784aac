/*
 * Names six document categories by code. There is no DEFAULT constant, and declaration order does
 * not follow the codes, since "6" comes before "5".
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 *  文档类型
 */
public enum DocType implements TypeApi<String> {

    /** 策略动态 */
    DOC_PRODUCT("1", "策略动态"),
    /** 策略理念 */
    DOC_PLAN("2", "策略理念"),
    /** 投顾服务自动 */
    DOC_SERVER_AUTO("3", "投顾服务自动"),
    /** 投顾服务人工 */
    DOC_SERVER_MAN("4", "投顾服务人工"),

    /**风险揭示书**/
    DOC_RISK("6", "风险揭示书"),
    /**常见问题**/
    DOC_QA("5", "常见问题");
    /** 字典编号 */
    private final String code;
    /**字典 */
    private final String name;

    DocType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

/*
 * Product kinds with a one-letter code, a display name and a numeric-string key.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

public enum ProductTypeEnum implements TypeKeyApi<String, String> {
    FUND("F", "基金", "1"),
    GROUP("G", "组合", "2"),
    PRIVATE("P", "私募", "3"),
    ASSET("A", "资管计划","4");

    private String key;
    private String code;
    private String name;

    /**
     * The constructor takes code, name, key, which differs from the field order key, code, name;
     * for example, FUND gets code "F" and key "1".
     */
    ProductTypeEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getCode(){
        return code;
    }
    @Override
    public String getName(){
        return name;
    }
}

/*
 * Lists the HTTP verbs with a display name and an authority value taken from Authority codes: GET
 * maps to READ, POST, PUT and DELETE map to WRITE, and OPTIONS maps to EXECUTE. match resolves a
 * verb string, and list builds option items for every verb except OPTIONS.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * http请求方式
 */
public enum HttpMethod implements TypeApi<String> {
    GET("GET", "查", Authority.READ.getCode()),
    POST("POST", "保存", Authority.WRITE.getCode()),
    PUT("PUT", "修改", Authority.WRITE.getCode()),
    DELETE("DELETE", "删除", Authority.WRITE.getCode()),
    OPTIONS("OPTIONS", "尝试", Authority.EXECUTE.getCode()),
    ;

    /**
     * 编码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    /**
     * 权限
     */
    private final long authorities;

    HttpMethod(String code, String name, long authorities) {
        this.code = code;
        this.name = name;
        this.authorities = authorities;
    }

    public static HttpMethod match(String code) {
        // The match is exact and case-sensitive, so lowercase "get", null or an unknown verb all
        // resolve to OPTIONS and therefore to the EXECUTE authority.
        return Arrays.stream(HttpMethod.values())
                .filter(temp -> temp.code.equals(code))
                .findFirst().orElse(OPTIONS);
    }

    public static List<StringOptionItem> list() {
        return Arrays.stream(HttpMethod.values())
                .filter(t -> OPTIONS != t)
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getAuthorities() {
        return authorities;
    }
}

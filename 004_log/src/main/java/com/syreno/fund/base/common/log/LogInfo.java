/*
 * Instances are made through the builder and expose only getters, so a record cannot change after
 * it is built.
 */
package com.syreno.fund.base.common.log;

import cn.hutool.json.JSONUtil;

import lombok.Builder;
import lombok.Getter;

/**
 * 一行结构化日志，toString 为已设置字段的 JSON
 */
@Getter
@Builder
public class LogInfo {
    private String traceId;
    private String service;
    private String operator;
    private Object data;
    private String msg;
    private Long costTime;

    @Override
    public String toString() {
        return JSONUtil.toJsonStr(this);
    }
}

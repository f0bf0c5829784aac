/*
 * Maps numeric log levels 0 to 3 to lower-case labels as a TypeApi with Integer codes, and match
 * turns a code back into its level.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * 日志级别
 */
public enum LogLevel implements TypeApi<Integer> {

    DEBUG(0,"debug"),
    INFO(1,"info"),
    WARN(2,"warn"),
    ERROR(3,"error"),
    ;

    private final Integer code;
    private final String  name;
    LogLevel(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Codes are compared with equals, so a null code or one outside 0–3, such as 7, falls back to
     * INFO instead of failing.
     */
    public static LogLevel match(Integer code){
        return Arrays.stream(values()).filter(temp->temp.code.equals(code))
                .findFirst().orElse(LogLevel.INFO);
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }


}

/*
 * Turns exceptions into Result responses and logs them, using per-exception overrides kept in a
 * static registry. The registry maps a class name to a map from code text to LogConfig.
 * initLogConfig, addLogConfig and removeLogConfig edit the registry. The first toResult reads it
 * to choose the report flag, message and level. Every toResult overload ends in the nine-argument
 * one, which logs at error or warn and builds the Result with MDC ids.
 */
package com.syreno.fund.base.common.web.util;

import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.model.frame.LogConfig;
import com.syreno.fund.base.common.basic.response.Result;
import com.syreno.fund.base.common.util.BeanUtil;
import com.syreno.fund.base.common.util.LeadUtil;
import com.syreno.fund.base.common.util.StrUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.MDC;

/**
 * @description 异常工具
 */
@Slf4j
public class ExceptionUtil {

    /**
     * The outer key is a fully qualified class name, either an origin response type or an
     * exception class. The inner key is the code as text. The map is static and private, so the
     * three config methods and the first toResult are its only users.
     */
    private static final Map<String, Map<String, LogConfig>> LOG_CONFIG_MAP = new HashMap<>(8);

    /**
     * putAll works per outer key, so a type that is already present has its whole inner map
     * replaced, not merged code by code.
     */
    public static void initLogConfig(Map<String, Map<String, LogConfig>> logConfigMap) {
        log.info("logConfigMap: {}", JSONUtil.toJsonPrettyStr(logConfigMap));
        LOG_CONFIG_MAP.putAll(logConfigMap);
    }
    /**
     * Creates the inner map on first use of a type, then stores or replaces the config for that
     * code.
     */
    public static void addLogConfig(String exceptionType, String code, LogConfig logConfig) {
        LOG_CONFIG_MAP.computeIfAbsent(exceptionType, k -> new HashMap<>(8))
                .put(code, logConfig);
    }

    /**
     * Does nothing when the type has no inner map; removing the last code leaves an empty inner
     * map in place.
     */
    public static void removeLogConfig(String exceptionType, String code) {
        if (LOG_CONFIG_MAP.containsKey(exceptionType)) {
            LOG_CONFIG_MAP.get(exceptionType)
                    .remove(code);
        }
    }

    /**
     * Walks down the cause chain while each cause is also a BaseException, so the deepest one in
     * an unbroken run supplies the data. Example: A caused by B caused by an IOException resolves
     * to B.
     */
    public static Result toResult(Exception e, Consumer<Exception> onAuthFail, Supplier<String> pathSupplier) {
        if (BaseException.class.isAssignableFrom(e.getClass())) {
            Throwable t = e;
            while (null != t.getCause() && BaseException.class.isAssignableFrom(t.getCause().getClass())) {
                t = t.getCause();
            }
            BaseException be = (BaseException) t;
            // The type key is the origin response type name when set, else the exception's own
            // class name. The code key prefers the origin code over the numeric code, so a config
            // must be registered under that same form.
            Map<String, LogConfig> m = LOG_CONFIG_MAP.get((null != be.getOriginResponseType() ? be.getOriginResponseType() : be.getClass()).getName());
            LogConfig logConfig = null != m ? m.get(null != be.getOriginCode() ? be.getOriginCode() : String.valueOf(be.getCode())) : null;
            // A matching config replaces the report flag and level outright, but replaces the
            // message only when its own message is non-blank.
            return ExceptionUtil.toResult(be, be.getOriginException(), be.getOriginResponseType(), onAuthFail, pathSupplier,
                    null != logConfig ? logConfig.isReport() : be.isReport(), be.getCode(),
                    null != logConfig ? StrUtil.defaultIfBlank(logConfig.getMessage(), be.getMessage()) : be.getMessage(),
                    null != logConfig ? logConfig.getLevel() : be.getLevel());
        }

        // A non-BaseException with no config is reported at error level with the generic
        // server-error name as message; a config can switch it to warn or change the message.
        Integer code = StrUtil.exceptionCode(e);
        Map<String, LogConfig> m = LOG_CONFIG_MAP.get(e.getClass().getName());
        LogConfig logConfig = null != m ? m.get(String.valueOf(code)) : null;
        return ExceptionUtil.toResult(e, onAuthFail, pathSupplier,
                null == logConfig || logConfig.isReport(), code,
                null != logConfig ? StrUtil.defaultIfBlank(logConfig.getMessage(), ExceptionType.SERVER_ERROR.getName()) : ExceptionType.SERVER_ERROR.getName());
    }

    public static Result toResult(Exception e, Consumer<Exception> onAuthFail, Supplier<String> pathSupplier, boolean report,
                                  Integer code, String message) {
        return toResult(e, null, null, onAuthFail, pathSupplier, report, code, message, ExceptionLevel.DEFAULT.getCode());
    }

    public static Result toResult(Exception e, Exception originException, Class<?> originResponseType, Consumer<Exception> onAuthFail, Supplier<String> pathSupplier, boolean report,
                                  Integer code, String message, String level) {
        // Only a BaseException with the decrypt-failure code calls the auth-failure callback, and
        // the call happens before logging.
        if (ExceptionType.DECRYPT_FAIL.getCode().equals(code) && BaseException.class.isAssignableFrom(e.getClass())) {
            onAuthFail.accept(e);
        }
        String msg = "logId: {}, deviceId: {}, path: {}, level: {}, msg: {}, code: {}, client: {}, origin response type: {}, cause: {}";
        // The cause slot keeps only stack frames from com.syreno or org.apache.dubbo packages,
        // joined by " |<|>| ". There are nine placeholders and ten arguments, so SLF4J prints the
        // trailing Throwable with its stack trace, preferring the origin exception when one is
        // set.
        Object[] args = {
                LeadUtil.getHttpLogId(),
                LeadUtil.getDeviceId(),
                pathSupplier.get(),
                level,
                StrUtil.defaultIfBlank(message, "--"),
                code,
                LeadUtil.getClientType() + "(" + LeadUtil.getClientVersion() + ")",
                null == originResponseType ? "--" : originResponseType.getName(),
                Arrays.stream(e.getStackTrace())
                        .map(StackTraceElement::toString)
                        .filter(t -> t.startsWith("com.syreno") || t.startsWith("org.apache.dubbo"))
                        .collect(Collectors.joining(" |<|>| ")),
                null != originException ? originException : e
        };
        if (report) {
            log.error(msg, args);
        } else {
            log.warn(msg, args);
        }
        // A null code falls back to the server-error code and a blank message to the server-error
        // name; the trace id falls back to the current thread name when MDC has none.
        return new Result(BeanUtil.defaultIfNull(code, ExceptionType.SERVER_ERROR.getCode()), StrUtil.defaultIfBlank(message, ExceptionType.SERVER_ERROR.getName()))
                .setHttpLogId(MDC.get("httpLogId"))
                .setTraceId(StrUtil.defaultIfBlank(MDC.get("traceId"), () -> Thread.currentThread().getName()));
    }
}

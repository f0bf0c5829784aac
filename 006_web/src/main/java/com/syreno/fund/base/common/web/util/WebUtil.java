/*
 * Static helpers for a web layer that hold process-wide settings (log API, module name, two
 * whitelists and a slow-request threshold) and use them for request logging. The initLogContext
 * overloads all funnel into the map form, which fills the SLF4J MDC with tracing fields for the
 * current thread. report reads the whitelists and threshold written by the init and setter
 * methods, so those should run before requests arrive. defaultCorsWebFilter builds a CORS filter
 * that allows everything.
 */
package com.syreno.fund.base.common.web.util;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.api.admin.LogApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.util.LeadUtil;
import com.syreno.fund.base.common.util.StrUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;
import org.springframework.web.filter.CorsFilter;
import org.springframework.web.util.pattern.PathPatternParser;

public class WebUtil {

    private static final Logger log = LoggerFactory.getLogger(WebUtil.class);

    /**
     * Ten placeholders, so callers must pass ten arguments in this order.
     */
    public static final String LOG_TEMPLATE = "Web filter, cost: {}ms, httpLogId: {}, uri: {}-{}, deviceId: {}, client: {}, from: {}, " +
            "ip: {}, User-Agent: {}, Lead-Protector: {}";

    // 通用日志接口
    private static LogApi logApi;

    // 要上报的日志接口白名单
    private static final Set<String> WEB_WHITE_LIST = new HashSet<>();
    /**
     * Prefix entries exclude every URI that starts with them, not just exact matches.
     */
    private static final Set<String> WEB_PREFIX_WHITE_LIST = new HashSet<>();
    /**
     * Minimum cost in milliseconds before a request is reportable; setWebThresholdMillis keeps it
     * at 1 or more.
     */
    private static long WEB_THRESHOLD_MILLIS = 1000;

    // 服务名
    private static String module = "null";

    public static void setLogApi(LogApi logApi) {
        WebUtil.logApi = logApi;
        log.info("Init web logApi: {}", logApi);
    }

    public static void setModule(String module) {
        // Blank or null input is stored as the literal string "null", matching the field's
        // default.
        WebUtil.module = StrUtil.defaultIfBlank(module, "null");
        log.info("Init web module: {}", module);
    }

    public static void initWebWhiteList(Set<String> webWhiteList, Set<String> webPrefixWhiteList) {
        // Each set is cleared and refilled under its own lock; a null or empty argument leaves
        // that set empty.
        synchronized (WEB_WHITE_LIST) {
            WEB_WHITE_LIST.clear();
            if (CollUtil.isNotEmpty(webWhiteList)) {
                WEB_WHITE_LIST.addAll(webWhiteList);
            }
        }
        synchronized (WEB_PREFIX_WHITE_LIST) {
            WEB_PREFIX_WHITE_LIST.clear();
            if (CollUtil.isNotEmpty(webPrefixWhiteList)) {
                WEB_PREFIX_WHITE_LIST.addAll(webPrefixWhiteList);
            }
        }
        log.info("Init web white list: {}, prefix white list: {}", webWhiteList, webPrefixWhiteList);
    }

    public static void setWebThresholdMillis(long thresholdMillis) {
        // Zero or negative input is raised to 1, so report never treats every request as
        // reportable because of a non-positive threshold.
        WEB_THRESHOLD_MILLIS = Math.max(1, thresholdMillis);
        log.info("Init web threshold millis: {}", WEB_THRESHOLD_MILLIS);
    }

    private WebUtil() {
        // Throwing here blocks instantiation even through reflection.
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    public static void initLogContext(String leadProtectorHeaderString) {
        initLogContext(leadProtectorHeaderString, null, null);
    }

    public static void initLogContext(String leadProtectorHeaderString, String deviceId, String fullUri) {
        // The raw header string is parsed into a map first.
        initLogContext(LeadUtil.getLeadProtectorMap(leadProtectorHeaderString), deviceId, fullUri);
    }

    public static void initLogContext(Map<String, String> leadProtectorMap) {
        initLogContext(leadProtectorMap, null, null);
    }

    /**
     * leadProtectorMap must be non-null because its entries are read directly; absent keys fall
     * back to the defaults below.
     */
    public static void initLogContext(Map<String, String> leadProtectorMap, String deviceId, String fullUri) {
        String httpLogId = LeadUtil.getHttpLogId(leadProtectorMap);
        MDC.put("httpLogId", httpLogId);
        MDC.put("Device-Id", deviceId);
        // requestId repeats httpLogId so either key finds the same id in logs.
        MDC.put("requestId", httpLogId);
        MDC.put("traceId", LeadUtil.getTraceId(leadProtectorMap));
        MDC.put("merchantId", StrUtil.defaultIfBlank(leadProtectorMap.get("merchantId"), ""));
        MDC.put("device.type", StrUtil.defaultIfBlank(leadProtectorMap.get("device.type"), "H5"));
        MDC.put("version", StrUtil.defaultIfBlank(leadProtectorMap.get("version"), "1.0.0"));
        MDC.put("fullUri", null == fullUri ? "" : fullUri);
    }

    public static CorsFilter defaultCorsWebFilter() {
        final CorsConfiguration config = new CorsConfiguration();
        config.addAllowedMethod("*");
        config.addAllowedOrigin("*");
        config.addAllowedHeader("*");

        final UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource(new PathPatternParser());
        source.registerCorsConfiguration("/**", config);

        return new CorsFilter(source);
    }

    /**
     * True only if cost reaches the threshold and the URI matches neither whitelist; for example,
     * with threshold 1000, cost 1200 and prefix "/api", "/api/x" gives false while "/web/x" gives
     * true.
     */
    public static boolean report(long cost, String uri) {
        return cost >= WEB_THRESHOLD_MILLIS && !WEB_WHITE_LIST.contains(uri) &&
                WEB_PREFIX_WHITE_LIST.stream().noneMatch(t -> uri.startsWith(t));
    }
}

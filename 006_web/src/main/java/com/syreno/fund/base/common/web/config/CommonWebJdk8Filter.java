/*
 * Wraps every javax request to time it and log one access line. The logging context is initialised
 * from the Lead-Protector and Device-Id headers and the uri-method pair before the chain runs.
 * Afterwards, the ten log fields are collected, with the source taken from Referer, then Host,
 * then the remote host. Only the write is passed to MultitaskUtil, which uses WebUtil.report on
 * cost and uri to pick error or info level.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionCategory;
import com.syreno.fund.base.common.util.LeadUtil;
import com.syreno.fund.base.common.util.MultitaskUtil;
import com.syreno.fund.base.common.util.StrUtil;
import com.syreno.fund.base.common.web.util.HttpJdk8Util;
import com.syreno.fund.base.common.web.util.WebUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.annotation.WebInitParam;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;

@ConditionalOnClass(name = "javax.servlet.Filter")
@WebFilter(filterName = "logFilter",
        urlPatterns = {"/*"},
        initParams = {
                @WebInitParam(name = "env", value = "${spring.profiles.active}")
        })
public class CommonWebJdk8Filter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(CommonWebJdk8Filter.class);
    // Holds the same ten placeholders as the info message, in args order, after the warning
    // category prefix.
    private static final String WARNING_LOG_STRING = ExceptionCategory.WARNING.getPrefix()
            + "Web filter, cost: {}ms, httpLogId: {}, uri: {}-{}, deviceId: {}, client: {}, from: {}, ip: {}, User-Agent: {}, Lead-Protector: {}";

    @Override
    public void init(FilterConfig config) throws ServletException {
        // Logs whatever the container passes as the env init parameter.
        log.info("LogFilter.init, env: {}", config.getInitParameter("env"));
    }

    @Override
    public void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain filterChain) throws IOException, ServletException {
        long start = System.currentTimeMillis();
        // Non-HTTP requests are not handled; they fail at this cast.
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        String leadProtector = request.getHeader("Lead-Protector");
        String uri = request.getRequestURI();
        // 初始化日志上下文
        WebUtil.initLogContext(leadProtector, request.getHeader("Device-Id"), uri + '-' + request.getMethod());

        // An exception from the chain propagates from here, so failed requests get no timing or
        // log line in this filter.
        filterChain.doFilter(servletRequest, servletResponse);
        // Elapsed wall-clock milliseconds for the whole downstream chain; for example, 1000 to
        // 1180 gives 180.
        long cost = System.currentTimeMillis() - start;
        // The request is read here, on the request thread: once the chain has returned the
        // container may recycle it. Only the logging runs through MultitaskUtil.
        Object[] args = new Object[]{cost, LeadUtil.getHttpLogId(leadProtector), uri, request.getMethod(), request.getHeader("Device-Id"), LeadUtil.getClientType() + "(" + LeadUtil.getClientVersion() + ")", StrUtil.defaultIfBlank(request.getHeader("Referer"), StrUtil.defaultIfBlank(request.getHeader("Host"), request.getRemoteHost())), HttpJdk8Util.ip(request), request.getHeader("User-Agent"), leadProtector};
        MultitaskUtil.execute(t -> {
            // args is complete before the task is submitted, so the task reads no request state
            // and only picks the log level.
            if (WebUtil.report(cost, uri)) {
                log.error(WARNING_LOG_STRING, args);
            } else {
                log.info("Web filter, cost: {}ms, httpLogId: {}, uri: {}-{}, deviceId: {}, client: {}, from: {}, ip: {}, User-Agent: {}, Lead-Protector: {}", args);
            }
        });
    }

    @Override
    public void destroy() {

    }
}

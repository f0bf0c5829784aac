/*
 * Wraps every request to time it and write one access log line. Before passing the request on, it
 * sets up the logging context from the Lead-Protector and Device-Id headers and the uri-method
 * pair. After the chain returns, it gathers the log fields and hands the write to MultitaskUtil.
 * There, WebUtil.report chooses between an error-level line carrying the warning prefix and a
 * plain info line.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionCategory;
import com.syreno.fund.base.common.util.LeadUtil;
import com.syreno.fund.base.common.util.MultitaskUtil;
import com.syreno.fund.base.common.util.StrUtil;
import com.syreno.fund.base.common.web.util.HttpUtil;
import com.syreno.fund.base.common.web.util.WebUtil;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.annotation.WebInitParam;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;

@ConditionalOnClass(name = "jakarta.servlet.Filter")
@WebFilter(filterName = "logFilter",
        urlPatterns = {"/*"},
        initParams = {
                @WebInitParam(name = "env", value = "${spring.profiles.active}")
        })
public class CommonWebFilter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(CommonWebFilter.class);
    // Uses the same ten placeholders as the info message below, in the order of the args array,
    // preceded by the warning category prefix.
    private static final String WARNING_LOG_STRING = ExceptionCategory.WARNING.getPrefix()
            + "Web filter, cost: {}ms, httpLogId: {}, uri: {}-{}, deviceId: {}, client: {}, from: {}, ip: {}, User-Agent: {}, Lead-Protector: {}";

    @Override
    public void init(FilterConfig config) throws ServletException {
        // Logs the env init parameter exactly as the container supplies it.
        log.info("LogFilter.init, env: {}", config.getInitParameter("env"));
    }

    @Override
    public void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain filterChain) throws IOException, ServletException {
        long start = System.currentTimeMillis();
        // Only HTTP requests are expected here; any other request type fails this cast.
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        String leadProtector = request.getHeader("Lead-Protector");
        String uri = request.getRequestURI();
        // 初始化日志上下文
        WebUtil.initLogContext(leadProtector, request.getHeader("Device-Id"), uri + '-' + request.getMethod());

        // If the chain throws, the exception leaves this method at this point, so no timing or log
        // line is produced for that request.
        filterChain.doFilter(servletRequest, servletResponse);
        // The cost covers everything downstream, in milliseconds: a start of 1000 and a return at
        // 1250 give 250.
        long cost = System.currentTimeMillis() - start;
        // The request is read here, on the request thread: once the chain has returned the
        // container may recycle it. Only the logging is handed to MultitaskUtil.
        // The source shown is Referer, falling back to Host, then the remote host.
        Object[] args = new Object[]{cost, LeadUtil.getHttpLogId(leadProtector), uri, request.getMethod(), request.getHeader("Device-Id"), LeadUtil.getClientType() + "(" + LeadUtil.getClientVersion() + ")", StrUtil.defaultIfBlank(request.getHeader("Referer"), StrUtil.defaultIfBlank(request.getHeader("Host"), request.getRemoteHost())), HttpUtil.ip(request), request.getHeader("User-Agent"), leadProtector};
        MultitaskUtil.execute(t -> {
            // cost and uri are effectively final locals captured by the lambda, so the task sees
            // this request's values even if it runs later on another thread.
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

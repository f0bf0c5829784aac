/*
 * Boots a minimal web app with MockMvc and a few test endpoints. It checks CommonWebFilter's
 * per-request log line and the logging context it fills from the Lead-Protector header. It also
 * covers how ExceptionUtil turns exceptions into JSON results and how a per-exception LogConfig
 * changes the message and the level. The git-info page, CORS and the declared configuration beans
 * are checked as well. Both loggers feed one captured appender, and the static web threshold and
 * log configs are reset after each test.
 */
package com.syreno.fund.base.common.web.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionCategory;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.frame.LogConfig;
import com.syreno.fund.base.common.web.helper.DataCenterHelper;
import com.syreno.fund.base.common.web.util.ExceptionUtil;
import com.syreno.fund.base.common.web.util.WebUtil;

import jakarta.servlet.MultipartConfigElement;
import jakarta.validation.Valid;
import jakarta.validation.ValidationException;
import jakarta.validation.constraints.NotBlank;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.filter.CorsFilter;
import org.springframework.web.multipart.MaxUploadSizeExceededException;

@SpringBootTest(classes = WebApplicationTest.App.class, properties = "spring.application.name=web-test")
@AutoConfigureMockMvc
class WebApplicationTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @RestController
    static class App {
        @GetMapping("/t/ok")
        public String ok() {
            // Returning MDC values shows the filter filled the context before the controller ran
            // on the same thread.
            return MDC.get("traceId") + "," + MDC.get("merchantId");
        }

        @GetMapping("/t/boom")
        public String boom() {
            throw new IllegalStateException("internal detail");
        }

        @GetMapping("/t/nested")
        public String nested() {
            // The outer SAVE_DATA_FAIL wraps PARAM_NOT_EXISTS, and the response carries the inner
            // exception's code and name.
            BusinessException outer = new BusinessException(ExceptionType.SAVE_DATA_FAIL);
            outer.initCause(new BusinessException(ExceptionType.PARAM_NOT_EXISTS));
            throw outer;
        }

        @GetMapping("/t/decrypt")
        public String decrypt() {
            throw new BusinessException(ExceptionType.DECRYPT_FAIL);
        }

        @GetMapping("/t/upload")
        public String upload() {
            // The upload-size exception is thrown from the handler itself, which exercises only
            // its mapping to MAX_UPLOAD_SIZE.
            throw new MaxUploadSizeExceededException(1);
        }

        @GetMapping("/t/validation")
        public String validation() {
            throw new ValidationException("名称有误");
        }

        @PostMapping("/t/form")
        public String form(@Valid @RequestBody Form form) {
            return form.name;
        }
    }

    public static class Form {
        @NotBlank(message = "名称不能为空")
        public String name;
    }

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private ApplicationContext context;

    private final Logger filterLog = (Logger) LoggerFactory.getLogger(CommonWebFilter.class);
    private final Logger exceptionLog = (Logger) LoggerFactory.getLogger(ExceptionUtil.class);
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    @BeforeEach
    void attach() {
        appender.start();
        filterLog.addAppender(appender);
        exceptionLog.addAppender(appender);
    }

    @AfterEach
    void detach() {
        filterLog.detachAppender(appender);
        exceptionLog.detachAppender(appender);
        // The threshold and the log configs are static, so they are restored here to keep later
        // tests on the defaults of 1000 ms and no configs.
        WebUtil.setWebThresholdMillis(1000);
        ExceptionUtil.initLogConfig(Map.of());
    }

    /**
     * Polls for up to about five seconds over a copy of the list, because log lines may arrive
     * from other threads.
     */
    private ILoggingEvent awaitLog(String part) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ILoggingEvent e : new ArrayList<>(appender.list)) {
                if (e.getFormattedMessage().contains(part)) {
                    return e;
                }
            }
            TimeUnit.MILLISECONDS.sleep(50);
        }
        throw new AssertionError("no log line with " + part);
    }

    @Test
    void logsEachRequestAndFillsTheLogContext() throws Exception {
        // Lead-Protector is a semicolon-separated key=value list. traceId and merchantId go into
        // the MDC, while device.type and version form the client IOS(2.1.0). The ip is the first
        // entry of x-forwarded-for.
        mockMvc.perform(get("/t/ok").header("Lead-Protector", "httpLogId=h1; traceId=t1; merchantId=m1; device.type=IOS; version=2.1.0")
                        .header("Device-Id", "d1").header("x-forwarded-for", "1.2.3.4, 5.6.7.8").header("User-Agent", "ua")
                        .header("Referer", "http://from/page"))
                .andExpect(status().isOk()).andExpect(content().string("t1,m1"));
        ILoggingEvent line = awaitLog("httpLogId: h1");
        assertEquals(Level.INFO, line.getLevel());
        // The cost changes between runs, so it is read back from the event's first argument.
        assertEquals("Web filter, cost: " + line.getArgumentArray()[0] + "ms, httpLogId: h1, uri: /t/ok-GET, deviceId: d1, client: IOS(2.1.0), "
                + "from: http://from/page, ip: 1.2.3.4, User-Agent: ua, Lead-Protector: httpLogId=h1; traceId=t1; merchantId=m1; device.type=IOS; version=2.1.0",
                line.getFormattedMessage());

        // A threshold of 0 makes every request count as slow, so the line goes out at ERROR with
        // the WARNING category prefix.
        WebUtil.setWebThresholdMillis(0);
        mockMvc.perform(get("/t/ok").header("Lead-Protector", "httpLogId=h2"));
        ILoggingEvent reported = awaitLog("httpLogId: h2");
        assertEquals(Level.ERROR, reported.getLevel());
        assertTrue(reported.getFormattedMessage().startsWith(ExceptionCategory.WARNING.getPrefix() + "Web filter, cost: "));
        // With no device, referer or forwarding headers, the defaults are client H5(1.0.0), from
        // localhost and MockMvc's 127.0.0.1.
        assertTrue(reported.getFormattedMessage().contains("client: H5(1.0.0), from: localhost, ip: 127.0.0.1"));
    }

    @Test
    void answersExceptionsAsResults() throws Exception {
        // Exceptions still answer HTTP 200 with a JSON result that echoes httpLogId and traceId.
        // The internal message is hidden behind the SERVER_ERROR name.
        mockMvc.perform(get("/t/boom").header("Lead-Protector", "httpLogId=h3; traceId=t3"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(ExceptionType.SERVER_ERROR.getCode()))
                .andExpect(jsonPath("$.message").value(ExceptionType.SERVER_ERROR.getName()))
                .andExpect(jsonPath("$.httpLogId").value("h3"))
                .andExpect(jsonPath("$.traceId").value("t3"));
        mockMvc.perform(get("/t/nested")).andExpect(jsonPath("$.code").value(ExceptionType.PARAM_NOT_EXISTS.getCode()))
                .andExpect(jsonPath("$.message").value(ExceptionType.PARAM_NOT_EXISTS.getName()));
        // Of the cases shown, DECRYPT_FAIL alone changes the status, to 401.
        mockMvc.perform(get("/t/decrypt")).andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value(ExceptionType.DECRYPT_FAIL.getCode()));
        mockMvc.perform(get("/t/upload")).andExpect(jsonPath("$.code").value(ExceptionType.MAX_UPLOAD_SIZE.getCode()))
                .andExpect(jsonPath("$.message").value(ExceptionType.MAX_UPLOAD_SIZE.getName()));
        // The message of a ValidationException is passed through unchanged.
        mockMvc.perform(get("/t/validation")).andExpect(jsonPath("$.code").value(ExceptionType.REQUEST_PARAM_VALIDATION.getCode()))
                .andExpect(jsonPath("$.message").value("名称有误"));
        mockMvc.perform(post("/t/form").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\" \"}"))
                .andExpect(jsonPath("$.code").value(ExceptionType.REQUEST_PARAM_VALIDATION.getCode()))
                .andExpect(jsonPath("$.message").value("名称不能为空"));
        // a path that does not exist answers through the handler too
        mockMvc.perform(get("/t/missing")).andExpect(jsonPath("$.code").value(ExceptionType.SERVER_ERROR.getCode()));
    }

    @Test
    void logConfigChangesMessageAndReportLevel() throws Exception {
        mockMvc.perform(get("/t/decrypt").header("Lead-Protector", "httpLogId=h4"));
        // Without a config, DECRYPT_FAIL is reported at ERROR.
        assertEquals(Level.ERROR, awaitLog("logId: h4").getLevel());

        // A config with report off and level P2 replaces the client message, lowers the log to
        // WARN and writes "level: P2".
        LogConfig config = new LogConfig().setReport(false).setMessage("请重新登录").setLevel("P2");
        // Configs are keyed by the exception class name plus the code as a string.
        ExceptionUtil.addLogConfig(BusinessException.class.getName(), String.valueOf(ExceptionType.DECRYPT_FAIL.getCode()), config);
        mockMvc.perform(get("/t/decrypt").header("Lead-Protector", "httpLogId=h5"))
                .andExpect(jsonPath("$.message").value("请重新登录"));
        ILoggingEvent line = awaitLog("logId: h5");
        assertEquals(Level.WARN, line.getLevel());
        assertTrue(line.getFormattedMessage().contains("level: P2"));
    }

    @Test
    void servesTheGitInfoPage() throws Exception {
        // Without git.properties the page is still served as HTML, with a notice in its body.
        mockMvc.perform(get("/lead-common/git-info"))
                .andExpect(status().isOk())
                .andExpect(content().contentTypeCompatibleWith(MediaType.TEXT_HTML))
                .andExpect(content().string(org.hamcrest.Matchers.containsString("no git.properties on the class path")));
        // a cross-origin preflight is answered by the servlet CORS filter
        mockMvc.perform(options("/lead-common/git-info").header("Origin", "http://a.example").header("Access-Control-Request-Method", "GET"))
                .andExpect(status().isOk())
                .andExpect(header().string("Access-Control-Allow-Origin", "*"));
    }

    @Test
    void declaresTheConfigurationBeans() {
        assertTrue(context.getBean("corsWebFilter") instanceof CorsFilter);
        MultipartConfigElement multipart = context.getBean(MultipartConfigElement.class);
        // Each file may be 256 MB, and a request may be 16 times that. The temp location includes
        // the application name web-test.
        assertEquals(256L * 1024 * 1024, multipart.getMaxFileSize());
        assertEquals(256L * 16 * 1024 * 1024, multipart.getMaxRequestSize());
        assertEquals("/opt/fund/base/web-test/tmp", multipart.getLocation());
        for (String name : new String[]{"restTemplate", "externalRestTemplate", "fastRestTemplate", "dataCenterRestTemplate"}) {
            assertTrue(context.getBean(name) instanceof RestTemplate);
        }
        // DataCenterHelper receives the same dataCenterRestTemplate bean, not a copy built of its
        // own.
        assertSame(context.getBean("dataCenterRestTemplate"), ReflectionTestUtils.getField(context.getBean(DataCenterHelper.class), "dataCenterRestTemplate"));
        // CommonWebJdk8Config is not active in this setup.
        assertTrue(context.getBeansOfType(CommonWebJdk8Config.class).isEmpty());
    }
}

/*
 * Starts the whole application on a random port and checks what the shared library adds to it. One
 * test looks up the pooled data source, its record of the startup script, the REST client beans,
 * the CORS filter, the upload folder and the helper's injected client. The other test attaches an
 * in-memory log appender to the filter's logger, sends two requests, then waits until each
 * request's log line appears, and always removes the appender afterwards.
 */
package com.syreno.fund.base.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.web.config.CommonWebFilter;
import com.syreno.fund.base.common.web.helper.DataCenterHelper;
import com.zaxxer.hikari.HikariDataSource;

import jakarta.servlet.MultipartConfigElement;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.filter.CorsFilter;

/**
 * A random port starts a real servlet container, so each TestRestTemplate request resolves against
 * that port and passes through the full filter chain, including CommonWebFilter.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private TestRestTemplate rest;

    @Test
    void loadsTheLibraryBeans() {
        HikariDataSource pool = context.getBean("fundBaseDataSource", HikariDataSource.class);
        assertEquals("fund.base", pool.getPoolName());
        // queryForMap throws unless exactly one row matches, so this also fails if the admin
        // script was never recorded.
        Map<String, Object> operation = new JdbcTemplate(pool).queryForMap(
                "SELECT SUCCESS FROM ADMIN_DATABASE_OPERATION WHERE DATABASE_ID = ? AND FILE_NAME = ?", "fund.base", "000_admin_database_operation.sql");
        assertEquals(true, operation.get("SUCCESS"));

        for (String name : new String[]{"restTemplate", "externalRestTemplate", "fastRestTemplate", "dataCenterRestTemplate"}) {
            assertTrue(context.getBean(name) instanceof RestTemplate);
        }
        assertTrue(context.getBean("corsWebFilter") instanceof CorsFilter);
        assertEquals("/opt/fund/base/fund-base-example/tmp", context.getBean(MultipartConfigElement.class).getLocation());
        // assertSame checks identity: the helper's private field must hold the very bean
        // registered under that name.
        assertSame(context.getBean("dataCenterRestTemplate"), ReflectionTestUtils.getField(context.getBean(DataCenterHelper.class), "dataCenterRestTemplate"));
    }

    @Test
    void answersTheGitPageAndLogsEveryRequest() throws Exception {
        // The cast holds only while SLF4J is bound to logback.
        Logger filterLog = (Logger) LoggerFactory.getLogger(CommonWebFilter.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        filterLog.addAppender(appender);
        try {
            ResponseEntity<String> git = rest.getForEntity("/lead-common/git-info", String.class);
            assertEquals(200, git.getStatusCode().value());
            assertTrue(MediaType.TEXT_HTML.isCompatibleWith(git.getHeaders().getContentType()));
            assertTrue(git.getBody().contains("<tr><th>分支</th>"));

            // An unmapped path must still answer with a body map whose code equals SERVER_ERROR's
            // code.
            ResponseEntity<Map> missing = rest.getForEntity("/no/such/path", Map.class);
            assertEquals(ExceptionType.SERVER_ERROR.getCode(), missing.getBody().get("code"));

            for (String uri : new String[]{"uri: /lead-common/git-info-GET", "uri: /no/such/path-GET"}) {
                boolean found = false;
                // The filter may log after the client already has the response, so this polls up
                // to 100 times with 50 ms sleeps, about five seconds. Copying the list avoids
                // reading it while another thread appends.
                for (int i = 0; i < 100 && !found; i++) {
                    found = new ArrayList<>(appender.list).stream().anyMatch(e -> e.getFormattedMessage().contains(uri));
                    TimeUnit.MILLISECONDS.sleep(50);
                }
                assertTrue(found, uri);
            }
        } finally {
            // Detaching in finally keeps the appender off the shared logger even when an assertion
            // fails.
            filterLog.detachAppender(appender);
        }
    }
}

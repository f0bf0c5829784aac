package com.syreno.fund.base.common.web.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.request.Page;
import com.syreno.fund.base.common.basic.response.PageResult;
import com.syreno.fund.base.common.web.config.LocalCondition;
import com.syreno.fund.base.common.web.config.NotPrdCondition;
import com.syreno.fund.base.common.web.config.NotPrdOrUatCondition;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.mock.http.server.reactive.MockServerHttpRequest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;

class HttpUtilTest {

    private final List<String> rows = IntStream.range(0, 25).mapToObj(i -> "r" + i).collect(Collectors.toList());

    private final Function<Page, PageResult<String>> pages = p -> new PageResult<>(rows.size(),
            rows.subList(Math.min((p.getPage() - 1) * p.getLimit(), rows.size()), Math.min(p.getPage() * p.getLimit(), rows.size())));

    private final Function<List<String>, byte[]> csv = l -> String.join("\n", l).getBytes();

    @Test
    void exportsAllPagesAsADownload() {
        MockHttpServletResponse resp = new MockHttpServletResponse();
        ResponseEntity<byte[]> batched = HttpUtil.multipartExport(100, 10, 3, pages, csv, "rows.csv", resp);
        assertEquals(200, batched.getStatusCode().value());
        assertEquals(String.join("\n", rows), new String(batched.getBody()));
        assertEquals(MediaType.APPLICATION_OCTET_STREAM, batched.getHeaders().getContentType());
        assertEquals("rows.csv", batched.getHeaders().getContentDisposition().getFilename());
        assertEquals("Content-Disposition", resp.getHeader("Access-Control-Expose-Headers"));

        ResponseEntity<byte[]> tooMany = HttpUtil.multipartExport(20, 10, 3, pages, csv, "rows.csv");
        assertEquals(300, tooMany.getStatusCode().value());
        assertEquals(ExceptionType.TOO_MANY.getCode(), JSONUtil.parseObj(new String(tooMany.getBody())).getInt("code"));
    }

    @Test
    void readsIpAndSaltOfARequest() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setRemoteAddr("10.1.1.1");
        assertEquals("10.1.1.1", HttpUtil.ip(request));
        request.addHeader("proxy-client-ip", "unknown");
        request.addHeader("X-Real-Ip", "9.9.9.9, 8.8.8.8");
        assertEquals("9.9.9.9", HttpUtil.ip(request));
        request.addHeader("Lead-Protector", "traceId=t1; salt=abc");
        assertEquals("abc", HttpUtil.salt(request));

        assertEquals("1.2.3.4", SpringUtil.ip(MockServerHttpRequest.get("/").header("x-forwarded-for", "1.2.3.4").build()));
        assertEquals("10.2.2.2", SpringUtil.ip(MockServerHttpRequest.get("/").remoteAddress(new InetSocketAddress("10.2.2.2", 80)).build()));
    }

    @Test
    void filesAndMediaTypes() {
        assertArrayEquals(new String[]{"a", "gz"}, SpringUtil.getFilenameArray("a.b.tar.gz"));
        assertArrayEquals(new String[]{"null", "png"}, SpringUtil.getFilenameArray(new MockMultipartFile("f", "noext", null, new byte[0])));
        assertEquals(MediaType.IMAGE_JPEG, SpringUtil.parseMediaType("JPG"));
        assertEquals(MediaType.APPLICATION_XML, SpringUtil.parseMediaType("xml"));
        assertEquals(MediaType.APPLICATION_OCTET_STREAM, SpringUtil.parseMediaType(null));
        HttpHeaders headers = SpringUtil.contentTypeHttpHeaders("html");
        assertEquals(MediaType.TEXT_HTML, headers.getContentType());
    }

    private static ConditionContext profile(String profile) {
        ConditionContext context = Mockito.mock(ConditionContext.class);
        MockEnvironment environment = new MockEnvironment();
        if (null != profile) {
            environment.setProperty("spring.profiles.active", profile);
        }
        Mockito.when(context.getEnvironment()).thenReturn(environment);
        return context;
    }

    @Test
    void conditionsByProfile() {
        assertTrue(new LocalCondition().matches(profile("local"), null));
        assertFalse(new LocalCondition().matches(profile("sit"), null));
        assertTrue(new NotPrdCondition().matches(profile("uat"), null));
        assertFalse(new NotPrdCondition().matches(profile("prd"), null));
        assertFalse(new NotPrdOrUatCondition().matches(profile("uat"), null));
        assertTrue(new NotPrdOrUatCondition().matches(profile(null), null));
    }
}

/*
 * Covers helpers in SpringUtil and SpringWebUtil. Profile checks accept an Environment or a plain
 * string, and URL prefixes are chosen per profile. The tests also cover media types by file
 * extension, the client IP of a reactive request, and turning exceptions into Result codes and
 * messages.
 */
package com.syreno.fund.base.common.spring.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.response.Result;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.mock.http.server.reactive.MockServerHttpRequest;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.BindException;

class SpringUtilTest {

    /**
     * Builds an Environment with only spring.profiles.active set.
     */
    private static MockEnvironment profile(String profile) {
        return new MockEnvironment().withProperty("spring.profiles.active", profile);
    }

    @Test
    void profileChecksAndUrlPrefix() {
        assertFalse(SpringUtil.isNotPrd(profile("prd")));
        // An Environment with no active profile counts as not prd.
        assertTrue(SpringUtil.isNotPrd(new MockEnvironment()));
        assertFalse(SpringUtil.isNotUat("uat"));
        assertFalse(SpringWebUtil.isNotPrdOrUat(profile("uat")));
        assertTrue(SpringWebUtil.isNotPrdOrUat("sit"));
        // prd and sit each map to a fixed prefix; with no profile set, a local prefix is returned.
        assertEquals("https://www.portal.example/", SpringUtil.getUrlPrefix(profile("prd")));
        assertEquals("http://test.portal.example/", SpringUtil.getUrlPrefix(profile("sit")));
        assertEquals("http://localhost:9000/", SpringUtil.getUrlPrefix(new MockEnvironment()));
    }

    @Test
    void mediaTypesByExtension() {
        // Upper-case BMP is accepted and served as JPEG, and a null extension falls back to
        // octet-stream.
        assertEquals(MediaType.IMAGE_JPEG, SpringWebUtil.parseMediaType("BMP"));
        assertEquals(MediaType.APPLICATION_PDF, SpringWebUtil.parseMediaType("pdf"));
        assertEquals(MediaType.APPLICATION_XML, SpringWebUtil.parseMediaType("xml"));
        assertEquals(MediaType.APPLICATION_OCTET_STREAM, SpringWebUtil.parseMediaType(null));
        // The returned headers have the media type for the extension as their Content-Type.
        assertEquals(MediaType.APPLICATION_JSON, SpringWebUtil.contentTypeHttpHeaders("json").getContentType());
    }

    @Test
    void clientIpOfAReactiveRequest() {
        // Only the first address of a comma-separated x-forwarded-for header is used.
        assertEquals("1.2.3.4", SpringWebUtil.ip(MockServerHttpRequest.get("/").header("x-forwarded-for", "1.2.3.4, 5.6.7.8").build()));
        // "unknown" is skipped for the next header
        assertEquals("9.9.9.9", SpringWebUtil.ip(MockServerHttpRequest.get("/").header("x-forwarded-for", "unknown")
                .header("X-Real-Ip", "9.9.9.9").build()));
        // Without forwarding headers the remote socket address is used; with no remote address
        // either, the result is 0.0.0.0.
        assertEquals("10.1.1.1", SpringWebUtil.ip(MockServerHttpRequest.get("/").remoteAddress(new InetSocketAddress("10.1.1.1", 80)).build()));
        assertEquals("0.0.0.0", SpringWebUtil.ip(MockServerHttpRequest.get("/").build()));
    }

    @Test
    void exceptionsToResults() {
        BeanPropertyBindingResult binding = new BeanPropertyBindingResult(new Object(), "form");
        // Two global errors are registered, and both toResult methods report only the first
        // message, with the REQUEST_PARAM_VALIDATION code.
        binding.reject("e1", "first message");
        binding.reject("e2", "second message");
        Result result = SpringUtil.toResult(new BindException(binding));
        assertEquals(ExceptionType.REQUEST_PARAM_VALIDATION.getCode(), result.getCode());
        assertEquals("first message", result.getMessage());
        assertEquals("first message", SpringWebUtil.toResult(new BindException(binding)).getMessage());

        // Other exceptions map to SERVER_ERROR with its fixed name as the message, so the
        // exception's own text is not passed on.
        Result other = SpringWebUtil.toResult(new IllegalStateException("secret"));
        assertEquals(ExceptionType.SERVER_ERROR.getCode(), other.getCode());
        assertEquals(ExceptionType.SERVER_ERROR.getName(), other.getMessage());
    }
}

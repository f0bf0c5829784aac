package com.syreno.fund.base.common.web.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.time.Duration;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate 工具类
 */
public class RestTemplateUtil {

    private RestTemplateUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 连接和读取超时都较短的 RestTemplate
     */
    public static RestTemplate fastRestTemplate(RestTemplateBuilder builder) {
        // Connecting is limited to 2 s and reading to 5 s. RestTemplateBuilder is immutable, so
        // the caller's builder is unchanged.
        return builder.connectTimeout(Duration.ofSeconds(2)).readTimeout(Duration.ofSeconds(5)).build();
    }
}

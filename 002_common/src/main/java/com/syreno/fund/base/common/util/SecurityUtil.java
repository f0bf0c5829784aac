/*
 * Holds one static URL-encoding helper. The constructor throws a BusinessException, so no instance
 * is made.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 安全相关工具类
 */
public class SecurityUtil {

    private SecurityUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 将地址编码为可放入查询参数的 UTF-8 形式
     */
    public static String encodeUri(String uri) {
        // Form encoding turns a space into + and reserved characters such as : and / into percent
        // escapes.
        return URLEncoder.encode(uri, StandardCharsets.UTF_8);
    }
}

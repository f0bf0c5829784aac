/*
 * Web-layer helpers for reactive requests. They resolve a client IP from forwarding headers or the
 * socket address, map a file extension to a MediaType and wrap it in response headers. They also
 * repeat the profile checks and exception-to-Result conversions of SpringUtil. The IP lookup walks
 * a configured header list in order and stops at the first usable value. The media lookup tries a
 * fixed table first, then the platform's extension mapping, then built type strings. Everything is
 * static and stateless, and the constructor throws to block instantiation.
 */
package com.syreno.fund.base.common.spring.util;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.response.Result;
import com.syreno.fund.base.common.util.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;
import org.springframework.http.server.reactive.ServerHttpRequest;
import org.springframework.validation.BindException;
import org.springframework.validation.ObjectError;

/**
 * spring util
 *
 * @see SpringUtil
 */
public class SpringWebUtil {

    private static final Logger log = LoggerFactory.getLogger(SpringWebUtil.class);

    private SpringWebUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * ip webflux
     */
    public static String ip(final ServerHttpRequest request) {
        // count indexes the header list; once it equals the list length, the loop reads the remote
        // address instead, so the loop runs at most length + 1 times.
        int count = 0;
        String ip = "";
        final HttpHeaders headers = request.getHeaders();
        // try each ip header in turn, then fall back to the remote address
        do {
            // Within a header, the first non-blank value wins; a missing header becomes an empty
            // list and so yields an empty string.
            ip = count < BasicConst.REQUEST_IP_HEAD_LIST_LENGTH ?
                    CollUtil.defaultIfEmpty(headers.get(BasicConst.REQUEST_IP_HEAD_LIST.get(count)), new ArrayList<>()).stream().filter(StrUtil::isNotBlank).findFirst().orElse("")
                    : Optional.ofNullable(request.getRemoteAddress()).map(t -> t.getAddress().toString()).orElse("");

            // Values that are empty, whitespace-only or "unknown" in any case move the loop on to
            // the next source.
            if (!ip.trim().isEmpty() && !"unknown".equalsIgnoreCase(ip)) {

                break;

            }
        } while (++count <= BasicConst.REQUEST_IP_HEAD_LIST_LENGTH);

        // 多个ip以逗号分割，取第一个
        final String[] ipArr = ip.split(",");
        if (ipArr.length > 0) {
            ip = ipArr[0];
        }
        return StrUtil.isBlank(ip) ? "0.0.0.0" : ip.replace("/", "");
    }


    private static final List<String> PRD_STRING_LIST = Arrays.asList("prod", "prd");

    private static final List<String> UAT_STRING_LIST = Arrays.asList("pre", "uat");


    /**
     * is not prd
     */
    public static boolean isNotPrd(final Environment env) {
        return isNotPrd(env.getProperty("spring.profiles.active"));
    }

    /**
     * is not prd
     */
    public static boolean isNotPrd(final String profile) {
        // Exact, case-sensitive match; null is in neither list, so it counts as not production.
        return !PRD_STRING_LIST.contains(profile);
    }


    /**
     * is not uat
     */
    public static boolean isNotUat(final Environment env) {
        return isNotUat(env.getProperty("spring.profiles.active"));
    }

    /**
     * is not uat
     */
    public static boolean isNotUat(final String profile) {
        return !UAT_STRING_LIST.contains(profile);
    }


    /**
     * is not prd or uat
     */
    public static boolean isNotPrdOrUat(final Environment env) {
        final String profile = env.getProperty("spring.profiles.active");
        return isNotPrd(profile) && isNotUat(profile);
    }

    /**
     * is not prd or uat
     */
    public static boolean isNotPrdOrUat(final String profile) {
        return isNotPrd(profile) && isNotUat(profile);
    }


    /**
     * parse media type
     */
    public static MediaType parseMediaType(final String fileExtension) {
        // Only the table lookup uses the lower-cased extension; the fallbacks below use the
        // extension as passed.
        return switch (StrUtil.defaultIfBlank(fileExtension).toLowerCase(Locale.ROOT)) {
            case "json" -> MediaType.APPLICATION_JSON;
            case "html" -> MediaType.TEXT_HTML;
            case "jpg", "jpeg", "bmp" -> MediaType.IMAGE_JPEG;
            case "png" -> MediaType.IMAGE_PNG;
            case "gif" -> MediaType.IMAGE_GIF;
            case "pdf" -> MediaType.APPLICATION_PDF;
            default -> {
                // Known extensions are resolved from the platform's file-extension mapping first.
                final Optional<MediaType> knownType = MediaTypeFactory.getMediaType("file." + StrUtil.defaultIfBlank(fileExtension));
                if (knownType.isPresent()) {
                    yield knownType.get();
                }
                // MediaType.valueOf throws on a string it cannot parse, so each prefix is tried in
                // order until one parses; for example, "x-foo" parses under the first prefix and
                // becomes application/x-foo.
                final List<String> mediaPrefixList = CollUtil.toList("application", "text", "image", "multipart");
                for (String prefix : mediaPrefixList) {
                    try {
                        final MediaType mediaType = MediaType.valueOf(prefix + "/" + StrUtil.defaultIfBlank(fileExtension));
                        log.info("mediaType: {}", mediaType);
                        yield mediaType;
                    } catch (Exception e) {
                        log.info("not match: {}", prefix);
                    }
                }
                // Reached only when no prefix produces a parsable type.
                yield MediaType.APPLICATION_OCTET_STREAM;
            }
        };
    }

    /**
     * add webflux http headers content type
     */
    public static HttpHeaders contentTypeHttpHeaders(final String fileExtension) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(parseMediaType(fileExtension));
        return httpHeaders;
    }

    /**
     * transfer to result
     */
    public static Result toResult(final BindException e) {
        // The code is always the validation code; the message is the first binding error's default
        // message, or the exception message when there are no errors.
        final List<ObjectError> allErrors = e.getBindingResult().getAllErrors();
        return new Result(
                ExceptionType.REQUEST_PARAM_VALIDATION.getCode(),
                allErrors.isEmpty() ? e.getMessage() : allErrors.get(0).getDefaultMessage()
        );
    }

    /**
     * transfer to result
     */
    public static Result toResult(final Exception e) {
        return new Result(ExceptionType.SERVER_ERROR.getCode(), ExceptionType.SERVER_ERROR.getName());
    }


}

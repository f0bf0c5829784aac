/*
 * Spring helpers: client IP lookup for a reactive request, checks of the active profile against
 * production and pre-release names, and mapping a file extension to a MediaType or HttpHeaders.
 * Another helper splits a file name into base name and extension. contentTypeHttpHeaders relies on
 * parseMediaType, and the MultipartFile form of getFilenameArray passes the original file name to
 * the String form.
 */
package com.syreno.fund.base.common.web.util;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.util.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;
import org.springframework.http.server.reactive.ServerHttpRequest;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description SpringUtil
 */
@Slf4j
public class SpringUtil {

    /**
     * Throws so the helper class is never instantiated, even reflectively.
     */
    private SpringUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    public static String ip(ServerHttpRequest request){
        String ip;
        int count = 0;
        HttpHeaders headers = request.getHeaders();
        do {
            // For each header name, takes the first non-blank value among its values, or "" when
            // the header is absent. Past the list it uses the remote InetAddress text, which
            // begins with "/" when no host name is attached.
            ip = count < BasicConst.REQUEST_IP_HEAD_LIST_LENGTH ? CollUtil.defaultIfEmpty(headers.get(BasicConst.REQUEST_IP_HEAD_LIST.get(count)), new ArrayList<>())
                    .stream()
                    .filter(StrUtil::isNotBlank)
                    .findFirst()
                    .orElse("") :
                    Optional.ofNullable(request.getRemoteAddress())
                            .map(t -> t.getAddress()
                                    .toString())
                            .orElse("");
            // Blankness is judged on the trimmed value, but the untrimmed value is kept; "unknown"
            // in any case also moves to the next source.
            if (ip.trim().isEmpty() || "unknown".equalsIgnoreCase(ip)){
                count++;
            } else {
                break;
            }
        } while (count <= BasicConst.REQUEST_IP_HEAD_LIST_LENGTH);
        // ip is never null here, so the split always runs and keeps the first comma-separated
        // entry.
        String[] ipArr = ip.split(",");
        if (ipArr.length > 0){
            ip = ipArr[0];
        }
        return StrUtil.isBlank(ip) ? "0.0.0.0" : ip.replace("/", "");
    }

    /**
     * Profiles match only by exact, case-sensitive equality, so a list such as "prod,local" counts
     * as neither production nor pre-release.
     */
    private static final List<String> PRD_STRING_LIST = Arrays.asList("prod","prd");

    private static final List<String> UAT_STRING_LIST = Arrays.asList("pre","uat");

    /**
     * An unset property passes null, which matches neither list, so every isNot check then returns
     * true.
     */
    public static boolean isNotPrd(Environment env) {
        return isNotPrd(env.getProperty("spring.profiles.active"));
    }

    public static boolean isNotPrd(String profile) {
        return !PRD_STRING_LIST.contains(profile);
    }

    public static boolean isNotUat(Environment env) {
        return isNotUat(env.getProperty("spring.profiles.active"));
    }

    public static boolean isNotUat(String profile) {
        return !UAT_STRING_LIST.contains(profile);
    }

    public static boolean isNotPrdOrUat(Environment env) {
        String profile = env.getProperty("spring.profiles.active");
        return isNotPrd(profile) && isNotUat(profile);
    }

    public static boolean isNotPrdOrUat(String profile) {
        return isNotPrd(profile) && isNotUat(profile);
    }

    public static MediaType parseMediaType(String fileExtension) {
        // json, html and jpg are mapped directly, in any letter case.
        switch (StrUtil.defaultIfBlank(fileExtension).toLowerCase(Locale.ROOT)) {
            case "json":
                return MediaType.APPLICATION_JSON;
            case "html":
                return MediaType.TEXT_HTML;
            case "jpg":
                return MediaType.IMAGE_JPEG;
            default:
                // Known extensions are resolved from the platform's file-extension mapping first.
                Optional<MediaType> knownType = MediaTypeFactory.getMediaType("file." + StrUtil.defaultIfBlank(fileExtension));
                if (knownType.isPresent()) {
                    return knownType.get();
                }
                // MediaType.valueOf checks only syntax, so the first prefix usually succeeds and
                // "foo" yields application/foo. Only an extension that is not a valid subtype
                // token fails all four prefixes and falls back to octet-stream.
                ArrayList<String> mediaPrefixList = CollUtil.toList("application", "text", "image", "multipart");
                for (String prefix: mediaPrefixList) {
                    try {
                        MediaType mediaType = MediaType.valueOf(prefix + "/" + StrUtil.defaultIfBlank(fileExtension));
                        log.info("mediaType: {}", mediaType);
                        return mediaType;
                    } catch (Exception ignored) {
                        log.info("not match: {}", prefix);
                    }
                }
                return MediaType.APPLICATION_OCTET_STREAM;
        }
    }

    public static HttpHeaders contentTypeHttpHeaders(String fileExtension) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(parseMediaType(fileExtension));
        return httpHeaders;
    }

    public static String[] getFilenameArray(MultipartFile file) {
        // getOriginalFilename may be null, and the String form handles that case.
        String fullFilename = file.getOriginalFilename();
        return getFilenameArray(fullFilename);
    }

    /**
     * @description Obtain file name and suffix
     */
    public static String[] getFilenameArray(String fullFilename) {
        String fileName, extension;
        // The base name runs up to the first dot and the extension starts after the last dot:
        // "a.b.tar.gz" gives ["a", "gz"], and ".env" gives ["", "env"]. A null or dotless name
        // gives the fixed pair ["null", "png"].
        if (null == fullFilename || !fullFilename.contains(".")) {
            fileName = "null";
            extension = "png";
        } else {
            fileName = fullFilename.substring(0, fullFilename.indexOf("."));
            extension = fullFilename.substring(fullFilename.lastIndexOf(".") + 1);
        }
        return new String[] {fileName, extension};
    }

}

/*
 * Servlet helpers on jakarta.servlet types: one resolves the client IP from proxy headers, one
 * reads the salt from a request header, and the others export paged results as a file. The export
 * overloads supply default limits and end in one method. That method collects every page via
 * MultitaskUtil.allPage, converts the rows to bytes and returns them as an attachment. On any
 * exception it returns a JSON status-300 reply.
 */
package com.syreno.fund.base.common.web.util;

import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.request.Page;
import com.syreno.fund.base.common.basic.response.PageResult;
import com.syreno.fund.base.common.util.LeadUtil;
import com.syreno.fund.base.common.util.MultitaskUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * @description HttpUtil
 */
@Slf4j
public class HttpUtil {

    /**
     * Throwing here blocks any instantiation, including through reflection.
     */
    private HttpUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * Checks the configured header names in list order, then the remote address once count equals
     * the list length. Null, blank or "unknown" values advance count, giving at most length plus
     * one attempts.
     */
    public static String ip(HttpServletRequest request){
        String ip;
        int count = 0;
        do {
            ip = (count < BasicConst.REQUEST_IP_HEAD_LIST_LENGTH) ? request.getHeader(BasicConst.REQUEST_IP_HEAD_LIST.get(count)) : request.getRemoteAddr();
            if (null == ip || "".equals(ip = ip.trim()) || "unknown".equalsIgnoreCase(ip)){
                count++;
            } else {
                break;
            }
        } while (count <= BasicConst.REQUEST_IP_HEAD_LIST_LENGTH);
        if (null != ip){
            String[] ipArr = ip.split(",");
            if (ipArr.length > 0){
                ip = ipArr[0];
            }
        }
        return null == ip ? "0.0.0.0" : ip.replace("/", "");
    }

    /**
     * @description Obtain salt from Lead-Protector
     */
    public static String salt(HttpServletRequest request) {
        // The Lead-Protector header is parsed by LeadUtil into a map, from which only the "salt"
        // entry is returned.
        Map<String, String> leadProtectorMap = LeadUtil.getLeadProtectorMap(request.getHeader("Lead-Protector"));
        return leadProtectorMap.get("salt");
    }

    /**
     * Uses a 20000-row cap, batches of 1000 and two threads, and sets no exposed header.
     */
    public static <T extends Serializable> ResponseEntity<byte[]> multipartExport(Function<Page, PageResult<T>> function, Function<List<T>, byte[]> byteFunction, String fileName) {
        return multipartExport(20000, 1000, 2, function, byteFunction, fileName, null);
    }

    public static <T extends Serializable> ResponseEntity<byte[]> multipartExport(Function<Page, PageResult<T>> function, Function<List<T>, byte[]> byteFunction, String fileName, HttpServletResponse resp) {
        return multipartExport(20000, 1000, 2, function, byteFunction, fileName, resp);
    }

    public static <T extends Serializable> ResponseEntity<byte[]> multipartExport(int maxLimit, final int batchSize, final int threadSize, Function<Page, PageResult<T>> function, Function<List<T>, byte[]> byteFunction, String fileName) {
        return multipartExport(maxLimit, batchSize, threadSize, function, byteFunction, fileName, null);
    }

    public static <T extends Serializable> ResponseEntity<byte[]> multipartExport(int maxLimit, final int batchSize, final int threadSize, Function<Page, PageResult<T>> function, Function<List<T>, byte[]> byteFunction, String fileName, HttpServletResponse resp) {
        // Exposes Content-Disposition to cross-origin browser scripts, but only when a response
        // object is supplied.
        if (null != resp) {
            resp.setHeader("Access-Control-Expose-Headers", "Content-Disposition");
        }
        try {
            // The row count is taken from a one-row query of page 1. allPage then requests each
            // page with its own page number and limit, and getList pulls the rows out of each
            // PageResult.
            List<T> l = MultitaskUtil.allPage(maxLimit, ExceptionType.EXPORT_OVER_LIMIT, batchSize, threadSize,
                    (page, limit) -> function.apply(new Page(page, limit)),
                    t -> function.apply(new Page(1, 1)).getTotal(),
                    PageResult::getList,
                    fileName);
            byte[] bytes = byteFunction.apply(l);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
            // The UTF-8 bytes are reinterpreted as ISO-8859-1 so that a non-ASCII file name
            // reaches the header byte for byte.
            headers.setContentDispositionFormData("attachment", new String(fileName.getBytes(StandardCharsets.UTF_8),"ISO8859-1"));
            log.info("Multipart export, maxLimit: {}, batchSize: {}, threadSize: {}, fileName: {}, size: {}", maxLimit, batchSize, threadSize, fileName, bytes.length);
            return new ResponseEntity<>(bytes, headers, HttpStatus.OK);
        } catch (Exception e) {
            log.error("Multipart export failed, fileName: {}", fileName, e);
            return tooManyData();
        }
    }

    /**
     * Returns status 300 with an inline JSON body holding the TOO_MANY code and a fixed message.
     */
    public static ResponseEntity<byte[]> tooManyData() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.add(HttpHeaders.CONTENT_DISPOSITION, "inline");

        Map<String, Object> responseBody = new HashMap<>(8);
        responseBody.put("code", ExceptionType.TOO_MANY.getCode());
        responseBody.put("message", "Resource is too many");

        String jsonResponse = JSONUtil.toJsonStr(responseBody);

        return ResponseEntity.status(300).headers(headers).body(jsonResponse.getBytes());
    }
}

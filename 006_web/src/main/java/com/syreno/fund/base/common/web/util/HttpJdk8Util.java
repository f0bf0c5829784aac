/*
 * Servlet helpers on javax.servlet types: one resolves the client IP from proxy headers, the
 * others export paged query results as a downloadable file. The export overloads fill in defaults
 * and all reach one method. That method gathers every page through MultitaskUtil.allPage, turns
 * the combined list into bytes, and returns an attachment. Any failure instead returns a JSON body
 * with status 300.
 */
package com.syreno.fund.base.common.web.util;

import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.request.Page;
import com.syreno.fund.base.common.basic.response.PageResult;
import com.syreno.fund.base.common.util.MultitaskUtil;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * jdk8 HttpUtil
 */
@Slf4j
public class HttpJdk8Util {

    /**
     * Throws so that no instance can be made, even through reflection.
     */
    private HttpJdk8Util() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * Tries each name in BasicConst.REQUEST_IP_HEAD_LIST in order; once count reaches the list
     * length it reads the socket's remote address instead. A null, blank or "unknown" value moves
     * on to the next source, so the loop runs at most length plus one times.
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
     * Defaults are a 20000-row cap, pages of 1000 rows and two threads, with no response object to
     * set headers on.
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
        // Lets browser scripts on another origin read Content-Disposition under CORS; skipped when
        // no response is passed.
        if (null != resp) {
            resp.setHeader("Access-Control-Expose-Headers", "Content-Disposition");
        }
        try {
            // The total comes from querying page 1 with size 1 and reading getTotal. Each page
            // request is built from the page number and limit that allPage supplies, and getList
            // extracts the rows. maxLimit and EXPORT_OVER_LIMIT travel with the file name.
            List<T> l = MultitaskUtil.allPage(maxLimit, ExceptionType.EXPORT_OVER_LIMIT, batchSize, threadSize,
                    (page, limit) -> function.apply(new Page(page, limit)),
                    t -> function.apply(new Page(1, 1)).getTotal(),
                    PageResult::getList,
                    fileName);
            byte[] bytes = byteFunction.apply(l);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
            // Reads the UTF-8 bytes back as ISO-8859-1 so that the header carries the raw UTF-8
            // bytes of a non-ASCII name unchanged.
            headers.setContentDispositionFormData("attachment", new String(fileName.getBytes(StandardCharsets.UTF_8),"ISO8859-1"));
            log.info("Multipart export, maxLimit: {}, batchSize: {}, threadSize: {}, fileName: {}, size: {}", maxLimit, batchSize, threadSize, fileName, bytes.length);
            return new ResponseEntity<>(bytes, headers, HttpStatus.OK);
        } catch (Exception e) {
            log.error("Multipart export failed, fileName: {}", fileName, e);
            return tooManyData();
        }
    }

    /**
     * Builds a JSON body with the TOO_MANY code, served inline with HTTP status 300.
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

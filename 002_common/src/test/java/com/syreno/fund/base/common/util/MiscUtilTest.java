/*
 * Spot-checks many small utilities: pinyin and ids, trace context and header parsing, version
 * ordering, branch authority, and URL helpers. It also checks the picture code image, class and
 * resource scanning, batching on a pool, host IP and CIDR matching, and nested JSON reads. Each
 * test stands alone; the only shared state is the MDC, which is cleared after every test.
 */
package com.syreno.fund.base.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.frame.LeadContext;
import com.syreno.fund.base.common.util.gb2260.GB2260;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class MiscUtilTest {

    /**
     * MDC is thread-local, so clearing it after each test stops values put by one test from
     * appearing in a later test on the same thread.
     */
    @AfterEach
    void clearMdc() {
        MDC.clear();
    }

    @Test
    void pinyinAndIds() {
        // With these flags, each Chinese character becomes a lowercase syllable, the syllables are
        // separated by spaces, and the ASCII a passes through.
        assertEquals("zhong guo a", PinYinUtil.getPinyin("中国a", false, false, true));
        // These flags instead give upper-case initials with no separator, ZG.
        assertEquals("ZG", PinYinUtil.getPinyin("中国", true, true, false));
        String id = IdUtil.nextIdStr();
        // Ids are all digits, and two calls give different values.
        assertTrue(id.matches("\\d+"));
        assertNotEquals(id, IdUtil.nextIdStr());
    }

    @Test
    void leadContextInMdc() {
        // Pairs are split on ; and trimmed, then split at = into key and value. A bare key such as
        // flag maps to an empty string.
        Map<String, String> map = LeadUtil.getLeadProtectorMap("traceId=t1; httpLogId=h1; merchantId=m1; flag");
        assertEquals(Map.of("traceId", "t1", "httpLogId", "h1", "merchantId", "m1", "flag", ""), map);
        assertEquals("h1", LeadUtil.getHttpLogId("httpLogId=h1"));
        // The map form reads a header map whose Lead-Protector values are already separate pairs.
        assertEquals("m1", LeadUtil.getMerchantId(LeadUtil.getLeadProtectorMap(Map.of("Lead-Protector", List.of("traceId=t1", "merchantId=m1")))));
        // a missing trace id is generated as a letter and nine digits
        assertTrue(LeadUtil.getTraceId("").matches("[A-Z]\\d{9}"));

        // Setters chain because they return the context, so one expression builds it.
        LeadUtil.putContext(new LeadContext().setHttpLogId("h2").setTraceId("t2").setMerchantId("m2").setFullUri("/a"));
        LeadContext context = LeadUtil.getContext();
        assertEquals(List.of("h2", "t2", "m2", "/a"), List.of(context.getHttpLogId(), context.getTraceId(), context.getMerchantId(), context.getFullUri()));

        // Versions compare part by part as numbers, so 10 beats 9 even though, as text, 1.2.10
        // sorts before 1.2.9.
        assertTrue(LeadUtil.versionLater("1.2.10", "1.2.9"));
        // Equal versions are not counted as later.
        assertFalse(LeadUtil.versionLater("1.2", "1.2"));
        // 1.1.9 loses at the second part, 1 against 2, regardless of its extra part.
        assertFalse(LeadUtil.versionLater("1.1.9", "1.2"));
    }

    @Test
    void branchAuthority() {
        // With one allowed branch and none requested, that branch is used.
        assertEquals("A", PowerUtil.getOwnerNet(List.of("A"), null));
        assertEquals("B", PowerUtil.getOwnerNet(List.of("A", "B"), "B"));
        // Requesting a branch outside the list throws with the owner-net code, whereas
        // requestOwnerNet below returns an empty string instead.
        assertEquals(ExceptionType.AUTHORITY_OWNER_NET_IS_BLANK.getCode(),
                assertThrows(BusinessException.class, () -> PowerUtil.getOwnerNet(List.of("A", "B"), "C")).getCode());
        assertEquals("", PowerUtil.requestOwnerNet(List.of("A", "B"), "C"));
        // Only requested entries present in the allowed list are kept, duplicates included and in
        // order: B, C, B gives B, B.
        assertEquals(List.of("B", "B"), PowerUtil.getOwnerNetList(List.of("A", "B"), List.of("B", "C", "B")));
        // If none of the requested branches is allowed, it throws.
        assertThrows(BusinessException.class, () -> PowerUtil.getOwnerNetList(List.of("A"), List.of("C")));
    }

    @Test
    void urlHelpers() {
        // The file name is the text after the last slash, and a URL ending in a slash gives null.
        assertEquals("b.pdf", UrlUtil.getFileNameFromUrl("http://h/a/b.pdf"));
        assertNull(UrlUtil.getFileNameFromUrl("http://h/a/"));
        // getUri drops the scheme, host and port but keeps the path and query.
        assertEquals("/a/b?x=1", UrlUtil.getUri("https://h:80/a/b?x=1"));
        assertEquals("/a/b", UrlUtil.getPathByUri("/a/b?x=1"));
        // getQueryByUri returns the query still percent-encoded, whereas getQueryParamsByQuery
        // decodes the values and gathers repeated keys into one list.
        assertEquals("x=1&y=%E4%B8%AD", UrlUtil.getQueryByUri("/a?x=1&y=%E4%B8%AD"));
        assertEquals(Map.of("x", List.of("1", "2"), "y", List.of("中")), UrlUtil.getQueryParamsByQuery("x=1&x=2&y=%E4%B8%AD"));
        // setEnv sets static state. With prd, a pdf link is switched to https, encoded and wrapped
        // in a viewer address, while other extensions only get the https switch.
        UrlUtil.setEnv("prd");
        assertEquals("https://site.example/pdf/?pdfPath=https%3A%2F%2Fh%2Fa.pdf", UrlUtil.formatPdfUrl("http://h/a.pdf", true));
        assertEquals("https://h/a.doc", UrlUtil.formatPdfUrl("http://h/a.doc", true));
    }

    @Test
    void pictureCodeImage() throws Exception {
        // The picture code has 4 characters, and its image bytes decode to a picture 100 pixels
        // wide.
        AwtUtil.PictureResult result = AwtUtil.generatePictureCode();
        assertEquals(4, result.getCode().length());
        assertEquals(100, ImageIO.read(new ByteArrayInputStream(result.getData())).getWidth());
    }

    @Test
    void scansClassesAndResources() {
        // Scanning the gb2260 package finds the GB2260 class, and resource scanning finds its data
        // file.
        assertTrue(ResourceUtil.classList("com.syreno.fund.base.common.util.gb2260").contains(GB2260.class));
        assertTrue(ResourceUtil.resourceList("gb2260").stream().anyMatch(t -> t.endsWith("201607.txt")));
    }

    @Test
    void batchWorkOnThePool() {
        List<Integer> ids = IntStream.range(0, 1100).boxed().collect(Collectors.toList());
        // 1100 ids in batches of 512 give two full batches and a remainder of 1100 - 1024 = 76.
        assertEquals(List.of(512, 512, 76), MultitaskUtil.splitIdList(ids, 512).stream().map(List::size).collect(Collectors.toList()));
        // invoke returns results in input order, 1, 2, 3 doubling to 2, 4, 6.
        assertEquals(List.of(2, 4, 6), MultitaskUtil.invoke(List.of(1, 2, 3), t -> t * 2));
        // getAll returns the supplier results in argument order.
        assertEquals(List.of("a", "b"), MultitaskUtil.getAll(() -> "a", () -> "b"));

        // 250 rows in pages of 100
        List<Integer> rows = IntStream.range(0, 250).boxed().collect(Collectors.toList());
        // Pages are 1-based: page p covers rows (p - 1) * 100 up to p * 100, so pages 1 to 3
        // return 100, 100 and 50 rows, and the total comes from the count function as 250.
        List<Integer> all = MultitaskUtil.allPage(1000, ExceptionType.EXPORT_OVER_LIMIT, 100, 2,
                (page, limit) -> rows.subList((page - 1) * limit, Math.min(page * limit, rows.size())),
                r -> (long) rows.size(), r -> r, "rows");
        // Merged rows come back in page order, equal to the source list.
        assertEquals(rows, all);
    }

    @Test
    void hostIpAndJsonReads() {
        // hostIp returns a dotted four-part IPv4 string.
        assertTrue(IpUtil.hostIp().matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
        assertEquals(12, IpUtil.ipDigit8("10.0.0.12"));
        assertTrue(IpUtil.ipMatch("192.168.1.7", "192.168.1.0/24"));
        assertFalse(IpUtil.ipMatch("192.168.2.7", "192.168.1.0/24", "10.0.0.1"));

        JSONObject json = JSONUtil.parseObj("{\"a\":{\"b\":{\"c\":\"x\",\"n\":3}}}");
        // The varargs name the nested keys a, b, c, and the leaf is returned as the requested
        // class.
        assertEquals("x", JsonUtil.getValue(json, String.class, "a", "b", "c"));
        assertEquals(3, JsonUtil.getValue(json, Integer.class, "a", "b", "n"));
        // A missing key along the path yields the default d instead of an error.
        assertEquals("d", JsonUtil.getValueIfNull(json, String.class, "d", "a", "z", "c"));
        // requestValue returns null for a missing path, while getValue throws with the JSON
        // parse-fail code.
        assertNull(JsonUtil.requestValue(json, String.class, "a", "q"));
        assertEquals(ExceptionType.JSON_PARSE_FAIL.getCode(),
                assertThrows(BusinessException.class, () -> JsonUtil.getValue(json, String.class, "a", "q")).getCode());
    }
}

/*
 * String helpers for URLs: extracting a file name, extension, host root, path, query and decoded
 * query parameters, stripping characters that cannot appear in a name, mapping public domains to
 * internal ones, and wrapping PDF links in a viewer prefix. Most methods are plain string
 * operations with no shared state. The PDF pair is the exception: setEnv stores the environment
 * and picks pdfPrefix, and formatPdfUrl reads that static prefix, so setEnv must run before PDF
 * links are formatted. formatPdfUrl also reads merchantId from the SLF4J MDC of the calling
 * thread.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.account.MerchantType;
import com.syreno.fund.base.common.basic.cons.frame.EnvType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * url util
 */
public class UrlUtil {

    private static final Logger log = LoggerFactory.getLogger(UrlUtil.class);

    /**
     * URL名称需要替换的字符
     */
    protected static final String[][] URL_REPLACE_LIST = new String[][]{
            {" ", ""},
            {"\"", ""},
            {"\\*", ""},
            {"\\?", ""},
            {"\\|", ""},
            {"\\:", ""},
            {"\\/", ""},
            {"\\\\", ""},
            {"<", ""},
            {">", ""}
    };

    /**
     * URL内部域名需要替换的字符
     */
    protected static final String[][] INNER_DOMAIN_REPLACE_LIST = new String[][]{
            {".site.example", ".insite.example"},
            {"https:", "http:"}
    };

    /**
     * 从URL地址中获取末端的文件名
     *
     * @param pUrlStr
     * @return
     */
    public static String getFileNameFromUrl(String pUrlStr) {
        // Null or empty input gives null, as does a URL that ends in '/' or contains no '/'; e.g.
        // a/b/c.pdf gives c.pdf, and any query string after the name is kept.
        if (pUrlStr == null || pUrlStr.length() == 0) {
            return null;
        }

        int pos = pUrlStr.lastIndexOf("/");
        if (pos >= 0 && pos < pUrlStr.length() - 1) {
            return pUrlStr.substring(pos + 1);
        }

        return null;
    }

    /**
     * 将指定的URL字符串,按key列表进行替换
     *
     * @param pUrlStr
     * @param pReplaceKeys
     * @return
     */
    public static String replaceKeys(String pUrlStr, String[][] pReplaceKeys) {
        // Null or empty input, or a null or empty table, returns the URL unchanged.
        if (pUrlStr == null || pUrlStr.length() == 0 || pReplaceKeys == null || pReplaceKeys.length == 0) {
            return pUrlStr;
        }

        // Replacement is literal (String.replace) and covers every occurrence, applied pair by
        // pair in array order so each pair sees the previous pair's output; rows that are not
        // exactly two elements long are skipped.
        for (String[] replaceKey : pReplaceKeys) {
            if (replaceKey.length != 2) {
                continue;
            }

            String from = replaceKey[0];
            String to = replaceKey[1];

            if (pUrlStr.indexOf(from) >= 0) {
                pUrlStr = pUrlStr.replace(from, to);
            }
        }

        return pUrlStr;
    }

    /**
     * 将文件名转换成能够组装到URL中的名称
     *
     * @param pFileName
     */
    public static String toUrlName(String pFileName) {
        // Unlike replaceKeys, these keys are applied as regular expressions, so space, quote, * ?
        // | : / \ < and > are all removed; e.g. "a b?.pdf" becomes "ab.pdf". pFileName must not be
        // null.
        String result = pFileName;
        for (String[] list : URL_REPLACE_LIST) {
            if (list.length != 2) {
                continue;
            }

            // 替换表中的键是正则表达式
            result = result.replaceAll(list[0], list[1]);
        }

        return result;
    }

    /**
     * 根据测试线生产域名内外域名关系转换，转换为内部可访问的域名
     *
     * @param pUrl 原始域名
     * @return
     */
    public static String getInnerUrl(String pUrl) {
        // Literal replacement with INNER_DOMAIN_REPLACE_LIST: the public domain suffix becomes the
        // internal one and https: becomes http:, wherever either occurs in the string.
        return replaceKeys(pUrl, INNER_DOMAIN_REPLACE_LIST);
    }

    /**
     * 获取URL的文件后缀名，不包含“.”
     *
     * @param pUrl
     * @return
     */
    public static String getLinkFileExt(String pUrl) {
        if (StrUtil.isBlank(pUrl)) {
            return null;
        }

        // 返回最后一个/开始的路径部分
        String[] pathList = pUrl.split("[\\\\/]");
        if (pathList != null && pathList.length > 0) {
            String lastPart = pathList[pathList.length - 1];
            // The extension is whatever follows the last dot of the last path segment, e.g.
            // x/file.tar.gz gives gz; a segment with no dot is returned whole, and a query string
            // stays attached, so a.pdf?v=1 gives pdf?v=1.
            String[] lastPartList = lastPart.split("\\.");
            if (lastPartList != null && lastPartList.length > 0) {
                return lastPartList[lastPartList.length - 1];
            }
        }

        return null;
    }

    /**
     * 获取一个URL的主机地址
     *
     * @param pUrl
     * @return
     */
    public static String getRoot(String pUrl) {
        if (StrUtil.isBlank(pUrl)) {
            return null;
        }

        int pos1 = pUrl.indexOf("//");
        if (pos1 > 0) {
            int pos2 = pUrl.indexOf("/", pos1 + 2);
            if (pos2 > 0) {
                return pUrl.substring(0, pos2);
            }
        }

        return null;
    }




    // 正则表达式匹配键值对
    private static final Pattern QUERY_PATTERN = Pattern.compile("([^&=]+)(=?)([^&]+)?");

    /**
     * getPathByUri
     *
     * @param uri
     * @return
     */
    public static String getPathByUri(String uri) {
        // A limit of -1 keeps empty pieces, and index 0 is everything before the first '?', or the
        // whole uri when there is none; uri must not be null, and each call is logged at info
        // level.
        String path = uri.split("\\?", -1)[0];
        log.info("uri: {}, path: {}", uri, path);
        return path;
    }

    /**
     * getQueryByUri
     *
     * @param uri
     * @return
     */
    public static String getQueryByUri(String uri) {
        int i = uri.indexOf("?");
        // Takes everything after the first '?', so any later '?' stays in the query; without a '?'
        // the query is an empty string.
        String query = i >= 0 ? uri.substring(i + 1) : "";
        log.info("uri: {}, query: {}", uri, query);
        return query;
    }


    /**
     * 根据 uri 获取 URI
     *
     * @param url 地址
     * @return url
     */
    public static String getUri(String url) {
        if (null == url) {
            return "";
        }
        // Only http: and https: URLs are parsed; any other string, including a relative path, is
        // returned as given.
        if (!url.startsWith("http:")) {
            if (!url.startsWith("https:")) {
                return url;
            }
        }
        String result = "";
        int length = url.length();
        boolean hostNameStart = false;

        for (int i = 0; i < length; ++i) {
            char c;
            if (hostNameStart) {
                c = url.charAt(i);
                if (c == '/') {
                    result = url.substring(i);
                    return result;
                }
            } else if ((c = url.charAt(i)) == ':' && i + 2 < length && url.charAt(i + 1) == '/' && url.charAt(i + 2) == '/') {
                hostNameStart = true;
                i += 2;
            }
        }
        return result;
    }

    /**
     * 根据参数 query 获取 参数集合列表
     *
     * @param query query
     * @return
     */
    public static Map<String, List<String>> getQueryParamsByQuery(String query) {
        Map<String, List<String>> queryParams = new LinkedHashMap<>();
        if (query != null) {
            Matcher matcher = QUERY_PATTERN.matcher(query);
            // Each match is one name[=value] between '&' separators; e.g. a=1&b&c=&a=2 gives a=[1,
            // 2], b=[null], c=[""], with names kept in the order they first appear.
            while (matcher.find()) {
                // Names and values go through URLDecoder, so '+' becomes a space and %XX sequences
                // are decoded as UTF-8.
                String name = decodeQueryParam(matcher.group(1));
                String eq = matcher.group(2);
                String value = matcher.group(3);
                value = (value != null ? decodeQueryParam(value) : (null != eq && eq.length() > 0 ? "" : null));
                queryParams.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return queryParams;
    }

    private static String decodeQueryParam(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is always supported, so this fallback, which uses the platform default
            // charset, is not expected to run.
            return URLDecoder.decode(value);
        }
    }

    /**
     * Static state shared by every caller: setEnv writes both fields, and formatPdfUrl reads
     * pdfPrefix.
     */
    private static String env = "";
    private static String pdfPrefix = "";

    public static void setEnv(String env) {
        UrlUtil.env = env;
        log.info("ConverterUtil.setEnv, env: {}", env);
        // UAT and PRD each get their own viewer prefix; any other result of EnvType.match falls to
        // the default prefix.
        switch (EnvType.match(env)) {
            case UAT:
                pdfPrefix = "https://uat.bank.example/pdf/?pdfPath=";
                break;
            case PRD:
                pdfPrefix = "https://site.example/pdf/?pdfPath=";
                break;
            default:
                pdfPrefix = "https://testm.site.example/pdf/?pdfPath=";
                break;
        }
        log.info("UrlUtil.pdfPrefix: {}", pdfPrefix);
    }

    /**
     * 格式化PDF地址
     *
     * @param pdfUrl 待解析的文件路径
     * @return 解析后的文件路径
     */
    public static String formatPdfUrl(String pdfUrl) {
        return formatPdfUrl(pdfUrl, true);
    }

    /**
     * 格式化PDF地址
     *
     * @param pdfUrl  待解析的文件路径
     * @param convert 是否进行PDF解析
     * @return 解析后的文件路径
     */
    public static String formatPdfUrl(String pdfUrl, boolean convert) {
        // Blank links and links that already start with pdfPrefix are returned untouched, so
        // formatting a link twice does not wrap it twice.
        if (StrUtil.isNotBlank(pdfUrl) && !pdfUrl.startsWith(pdfPrefix)) {
            // With convert false, wrapping still happens when MerchantType.distributor accepts the
            // merchantId in the current thread's MDC.
            if (convert || MerchantType.distributor(MDC.get("merchantId"))) {
                // Only links ending in .pdf, in any letter case, are wrapped: a leading http:/ is
                // first raised to https:/, then the link is encoded with SecurityUtil.encodeUri
                // and appended to pdfPrefix.
                if (pdfUrl.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                    return pdfPrefix + SecurityUtil.encodeUri(pdfUrl.replaceFirst("^http:/", "https:/"));
                }
            }
            // Non-PDF links, and PDF links when wrapping is not enabled, only have a leading http:
            // changed to https:.
            return pdfUrl.replaceFirst("^http:/", "https:/");
        }
        return pdfUrl;
    }
}

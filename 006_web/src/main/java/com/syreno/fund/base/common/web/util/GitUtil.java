package com.syreno.fund.base.common.web.util;

import cn.hutool.http.HtmlUtil;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

/**
 * 构建的 git 信息，读取类路径上的 git.properties
 */
@Slf4j
public class GitUtil {

    private static final String GIT_PROPERTIES = "git.properties";

    /**
     * Each pair is a property key and the label shown for it. The rows follow this order, and a
     * missing key shows as empty.
     */
    private static final String[][] ITEMS = {
            {"git.branch", "分支"},
            {"git.commit.id", "提交"},
            {"git.commit.time", "提交时间"},
            {"git.build.time", "构建时间"},
            {"git.build.version", "版本"},
    };

    private GitUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * git 信息页面，没有 git.properties 时页面说明这一点
     */
    public static String html() {
        Properties properties = new Properties();
        try (InputStream in = GitUtil.class.getClassLoader().getResourceAsStream(GIT_PROPERTIES)) {
            // getResourceAsStream gives null when the file is absent, and the page says so rather
            // than failing.
            if (null == in) {
                return page("<p>no " + GIT_PROPERTIES + " on the class path</p>");
            }
            properties.load(in);
        } catch (IOException e) {
            log.error("read {} error", GIT_PROPERTIES, e);
            return page("<p>" + GIT_PROPERTIES + " cannot be read</p>");
        }
        StringBuilder sb = new StringBuilder("<table>");
        for (String[] item : ITEMS) {
            sb.append("<tr><th>").append(item[1]).append("</th><td>")
                    .append(HtmlUtil.escape(properties.getProperty(item[0], ""))).append("</td></tr>");
        }
        return page(sb.append("</table>").toString());
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>git info</title></head><body>" + body + "</body></html>";
    }
}

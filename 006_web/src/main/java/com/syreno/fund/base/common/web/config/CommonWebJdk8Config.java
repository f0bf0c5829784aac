/*
 * Sets up the servlet side of the web layer when the javax servlet API is present. It imports the
 * javax logging filter, exposes the shared CORS filter and builds the multipart settings. The
 * upload directory is chosen from a fixed list of locations, two of which depend on the
 * application name.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.web.util.WebUtil;

import java.io.File;

import javax.servlet.MultipartConfigElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;
import org.springframework.web.filter.CorsFilter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@ConditionalOnClass(name = "javax.servlet.http.HttpServletRequest")
@Import(CommonWebJdk8Filter.class)
public class CommonWebJdk8Config implements WebMvcConfigurer, Ordered {
    private static final Logger log = LoggerFactory.getLogger(CommonWebJdk8Config.class);

    @Value("${spring.application.name}")
    private String applicationName;

    public CommonWebJdk8Config() {
        log.info("{} CommonWebJdk8Config.CommonWebJdk8Config", "================ >>>>>>>>>>>>>>>>");
    }

    /**
     * 跨域支持
     */
    @Bean
    public CorsFilter corsWebFilter() {
        return WebUtil.defaultCorsWebFilter();
    }

    @Override
    public int getOrder() {
        return -1024;
    }

    @Bean
    public MultipartConfigElement multipartConfigElement() {
        // The first of three directories that already exists is used; only the last fallback,
        // ./tmp relative to the working directory, is created when none exists.
        String filePath = "/opt/fund/base/" + applicationName + "/tmp";
        File tempFile = new File(filePath);
        if (!tempFile.exists()) {
            filePath = "/opt/dmmp/" + applicationName + "/tmp";
            tempFile = new File(filePath);
            if (!tempFile.exists()) {
                filePath = "./tmp";
                tempFile = new File(filePath);
                tempFile.mkdirs();
            }
        }
        log.info("file path: {}", filePath);
        int maxSize = 20;// 20M
        // Limits are in bytes: 20 × 1024 × 1024 = 20,971,520 per file, and 16 times that,
        // 335,544,320, per request, which still fits in an int. A threshold of 0 sends any
        // non-empty part to disk.
        return new MultipartConfigElement(filePath, maxSize * 1024 * 1024, maxSize * 1024 * 1024 * 16, 0);
    }
}

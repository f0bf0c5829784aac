/*
 * Sets up the servlet side of the web layer when the jakarta servlet API is on the classpath. It
 * imports the request logging filter, exposes the shared CORS filter, and fixes the multipart
 * upload limits and temporary directory. The application name read from the environment chooses
 * that directory, so it must resolve before multipartConfigElement runs.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.web.util.WebUtil;

import jakarta.servlet.MultipartConfigElement;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.web.servlet.MultipartConfigFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.core.Ordered;
import org.springframework.util.unit.DataSize;
import org.springframework.web.filter.CorsFilter;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@ConditionalOnClass(name = "jakarta.servlet.http.HttpServletRequest")
@Import(CommonWebFilter.class)
public class CommonWebConfig implements WebMvcConfigurer, Ordered {
    private static final Logger log = LoggerFactory.getLogger(CommonWebConfig.class);

    /**
     * Must resolve at startup: an unresolvable placeholder stops this bean from being created.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    public CommonWebConfig() {
        log.info("{} CommonWebConfig.CommonWebConfig", "================ >>>>>>>>>>>>>>>>");
    }

    /**
     * 跨域支持
     */
    @Bean
    @Primary
    public CorsFilter corsWebFilter() {
        // Marked primary so this filter wins when another CorsFilter bean is also present.
        return WebUtil.defaultCorsWebFilter();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
    }

    @Override
    public int getOrder() {
        // Lower values sort first wherever Spring orders Ordered beans, so this configurer comes
        // ahead of those left at the default order.
        return -1024;
    }

    @Bean
    public MultipartConfigElement multipartConfigElement() {
        MultipartConfigFactory factory = new MultipartConfigFactory();
        // Sizes are in megabytes: 256 MB per file and 256 × 16 = 4096 MB per whole request.
        int maxSize = 256;
        //单个文件最大
        factory.setMaxFileSize(DataSize.ofMegabytes(maxSize));
        //设置总上传数据总大小
        factory.setMaxRequestSize(DataSize.ofMegabytes(maxSize * 16));
        //Sets the directory location where files will be stored.
        String filePath = "/opt/fund/base/" + applicationName + "/tmp";
        log.info("temp file path: {}", filePath);
        // The directory is created on first start, along with any missing parent directories.
        File tempFile = new File(filePath);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        factory.setLocation(filePath);
        return factory.createMultipartConfig();
    }
}

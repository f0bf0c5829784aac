/*
 * Exposes four RestTemplate beans, all built from one RestTemplateBuilder obtained in
 * setApplicationContext. Spring calls that method while initialising this configuration object,
 * before any of its bean methods is invoked, so builder is already set when they run.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.web.util.RestTemplateUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.core.annotation.Order;
import org.springframework.web.client.RestTemplate;

public class RestTemplateConfig implements ApplicationContextAware {
    private static final Logger log = LoggerFactory.getLogger(RestTemplateConfig.class);

    private RestTemplateBuilder builder;

    public RestTemplateConfig() {
        log.info("{} RestTemplateConfig.RestTemplateConfig", "================ >>>>>>>>>>>>>>>>");
    }

    @LoadBalanced
    @Bean
    public RestTemplate restTemplate() {
        return builder.build();
    }

    @Bean(name = "externalRestTemplate")
    public RestTemplate externalRestTemplate() {
        return builder.build();
    }

    @Bean(name = "fastRestTemplate")
    public RestTemplate fastRestTemplate() {
        return RestTemplateUtil.fastRestTemplate(builder);
    }

    @Bean(name = "dataCenterRestTemplate")
    public RestTemplate dataCenterRestTemplate() {
        return RestTemplateUtil.fastRestTemplate(builder);
    }

    @Order(-1024)
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        try {
            // The lookup throws a BeansException when no builder bean exists or more than one
            // does; the plain builder used then carries none of the context's customizers.
            builder = applicationContext.getBean(RestTemplateBuilder.class);
        } catch (BeansException e) {
            // 容器中没有时使用默认构建器
            builder = new RestTemplateBuilder();
        }
    }
}

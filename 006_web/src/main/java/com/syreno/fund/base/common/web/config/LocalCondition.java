/*
 * Spring condition that matches only when spring.profiles.active is exactly mac or local, logging
 * the value on every evaluation.
 */
package com.syreno.fund.base.common.web.config;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * @Description 本地环境条件
 */
public class LocalCondition implements Condition {
    private static final Logger log = LoggerFactory.getLogger(LocalCondition.class);

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        String profile = context.getEnvironment().getProperty("spring.profiles.active");
        log.info("profile: {}", profile);
        // This is a whole-string match, so a list such as local,dev or an unset property gives
        // false.
        return Arrays.asList("mac", "local").contains(profile);
    }
}

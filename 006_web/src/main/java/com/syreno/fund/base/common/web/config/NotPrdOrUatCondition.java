/*
 * Spring condition whose answer is SpringUtil.isNotPrdOrUat, applied to the environment of the
 * context being evaluated.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.web.util.SpringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * @Description 非生产/测试环境条件
 */
public class NotPrdOrUatCondition implements Condition {
    private static final Logger log = LoggerFactory.getLogger(NotPrdOrUatCondition.class);

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return SpringUtil.isNotPrdOrUat(context.getEnvironment());
    }
}

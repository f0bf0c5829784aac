/*
 * Names configuration keys as code/label pairs. Each code is the literal property key, such as
 * "spring.profiles.active" or "issue-branch", and the label is its display name. No lookup by code
 * is defined, so callers reach a key through the constant itself.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * nacos 键值
 */
public enum NacosConfigType implements TypeApi<String> {

    /**
     * 配置文件
     */
    STRING_SPRING_PROFILE_KEY("spring.profiles.active","配置文件"),
    /**
     * 启动时间
     */
    STRING_START_TIME_KEY("startup.time","启动时间"),
    /**
     * 版本
     */
    STRING_MODULE_VERSION_KEY("module.version","版本"),

    /**
     * 发布时间
     */
    KEY_ISSUE_TIME("issue-time","发布时间"),
    /**
     * 发布分支
     */
    KEY_ISSUE_BRANCH("issue-branch","发布分支"),
    /**
     * 发布说明
     */
    KEY_ISSUE_REMARK("issue-remark","发布说明"),
    ;

    /**
     * Keys mix dotted and hyphenated forms and are returned as written, so editing one changes the
     * exact key text every caller gets from getCode.
     */
    private final String code;
    private final String name;

    NacosConfigType(String code, String name) {
        this.code = code;
        this.name = name;
    }



    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

}

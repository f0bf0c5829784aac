/*
 * Enumerates deployment environments, each bundling a lowercase code, a display name, a nacosIp
 * address and two URL prefixes, one for the admin side and one general. match turns a configured
 * code into an entry and falls back to DEV, while isPrd tests only for the "prd" code.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

public enum EnvType implements TypeApi<String> {
    /**
     * PRD and PROD carry identical settings and differ only in code, so both spellings give the
     * same values through match.
     */
    PRD("prd", "生产环境", "10.32.30.207", "https://portal.example", "https://portal.example"),
    PROD("prod", "生产环境", "10.32.30.207", "https://portal.example", "https://portal.example"),
    UAT("uat", "预发环境", "10.1.97.79", "https://staging.example", "https://staging.example"),
    PRE("pre", "预发环境", "10.1.97.79", "http://preview.example", "https://staging.example"),
    SIT("sit", "测试环境", "10.1.1.196", "https://qa.example", "https://qa.example"),
    TEST2("test2", "测试2套环境", "10.1.41.16", "http://qa2.example", "http://qa2.example"),
    DEV("dev", "开发环境", "10.1.97.101", "https://qa.example", "http://10.1.97.101"),
    ;

    /**
     * 编码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    /**
     * nacos地址
     */
    private final String nacosIp;
    /**
     * 后台访问前缀
     */
    private final String adminUrlPrefix;
    /**
     * 访问前缀
     */
    private final String urlPrefix;

    EnvType (String code, String name, String nacosIp, String adminUrlPrefix, String urlPrefix) {
        this.code = code;
        this.name = name;
        this.nacosIp = nacosIp;
        this.adminUrlPrefix = adminUrlPrefix;
        this.urlPrefix = urlPrefix;
    }

    public static boolean isPrd (String code) {
        // Compares against "prd" alone, so isPrd("prod") returns false even though PROD holds the
        // same settings; a null code also returns false.
        return PRD.getCode().equals(code);
    }

    public static EnvType match (String matchPattern) {
        // Each code is compared exactly and case-sensitively in declaration order; any unmatched
        // input, including null or "PRD", yields DEV rather than an exception.
        return Arrays.stream(EnvType.values())
                .filter(t -> t.code.equals(matchPattern))
                .findFirst().orElse(DEV);
    }

    @Override
    public String getCode () {
        return code;
    }

    @Override
    public String getName () {
        return name;
    }

    public String getNacosIp () {
        return nacosIp;
    }

    public String getAdminUrlPrefix () {
        return adminUrlPrefix;
    }

    public String getUrlPrefix () {
        return urlPrefix;
    }
}

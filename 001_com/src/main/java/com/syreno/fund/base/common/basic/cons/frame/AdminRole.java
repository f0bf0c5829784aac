/*
 * Lists role codes with display names and role ids, and resolves a code string to a role,
 * returning null when none matches. isAdmin builds on that lookup.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * 类描述：权限管理表：角色
 */
public enum AdminRole implements TypeApi<String> {

    ADMIN("admin", "超级管理员", "admin"),
    SYSTEM("system", "系统", "system"),
    AUDIT("audit", "审核员", "audit"),
    OPERATOR("operator", "运营", "operator"),
    REVIEWER("reviewer", "复核员", "reviewer"),
    HZ_SMK("hz_smk", "杭州市民卡", "hz_smk"),
    LNT("lnt", "岭南通", "lnt");

    private final String code;
    private final String name;
    /**
     * 角色ID
     */
    private final String roleId;

    AdminRole(String code, String name, String roleId) {
        this.code = code;
        this.name = name;
        this.roleId = roleId;
    }

    public static boolean isAdmin(String code) {
        // True only for the exact, case-sensitive code "admin"; null and unknown codes give false
        // because match returns null for them.
        return ADMIN == match(code);
    }

    /**
     * 匹配方法
     */
    public static AdminRole match(String code) {
        // Null input is allowed: each constant's non-null code is the receiver of equals, so the
        // stream simply finds nothing and yields null.
        return Arrays.stream(AdminRole.values()).filter(temp -> temp.code.equals(code)).findFirst().orElse(null);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getRoleId() {
        return roleId;
    }
}

/*
 * Defines the built-in admin and system user codes; defaultUser supplies "system", which
 * AdminTableColumn also uses as the creator and modifier default.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * 类描述：权限管理表：用户
 *
 */
public enum AdminUser implements TypeApi<String> {

    ADMIN("admin", "超级管理员"),
    SYSTEM("system", "系统")

    ;

    private final String code;
    private final String name;

    AdminUser(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static boolean isAdmin(String code) {
        return ADMIN == match(code);
    }

    public static String defaultUser() {
        return SYSTEM.getCode();
    }
    /**
     * 匹配方法
     */
    public static AdminUser match(String code) {
        // Returns null rather than throwing when no code matches, including for null input;
        // isAdmin relies on that to return false.
        return Arrays.stream(values()).filter(temp -> temp.code.equals(code)).findFirst().orElse(null);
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

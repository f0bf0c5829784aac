package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * Nine role constants, each pairing a code equal to its constant name with a display name read
 * through the TypeApi getters. UserRoleTypeListEnum sorts them into groups.
 */
public enum UserRoleTypeEnum implements TypeApi<String> {

    ADMIN("ADMIN", "高级管理员"),
    NORMAL("NORMAL","交易操作员"),
    HIGHER("HIGHER","高级用户"),
    HIGHER2("HIGHER2","经办员+复核员"),
    OPERATOR("OPERATOR","经办员"),
    CHECKER("CHECKER","复核员"),
    CHECKER2("CHECKER2","二级复核员"),
    QUERY("QUERY","查询员"),
    /**
     * NONE is in UserRoleTypeListEnum's ACC group, while ADMIN and NORMAL form the ORG group. Each
     * constant here appears in exactly one of the two groups.
     */
    NONE("NONE","暂不设定");

    private final String code;

    private final String name;

    UserRoleTypeEnum(String code, String name) {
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

package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * Eight organisation account status constants, each pairing a code equal to its constant name with
 * a display name, both exposed through the TypeApi getters.
 */
public enum OrgAccStatusEnum implements TypeApi<String> {

    /**
     * NONE is an ordinary constant with the code "NONE". It is distinct from a null status, and a
     * field holding null will not equal it.
     */
    NONE("NONE", "未设置"),
    DRAFT("DRAFT", "草稿"),
    APL("APL","已申请"),
    APPROVE("APPROVE","已审核"),
    STOP("STOP", "已停用"),
    DEL("DEL", "已销户"),
    DENY("DENY", "审核未通过"),
    SENDBACK("SENDBACK", "驳回修改");

    private final String code;
    private final String name;

    OrgAccStatusEnum(String code, String name) {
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

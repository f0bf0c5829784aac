/*
 * Lists the two kinds of client, institution "0" and individual "1", with DEFAULT "-1" as the
 * unknown fallback.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 *  委托主体
 */
public enum CustType implements TypeApi<String> {

    /** 机构 */
    INST("0", "机构"),
    /** 个人 */
    INDI("1", "个人"),

    DEFAULT("-1", "未知");

    /** 字典编号 */
    private final String code;
    /**字典 */
    private final String name;

    CustType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null code or one with no match returns DEFAULT's name "未知". Passing "-1" gives the same
     * result through a normal match.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (CustType custType : CustType.values()) {
                String statusCode = custType.getCode();
                if (code.equals(statusCode)) {
                    return custType.getName();
                }
            }
        }
        return CustType.DEFAULT.getName();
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

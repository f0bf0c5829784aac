/*
 * Maps fund account state codes (single characters, plus "-1" for DEFAULT) to display names
 * through the TypeApi getters. codeToNameStatic resolves a code to its name by scanning values()
 * in declaration order.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 基金账号状态枚举
 * 
 */
public enum AccoStateEnum implements TypeApi<String> {
	NORMAL("0", "正常"),
	NEW("1","新开户"),
	REGIST("2", "帐号登记"),
	ON_DEL("5","正在销户"),
	DEL("6", "销户"),
	LOST("A", "挂失"),
	FROZEN("D", "冻结"),
	FAIL("F", "开户失败"),
	UNBIND("H","解绑"),
	FROZEN_LOST("G","冻结且挂失"),
	CANCEL("I","取消登记"),
	DEFAULT("-1", "未知");

	private final String code;
    private final String name;
    AccoStateEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns "" for a null or unmatched code, never null, so callers can print the result
     * directly. Matching is exact and case-sensitive: "D" gives FROZEN's name, but "d" gives "".
     * DEFAULT's "-1" is matched like any other code and is not used as the fallback.
     */
    public static String codeToNameStatic(String code) {
        if(null != code) {
            for (AccoStateEnum status : values()) {
            	String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return "";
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

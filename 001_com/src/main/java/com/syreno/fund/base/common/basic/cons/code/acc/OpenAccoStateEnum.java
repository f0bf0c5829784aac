/*
 * Maps account-opening progress codes "0" to "3" to display names. codeToNameStatic scans values()
 * and returns "" for a null or unmatched code.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 开户状态枚举
 * 
 */
public enum OpenAccoStateEnum implements TypeApi<String> {
	/**
	 * Identifiers do not match the states. By display name, code "0" means opening in progress,
	 * "1" success, "2" failure and "3" closed, so select states by code, not by identifier.
	 */
	NORMAL("0", "开户中"),
	NEW("1","开户成功"),
	REGIST("2", "开户失败"),
	ON_DEL("3","已销户");

	private final String code;
    private final String name;
    OpenAccoStateEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String codeToNameStatic(String code) {
        if(null != code) {
            for (OpenAccoStateEnum status : values()) {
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

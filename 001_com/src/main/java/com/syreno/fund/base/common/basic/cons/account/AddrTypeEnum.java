/*
 * Types addresses as office "0" or registered "1", with DEFAULT "9999" for unknown, and offers a
 * static code-to-label lookup.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * <p>
 * 地址类型
 * </p>
 *
 */
public enum AddrTypeEnum implements TypeApi<String> {

    /**
     * 0
     */
    OFFICE("0", "办公地址"),
    /**
     * 1
     */
    REG("1", "注册地址"),
    /**
     * 9999
     */
    DEFAULT("9999", "未知")
    ;

    private final String code;
    private final String name;

    AddrTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The null guard means a null code returns "" directly. Unmatched codes also return "", while
     * "9999" matches DEFAULT and returns its unknown label, not "".
     */
    public static String codeToNameStatic(String code) {
        if (null != code) {
            for (AddrTypeEnum addrType : values()) {
                if (code.equals(addrType.code)) {
                    return addrType.getName();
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

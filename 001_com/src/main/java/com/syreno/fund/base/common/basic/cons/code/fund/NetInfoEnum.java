/*
 * A single-constant enum that maps code "0001" to its display name, with a static lookup.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum NetInfoEnum implements TypeApi<String> {
    NET_INFO_0001("0001", "机构慧");

    private final String code;
    private final String name;

    NetInfoEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * "0001" returns "机构慧", and null or any other code returns null, because there is no default
     * constant to fall back on. Callers must therefore check the result.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (NetInfoEnum status : NetInfoEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return null;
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

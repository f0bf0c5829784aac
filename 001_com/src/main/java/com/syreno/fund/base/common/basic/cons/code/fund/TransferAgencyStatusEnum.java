/*
 * Lists the transfer-of-custody permission states, from allowing all transfers to forbidding them,
 * and turns a state code into its name. codeToNameStatic checks each constant in order. It returns
 * DEFAULT's name "未知" when the code is null or matches nothing, so it never returns null.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 转托管状态
 */
public enum TransferAgencyStatusEnum implements TypeApi<String> {
    DQDE("0", "允许所有转托管"),
    DT("1", "仅允许场外转托管"),
    DS("2", "仅允许跨市场转托管"),
    JZDQDE("3", "禁止所有转托管"),
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    private TransferAgencyStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * For example, "2" gives "仅允许跨市场转托管" and "4" gives "未知".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (TransferAgencyStatusEnum status : TransferAgencyStatusEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return TransferAgencyStatusEnum.DEFAULT.getName();
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

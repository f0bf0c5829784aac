/*
 * Maps the status codes for regular fixed investment and redemption, "0" to "3", to names. Its
 * constant lookup returns null on a miss, while its name lookup falls back to "未知".
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 基金定期状态
 */
public enum FundPerioSts implements TypeApi<String> {
    REGULAR("0", "定期定额"),
    ONLY_INVEST("1", "仅允许定投"),
    ONLY_REDEEM("2", "仅允许定赎"),
    NOT_CONVERTIBLE("3", "禁止定期定额"),
    DEFAULT("-1", "未知");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    FundPerioSts(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Unlike FundConvSts.getAllByCode, an unknown or null code returns null here, not DEFAULT.
     */
    public static FundPerioSts getAllByCode(String code) {
        for (FundPerioSts value : FundPerioSts.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the matched name, or "未知" for a null or unknown code.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (FundPerioSts status : FundPerioSts.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return FundPerioSts.DEFAULT.getName();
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

/*
 * Redemption type codes with display names, plus a static lookup that falls back to DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum RedeemTypeTypeEnum implements TypeApi<String> {
    NORMAL_REDEMPTION("1", "正常"),
    HOLDING_PERIOD_EXPIRES("2", "持有期到期"),
    ROLLING_HOLDING_PERIOD("3", "滚动持有期"),
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    RedeemTypeTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan over values(): "3" returns "滚动持有期" and "-1" matches DEFAULT directly. Null or an
     * unlisted code such as "4" also returns "未知", so the result cannot tell an unknown code from
     * a real "-1".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (RedeemTypeTypeEnum status : RedeemTypeTypeEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return DEFAULT.getName();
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

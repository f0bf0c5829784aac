/*
 * Maps single-letter real-name verification codes to Chinese labels through the TypeApi code/name
 * pair, with DEFAULT holding "-1" as the fallback entry. Both lookups scan values() in declaration
 * order and compare codes as exact strings.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum RealNameLevel implements TypeApi<String> {
    NOT_YET("A", "未实名"),
    WEAK("B", "弱实名"),
    MIDDLE("C", "中实名"),
    STRONG("D", "强实名"),
    DEFAULT("-1", "未知");
    private final String code;
    private final String name;

    RealNameLevel(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null when nothing matches, including for a null argument, since
     * value.code.equals(null) is false; it does not fall back to DEFAULT.
     */
    public static RealNameLevel getAllByCode(final String code) {
        for (final RealNameLevel value : RealNameLevel.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Never returns null: a null or unmatched code yields DEFAULT's label, e.g. "E" gives "未知".
     */
    public static String codeToNameStatic(final String code) {
        if (code != null) {
            for (RealNameLevel status : RealNameLevel.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return RealNameLevel.DEFAULT.getName();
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

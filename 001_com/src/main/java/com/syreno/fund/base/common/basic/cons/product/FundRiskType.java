/*
 * Describes fund risk levels R1 to R5 plus an unknown DEFAULT. It resolves loosely formatted level
 * strings and compares levels by their codes.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 基金风险等级
 */
public enum FundRiskType implements TypeApi<String> {
    R1("R1", "低风险", "1"),
    R2("R2", "中低风险", "2"),
    R3("R3", "中风险", "3"),
    R4("R4", "中高风险", "4"),
    R5("R5", "高风险", "5"),
    DEFAULT("-1", "未知", "-1"),
    ;

    private final String code;
    private final String name;
    private final String type;

    /**
     * Each level carries a code such as "R3" and a bare numeric type such as "3".
     */
    FundRiskType(String code, String name, String type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    /**
     * First tries an exact code match, then retries with an "R" prefix, so "R3" and "3" both give
     * R3; "-1" hits DEFAULT exactly, and null becomes "Rnull" and misses.
     */
    @Override
    public FundRiskType matchesByCode(String code) {
        for (FundRiskType value : values()) {
            if (value.code.equals(code)) { return value; }
        }
        code = "R" + code;
        for (FundRiskType value : values()) {
            if (value.code.equals(code)) { return value; }
        }
        return this;
    }

    /**
     * Strips every non-digit before prefixing "R": "r4" gives R4, "12" gives DEFAULT, blank input
     * gives "R" and DEFAULT, and "-1" loses its minus sign and gives R1.
     */
    public static FundRiskType match(String code) {
        String risk = "R" + defaultIfBlank(code).replaceAll("[^\\d]", "");
        return Arrays.stream(values()).filter(t -> t.getCode().equals(risk)).findFirst().orElse(DEFAULT);
    }

    /**
     * Compares codes as strings, which follows numeric order for the single digits used. DEFAULT's
     * "-1" sorts below every "R" code, so an unknown level is lower than any real one, while any
     * level ranks at or above an unknown target.
     */
    public static boolean largeOrEqual(String riskLevel, String targetRiskLevel) {
        return DEFAULT.matchesByCode(riskLevel).getCode()
                .compareTo(DEFAULT.matchesByCode(targetRiskLevel).getCode()) >= 0;
    }

    @Override
    public List<StringOptionItem> listItem() {
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Unlike listItem, option values are the bare types "1" to "5".
     */
    public static List<StringOptionItem> staticTypeList() {
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getType(), t.getName()))
                .collect(Collectors.toList());
    }

    public static boolean isNotBlank(Object obj) {
        return !isBlank(obj);
    }

    public static boolean isBlank(Object obj) {
        if (null == obj) {
            return true;
        }
        return obj.toString().trim().isEmpty();
    }

    public static String defaultIfBlank(Object obj) {
        return defaultIfBlank(obj, "");
    }

    public static String defaultIfBlank(Object obj, String defaultValue) {
        return isBlank(obj) ? defaultValue : obj.toString();
    }


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

}

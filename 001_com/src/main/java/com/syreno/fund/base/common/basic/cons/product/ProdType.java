/*
 * Enumerates product types by string code and name, with Lombok's @Getter supplying getCode and
 * getName. The three static lookups differ only in what they return for an unknown code: PUBLIC,
 * null, or DEFAULT's name.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;
import lombok.Getter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Getter
public enum ProdType implements TypeApi<String> {
    PUBLIC("0", "公募基金"),
    PRIVATE("1", "私募基金"),
    SECURITIES("2", "券商资管"),
    /**
     * Codes are not contiguous, since PORTFOLIO uses "11", so a code cannot be derived from the
     * ordinal.
     */
    PORTFOLIO("11", "基金组合"),
    DEFAULT("-1", "未知"),
    ;

    private final String code;

    private final String name;

    ProdType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Falls back to PUBLIC, not DEFAULT, so match("-9") and match(null) both give PUBLIC.
     */
    public static ProdType match(String code) {
        for (ProdType value : ProdType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return PUBLIC;
    }

    /**
     * DEFAULT is included here, as the last option.
     */
    public static List<StringOptionItem> list() {
        return Arrays.stream(ProdType.values())
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Returns null for an unknown or null code, so callers must check the result before use.
     */
    public static ProdType getAllByCode(String code) {
        for (ProdType value : ProdType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (ProdType status : ProdType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return ProdType.DEFAULT.getName();
    }
}

/*
 * Encodes a boolean as "Y" or "N", with DEFAULT sharing FALSE's code, and exposes an option list
 * that leaves DEFAULT out so "N" appears only once.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 类描述：
 * N false
 * Y true
 *
 */
public enum BoolStringYOrN implements TypeApi<String> {

    FALSE("N", "否"),
    TRUE("Y", "是"),
    DEFAULT("N", "否"),
    ;

    private final String code;
    private final String name;

    BoolStringYOrN(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public BoolStringYOrN matchesByCode(String code) {
        // Scans in declaration order, so "N" resolves to FALSE, never DEFAULT; an unknown or null
        // code returns the constant this method was called on.
        for (BoolStringYOrN value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    public static boolean ok(String code) {
        // Exact and case-sensitive: only "Y" is true, while "y" and null are false.
        return TRUE.getCode().equals(code);
    }

    public static String parseValue(boolean flag) {
        return (flag ? TRUE : FALSE).getCode();
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        return Arrays.stream(BoolStringYOrN.values()).filter(t -> !DEFAULT.equals(t)).map(t -> new OptionItem<>(t.getCode(), t.getName())).collect(Collectors.toList());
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

/*
 * Enumerates the top-level product kinds: public, private, asset-management and an unknown
 * DEFAULT, each with a code, a display name and a one-character prefix that is empty for PUBLIC
 * and DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum PrivateProductType implements TypeApi<String> {

    PUBLIC("00", "公募基金", ""),
    /**
     * The prefixes "1" and "2" equal the leading character of the codes under HighAssetFundType's
     * HIGH_ASSET and ASSET_MANAGE roots, whose codes are also "01" and "02".
     */
    PRIVATE("01", "私募基金", "1"),
    ASSET("02", "资管计划", "2"),
    DEFAULT("-1", "未知", "");

    private final String code;
    private final String name;
    private final String prefix;

    PrivateProductType(String code, String name, String prefix) {
        this.code = code;
        this.name = name;
        this.prefix = prefix;
    }

    /**
     * Returns only PRIVATE and ASSET, in that order.
     */
    public static List<StringOptionItem> listPrivate(){
        return Arrays.stream(PrivateProductType.values())
                .filter(t -> !DEFAULT.equals(t) && !PUBLIC.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * When nothing matches, this falls back to the receiver, not DEFAULT:
     * PRIVATE.matchesByCode("99") returns PRIVATE, and so does a null code, since no code field is
     * null.
     */
    @Override
    public PrivateProductType matchesByCode(String code) {
        for (PrivateProductType value : PrivateProductType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    @Override
    public List<StringOptionItem> listItem() {
        // Lists PUBLIC, PRIVATE and ASSET, leaving out only DEFAULT.
        return Arrays.stream(PrivateProductType.values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }
}

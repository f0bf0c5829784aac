/*
 * Account status codes "T", "L" and "U" with labels, exposed through TypeApi, a lookup that
 * returns null on a miss, and a conversion to option items for selection lists.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum StatusType implements TypeApi<String> {
    NORMAL("T", "正常"),
    FROZEN("L", "冻结"),
    DELETE("U", "不可用");

    private final String code;
    private final String name;

    StatusType(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matching is case-sensitive and returns null for unknown or null codes, e.g. "t" gives null,
     * not NORMAL.
     */
    public static StatusType match(final String code) {
        for (final StatusType value : StatusType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds a new list on every call, in declaration order NORMAL, FROZEN, DELETE, each as a
     * StringOptionItem of code and label.
     */
    public static List<StringOptionItem> list() {
        return Arrays.stream(values()).map(t -> new StringOptionItem(t.getCode(), t.getName()))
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
}

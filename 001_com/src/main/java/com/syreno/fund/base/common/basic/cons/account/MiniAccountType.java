/*
 * Mini-program user types keyed by integer code, with a DEFAULT that duplicates the anonymous type
 * for fallback.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum MiniAccountType implements TypeApi<Integer> {

    NO(0, "匿名用户"),
    INNER(1, "内部用户"),
    VALID(2, "验证用户"),

    /**
     * Same code 0 as NO and declared after it, so code lookups return NO for 0.
     */
    DEFAULT(0, "匿名用户");

    private final Integer code;
    private final String name;

    MiniAccountType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares with Integer.equals, so a null or unknown code matches nothing and the receiver is
     * returned.
     */
    @Override
    public MiniAccountType matchesByCode(Integer code) {
        for (MiniAccountType value : MiniAccountType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * Omits DEFAULT, giving three options: 0, 1 and 2.
     */
    @Override
    public List<? extends OptionItem<Integer>> listItem() {
        return Arrays.stream(values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

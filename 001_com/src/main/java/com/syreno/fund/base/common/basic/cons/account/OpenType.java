/*
 * Registration state of an account, registered only or opened, keyed by integer code, with a
 * lookup and an option list.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum OpenType implements TypeApi<Integer> {

    ONLY_REGISTER(0, "仅注册"),
    OPENED(1, "已开户");

    /**
     * 标识码
     */
    private final Integer code;

    /**
     * 标识名称
     */
    private final String name;

    OpenType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Any code other than 0 or 1, including null, is treated as ONLY_REGISTER, so the result is
     * never null.
     */
    public static OpenType match(Integer code) {
        for (OpenType value : OpenType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return ONLY_REGISTER;
    }

    /**
     * Lists both constants in declaration order as code and name pairs.
     */
    public static List<IntegerOptionItem> list() {
        return Arrays.stream(values())
                .map(t -> new IntegerOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}

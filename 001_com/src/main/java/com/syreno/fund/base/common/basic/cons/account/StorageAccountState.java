/*
 * Integer-coded storage account states 0 to 3, covering the stages of distributor customer
 * migration. It provides a lookup that defaults to NORMAL and a conversion of all states to option
 * items.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum StorageAccountState implements TypeApi<Integer> {
    NORMAL(0, "正常"),
    DISTRIBUTOR_TO_BE_TRANSFER(1, "分销客户待迁移"),
    DISTRIBUTOR_TO_BE_TRANSFER_ING(2, "分销客户迁移中"),
    DISTRIBUTOR_DONE_NEED_LOGOUT(3, "分销客户迁移完成需重新登陆");

    private final Integer code;
    private final String name;

    StorageAccountState(final Integer code, final String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Unknown or null codes fall back to NORMAL rather than null, e.g. match(7) returns NORMAL, so
     * a caller cannot tell an unknown code from 0. Integer.equals compares values, so any boxed
     * instance with the same number matches.
     */
    public static StorageAccountState match(final Integer code) {
        for (final StorageAccountState value : StorageAccountState.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return NORMAL;
    }

    /**
     * This is an instance method, so it must be called on some constant, e.g. NORMAL.list(); the
     * result contains every constant whichever one is used.
     */
    public List<IntegerOptionItem> list() {
        return Arrays.stream(values()).map(t -> new IntegerOptionItem(t.getCode(), t.getName()))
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

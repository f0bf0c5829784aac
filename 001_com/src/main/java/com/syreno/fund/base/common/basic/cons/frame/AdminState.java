/*
 * Codes the state column, 0 for normal and 1 for logically deleted, and offers helpers that give
 * the normal state as a code, a name or text for new records.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;
import java.util.Objects;

/**
 * 类描述：字段：state，int
 * 0=正常；1=逻辑删除
 */
public enum AdminState implements TypeApi<Integer> {

    NORMAL(0, "正常"),
    DELETE(1, "逻辑删除");

    private final Integer code;
    private final String name;

    AdminState(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String label(Integer code) {
        // Objects.equals tolerates a null code; null or any unknown code, say 5, yields NORMAL's
        // name rather than an error.
        return Arrays.stream(AdminState.values()).filter(t -> Objects.equals(code, t.code)).findFirst().orElse(AdminState.NORMAL).getName();
    }

    /**
     * @return 有效的状态
     */
    public static int validCode() {
        return AdminState.NORMAL.getCode();
    }

    /**
     * 在字段：State中使用
     * @return 创建时默认正常
     */
    public static int defaultState() {
        return NORMAL.getCode();
    }

    /**
     * 在字段：State中使用
     * @return 创建时默认正常
     */
    public static String defaultStateFormat() {
        return NORMAL.getName();
    }

    public static String defaultValue() {
        // Gives "0", the text form of NORMAL's code, which AdminTableColumn uses as a column
        // default.
        return String.valueOf(defaultState());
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

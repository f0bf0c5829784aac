/*
 * Records whether an account's name or identity document has been changed, with codes "0" to "3",
 * each paired with a label that states which of the two may still change.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * <p> 账户修改标志 </p>
 *
 */
public enum AccountModifyFlag implements TypeApi<String> {

    /**
     * 未修改过名称和证件
     */
    NONE("0", "未修改过名称和证件"),

    /**
     * 修改过名称,不能修改证件
     */
    CHANGE_NAME("1", "修改过名称,不能修改证件"),

    /**
     * 修改过证件，不能修改名称
     */
    CHANGE_ID("2", "修改过证件，不能修改名称"),

    /**
     * 转托管,特殊四要素
     */
    SPEC_ACCOUNT("3", "转托管,特殊四要素"),

    ;

    private final String code;

    private final String name;

    private AccountModifyFlag(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Prints the constant name with code and label, e.g. AccountModifyFlag.CHANGE_NAME(code=1,
     * name=...), which differs from the default enum toString that returns only the name.
     */
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "."
                + this.name() + "(code=" + this.getCode()
                + ", name=" + this.getName() + ")";
    }
}

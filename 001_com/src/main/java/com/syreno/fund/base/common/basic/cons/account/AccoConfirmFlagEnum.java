/*
 * Maps transaction confirmation flag codes, held as strings, to display labels. getNameOf turns a
 * code into its label, and toString prints the constant with both fields.
 */
package com.syreno.fund.base.common.basic.cons.account;

/**
 * <p>
 * 确认标志枚举
 * </p>
 *
 */
public enum AccoConfirmFlagEnum {

    FALSE("确认失败", "0"),
    SUCCESS("确认成功", "1"),
    CONFIRM_SECTION("部分确认", "2"),
    ROLLBACK("已撤销交易", "4"),
    SUBSCRIBE_CONFIRM("认购行为确认", "5"),
    NOTCONFIRM("未确认", "9");

    private String name;

    private String value;

    AccoConfirmFlagEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Scans the constants in declaration order and calls equals on each constant's value, so a
     * null or unmatched code such as "3" yields the empty string rather than an exception; "2"
     * yields the CONFIRM_SECTION label.
     */
    public static String getNameOf(String value) {
        for (AccoConfirmFlagEnum validFlag : values()) {
            if (validFlag.getValue().equals(value)) {
                return validFlag.getName();
            }
        }
        return "";
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "."
                + this.name() + "(name=" + this.getName()
                + ", value=" + this.getValue() + ")";
    }

}

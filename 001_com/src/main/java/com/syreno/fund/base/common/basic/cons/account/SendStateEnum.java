/*
 * Send-status codes "0" to "2" with labels; getNameOf resolves a code to its label and returns the
 * empty string when nothing matches.
 */
package com.syreno.fund.base.common.basic.cons.account;

/**
 * <p>Title: 发送状态</p>
 */
public enum SendStateEnum {
    SEND_0("0", "未发送"), SEND_1("1", "不发送"), SEND_2("2", "已发送");

    private String value;
    private String name;

    SendStateEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * equals is called on each constant's value with the argument, so a null argument matches
     * nothing and yields "".
     */
    public static String getNameOf(String value) {
        for (SendStateEnum sendStateEnum : SendStateEnum.values()) {
            if (sendStateEnum.getValue().equals(value)) {
                return sendStateEnum.getName();
            }
        }
        return "";
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Produces e.g. "SendStateEnum.SEND_2(value=2, name=已发送)": name() here is the constant
        // name and getName() the label.
        return getClass().getSimpleName() + "." + name() + "(value=" + getValue() + ", name=" + getName()
                + ")";
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }


}

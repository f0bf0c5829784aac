/*
 * Lists audit and state column names in camelCase, some with a default value and a maximum length,
 * drawing those defaults from AdminState and AdminUser.
 */
package com.syreno.fund.base.common.basic.cons.frame;

/**
 * 类描述：字段描述
 */
public enum AdminTableColumn {
    CREATE_TIME("createTime"),
    CREATED_TIME("createdTime"),
    MODIFY_TIME("modifyTime"),
    LAST_MODIFIED_TIME("lastModifiedTime"),
    /**
     * STATE and DELETED_FLAG default to "0"; constants built with the one-argument constructor
     * keep a null default value and a max length of 0.
     */
    STATE("state", AdminState.defaultValue()),
    DELETED_FLAG("deletedFlag", AdminState.defaultValue()),
    CREATOR("creator", AdminUser.SYSTEM.getCode(),64),
    MODIFIER("modifier", AdminUser.SYSTEM.getCode(),64),
    ;

    private final String name;
    /**
     * 默认值
     */
    private String defaultValue;
    /**
     * 长度
     */
    private int maxLength;

    AdminTableColumn(String name) {
        this.name = name;
    }
    AdminTableColumn(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
    AdminTableColumn(String name, String defaultValue, int maxLength) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.maxLength = maxLength;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getMaxLength() {
        return maxLength;
    }

}

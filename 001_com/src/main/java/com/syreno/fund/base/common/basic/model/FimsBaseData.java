/*
 * Serializable abstract base whose only contract is getTableName, which every concrete subclass
 * must implement.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;

/**
 * FimsMapperApi 增删改查的数据基类，子类给出所在表名
 */
public abstract class FimsBaseData implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract String getTableName();
}

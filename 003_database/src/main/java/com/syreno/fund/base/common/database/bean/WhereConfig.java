/*
 * Holds one condition of a WHERE clause: how it joins the previous condition (AND by default), the
 * comparison (EQ by default), the column, the value, whether it is bracketed, and nested
 * conditions, so conditions can form a tree.
 */
package com.syreno.fund.base.common.database.bean;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.cons.ds.WhereConcatType;
import com.syreno.fund.base.common.basic.cons.ds.WhereConditionType;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WhereConfig<T> {
    protected WhereConcatType whereConcat = WhereConcatType.AND;
    protected WhereConditionType whereCondition = WhereConditionType.EQ;
    protected String columnName;
    protected T data;
    protected boolean bracket;
    /**
     * Null after the no-argument constructor; the other constructors always set a list.
     */
    protected List<WhereConfig<?>> whereConfigList;

    /**
     * Passing null as the varargs array makes the next constructor store an empty list.
     */
    public WhereConfig(WhereConditionType whereCondition, String columnName, T data){
        this(whereCondition, columnName, data, null);
    }
    public WhereConfig(WhereConditionType whereCondition, String columnName, T data, WhereConfig<?> ... whereConfigs){
        this.whereCondition = whereCondition;
        this.columnName = columnName;
        this.data = data;
        this.whereConfigList = null != whereConfigs?CollUtil.toList(whereConfigs):new ArrayList<>();
    }
}

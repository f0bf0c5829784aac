/*
 * Record of one merge on a table within a module, keeping the data before and after the merge as
 * text, with audit fields for creator, modifier, timestamps and state.
 */
package com.syreno.fund.base.common.basic.model;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The builder goes through the all-arguments constructor, so any field it leaves unset is null, or
 * 0 for state. equals and hashCode cover every field, timestamps included. Unlike the other beans,
 * this class does not implement Serializable.
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class MergeRecordModel {

    /** 主键 */
    private String mergeRecordId;

    /** 创建时间 */
    private Date createTime;

    /** 修改时间 */
    private Date modifyTime;

    /** 数据状态 */
    private int state;

    /** 创建人 */
    private String creator;

    /** 修改人 */
    private String modifier;

    /**
     * 表名
     */
    private String tableName;

    /**
     * 模块名称
     */
    private String module;

    /**
     * 最新数据
     */
    private String lastData;

    /**
     * 合并前的数据
     */
    private String prevData;

    /**
     * 备注
     */
    private String remark;

}

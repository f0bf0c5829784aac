/*
 * Adds two untyped extras, data1 and data2, to a paged result. Equality also compares the parent's
 * total and list. The builder and the all-args constructor cover only the extras, so total and
 * list go through the inherited setters.
 */
package com.syreno.fund.base.common.basic.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 分页结构返回，带额外的两个属性
 *
 */
@EqualsAndHashCode(callSuper = true)
@Builder
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class PageData2Result<T extends Serializable> extends PageResult<T> {
    private static final long serialVersionUID = 1740897222110886791L;
    /**
     * 额外属性
     */
    private Object data1;
    /**
     * 额外属性
     */
    private Object data2;
}

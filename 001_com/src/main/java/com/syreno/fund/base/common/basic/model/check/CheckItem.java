/*
 * Names a checked field: the title feeds error text and the name finds the value. @Data equality
 * on both fields lets it key a map.
 */
package com.syreno.fund.base.common.basic.model.check;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 被校验的字段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 字段名称
     */
    private String title;
    /**
     * 字段名
     */
    private String name;
}

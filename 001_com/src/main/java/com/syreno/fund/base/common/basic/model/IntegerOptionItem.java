/*
 * Binds OptionItem's value type to Integer. The two-argument constructor hands value and label to
 * the parent unchanged.
 */
package com.syreno.fund.base.common.basic.model;

import lombok.NoArgsConstructor;

/**
 * 值类型为 Integer 的选项
 */
@NoArgsConstructor
public class IntegerOptionItem extends OptionItem<Integer> {

    private static final long serialVersionUID = 1L;

    public IntegerOptionItem(Integer value, String label) {
        super(value, label);
    }
}

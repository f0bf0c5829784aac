/*
 * OptionItem with Long values. The two-argument constructor passes value and label straight to the
 * parent.
 */
package com.syreno.fund.base.common.basic.model;

import lombok.NoArgsConstructor;

/**
 * 值类型为 Long 的选项
 */
@NoArgsConstructor
public class LongOptionItem extends OptionItem<Long> {

    private static final long serialVersionUID = 1L;

    public LongOptionItem(Long value, String label) {
        super(value, label);
    }
}

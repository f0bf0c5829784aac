/*
 * OptionItem with String values. Besides the Lombok no-arg constructor, one constructor forwards
 * value and label to the parent.
 */
package com.syreno.fund.base.common.basic.model;

import lombok.NoArgsConstructor;

/**
 * 值类型为 String 的选项
 */
@NoArgsConstructor
public class StringOptionItem extends OptionItem<String> {

    private static final long serialVersionUID = 1L;

    public StringOptionItem(String value, String label) {
        super(value, label);
    }
}

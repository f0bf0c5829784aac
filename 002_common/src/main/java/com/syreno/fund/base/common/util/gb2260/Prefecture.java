package com.syreno.fund.base.common.util.gb2260;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * GB/T 2260 行政区划：地级市
 */
@Getter
@AllArgsConstructor
public class Prefecture {
    private final String code;
    /**
     * Immutable prefecture entry with its area code and name, set only by the constructor.
     */
    private final String name;
}

package com.syreno.fund.base.common.util.gb2260;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * GB/T 2260 行政区划：省
 */
@Getter
@AllArgsConstructor
public class Province {
    private final String code;
    /**
     * Immutable province entry with code and name, fixed at construction.
     */
    private final String name;
}

/*
 * Immutable county entry holding an area code and a name, both set once through the constructor.
 */
package com.syreno.fund.base.common.util.gb2260;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * GB/T 2260 行政区划：县
 */
@Getter
@AllArgsConstructor
public class County {
    private final String code;
    private final String name;
}

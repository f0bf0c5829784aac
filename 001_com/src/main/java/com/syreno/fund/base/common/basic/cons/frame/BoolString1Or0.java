/*
 * Encodes a boolean as the text "1" or "0"; DEFAULT shares FALSE's code "0", and formatBool picks
 * TRUE's or FALSE's code from a Java boolean, so true gives "1".
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 类描述：
 * 0 false
 * 1 true
 *
 */
public enum BoolString1Or0 implements TypeApi<String> {

    FALSE("0", "否"),
    TRUE("1", "是"),
    DEFAULT("0", "否"),
    ;

    private final String code;
    private final String name;

    BoolString1Or0(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String formatBool(boolean flag) {
        return flag ? TRUE.getCode() : FALSE.getCode();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

}

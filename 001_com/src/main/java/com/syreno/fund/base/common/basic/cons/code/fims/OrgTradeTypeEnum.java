/*
 * Six category constants, each with a two-letter code, a display name and a four-digit key string.
 * The constructor stores all three, and getKey returns the key for TypeKeyApi alongside getCode
 * and getName.
 */
package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

public enum OrgTradeTypeEnum implements TypeKeyApi<String,String> {
    NL("NL", "农林牧渔","0100"),
    JZ("JZ", "建筑制造","4700"),
    JR("JR", "金融地产","6700"),
    JY("JY", "教育卫生","8300"),
    ZF("ZF", "政府机关","9400"),
    QT("QT", "其他","5100");

    private final String code;
    private final String name;
    /**
     * The key is kept as a String so leading zeros survive. NL's "0100" parsed as a number would
     * become 100.
     */
    private final String key;

    OrgTradeTypeEnum(String code, String name,String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}

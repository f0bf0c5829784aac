/*
 * Enumerates payment modes, pairing a short code such as "1" or "L" with a display name and
 * exposing both through the TypeApi getters; DEFAULT carries "-1" and "未知".
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 支付方式 (1-普通,3-银联通,6-汇付,L-ld线下,I-内部转换)
 *
 */
public enum CapitalMode implements TypeApi<String> {
    NORMAL("1", "普通"),
    UNION_PAY("3", "银联通"),
    HUIFU("6", "汇付"),
    LD_OFFLINE("L", "ld线下"),
    INNER("I", "内部转换"),
    DEFAULT("-1", "未知"),
    ;

    private final String code;
    private final String name;

    CapitalMode(String code, String name) {
        this.code = code;
        this.name = name;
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

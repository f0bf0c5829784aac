/*
 * Maps customer-type codes to display names, with DEFAULT ("-1") as the fallback name for unknown
 * input. Callers can look up a constant by code, turn a code straight into a name, or build an
 * option list of every constant.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @description  客户类型 0-机构 1-个人 2-产品 -1-未知(如果传入的类型不在枚举中则返回该类型)
 */
public enum CustType implements TypeApi<String> {
    INS("0", "机构"),
    PERSON("1", "个人"),
    PRODUCT("2", "产品"),
    DEFAULT("-1", "未知")
    ;

    private final String code;
    private final String name;

    CustType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order. A null or unmatched code returns null rather than
     * DEFAULT, so callers must null-check. "-1" returns DEFAULT itself.
     */
    public static CustType match(String code) {
        for(CustType value : CustType.values()) {
            if(value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Includes DEFAULT, so the list has four items in declaration order.
     */
    public static List<StringOptionItem> list(){
        return Arrays.stream(CustType.values()).map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }


    /**
     * A null or unknown code, e.g. "5", gives DEFAULT's name 未知.
     */
    public static String codeToNameStatic(String code) {
        if(code != null) {
            for (CustType status : CustType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return CustType.DEFAULT.getName();
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

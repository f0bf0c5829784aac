/*
 * Named groupings of ProductTypeEnum values; each constant carries an integer code, a label and
 * its member list.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeListableApi;

import java.util.Arrays;
import java.util.List;

public enum ProductTypeListEnum implements TypeListableApi<Integer, String, ProductTypeEnum> {
    /**
     * ES groups FUND and PRIVATE. Arrays.asList returns a fixed-size list, so callers of
     * getSubList cannot add or remove entries, and the same list instance is shared with every
     * caller.
     */
    ES(0, "购买交易类型列表", Arrays.asList(ProductTypeEnum.FUND, ProductTypeEnum.PRIVATE));

    private Integer code;
    private String name;
    private List<ProductTypeEnum> subList;

    ProductTypeListEnum(Integer code, String name, List<ProductTypeEnum> subList) {
        this.code = code;
        this.name = name;
        this.subList = subList;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<ProductTypeEnum> getSubList() {
        return subList;
    }
}

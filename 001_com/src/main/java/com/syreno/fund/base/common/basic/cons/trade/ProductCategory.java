/*
 * Maps each product category code string to a display name, with DEFAULT as the fallback.
 * getNameByCode walks values() in declaration order, compares codes with equals, and the getters
 * serve the TypeApi contract.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 产品分类
 *
 */
public enum ProductCategory implements TypeApi<String> {

    GM("00", "公募基金"),
    SM("01", "私募基金"),
    ZG("02", "资管计划"),
    TG("03", "基金投顾"),
    ZH("04", "投顾组合"),
    LHB("99", "利活宝"),
    DEFAULT("-1", "--");

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    ProductCategory(String code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * 代码转名称
     *
     * @param code code
     * @return 名称
     */
    public static String getNameByCode(String code) {

        // A null code skips the loop and returns DEFAULT's name "--", as does any code no constant
        // carries. "-1" matches DEFAULT itself and gives the same "--", while "99" gives LHB's
        // name.
        if (code != null) {
            for (ProductCategory status : values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return DEFAULT.getName();
    }

    // Getter ================================================================================================

    /**
     * 获取 代码
     *
     * @return 代码
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获取 名称
     *
     * @return 名称
     */
    @Override
    public String getName() {
        return name;
    }
}

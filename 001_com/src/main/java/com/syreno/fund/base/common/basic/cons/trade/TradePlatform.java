/*
 * Lists the offline and online trade platforms plus DEFAULT. It matches codes to constants, tests
 * for offline, and builds option items that leave DEFAULT out.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 交易平台
 */
public enum TradePlatform implements TypeApi<String> {

    OFFLINE("FL", "线下"),
    ONLINE("OL", "线上"),
    DEFAULT("-1", "未知");

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    TradePlatform(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * With no match this returns the constant it was called on, not DEFAULT.
     * ONLINE.matchesByCode("XX") gives ONLINE, and DEFAULT.matchesByCode("XX") gives DEFAULT. Null
     * falls through the same way, since equals is called on each stored code.
     */
    @Override
    public TradePlatform matchesByCode(String code) {

        for (TradePlatform value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * 线下交易
     *
     * @param tradePlatform 交易平台代码
     * @return 是否线下
     */
    public static boolean offLine(String tradePlatform) {
        // Compares from the constant side, so null gives false and only "FL" gives true.
        return OFFLINE.getCode().equals(tradePlatform);
    }

    @Override
    public List<StringOptionItem> listItem() {

        // Yields items for FL then OL, in declaration order.
        return Arrays.stream(values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    // Getter ====================================================================================================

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

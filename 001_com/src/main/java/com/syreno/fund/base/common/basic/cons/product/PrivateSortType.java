/*
 * Enumerates the sort orders for private funds. Each order carries a string code, a display name,
 * a product-center name, a direction text and a flag for whether it is offered. staticList returns
 * only the offered orders. listItem returns code/name options for every order except DEFAULT.
 * matchesByCode resolves a code against all constants and falls back to the constant it was called
 * on.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 私募基金的排序方式
 */
public enum PrivateSortType implements TypeApi<String> {
    FIRSTLEVEL_SORT("0", "综合排序", "一级综合排序","排序时优先展示今日可购买及近期开放的产品", true),
    PERFORMANCE_SORT("1", "业绩计提基准","业绩计提基准排序","从高到低", true),
    REWARD_SORT("2", "近一年涨跌幅","近一年涨跌幅排序","从高到低", true),
    /**
     * Codes 3 and 4 have empty display names and show set to false, so staticList leaves them out
     * while listItem still returns them with blank names.
     */
    IPO_END_DATE_SORT("3", "","认购结束日期排序","", false),
    SECONDARY_SORT("4", "","二级综合排序","", false),
    TWO_YEAR_SORT("5", "近两年涨跌幅","近两年涨跌幅从高到低","从高到低", true),
    THIS_YEAR_SORT("6", "今年以来涨跌幅","今年以来涨跌幅从高到低","从高到低", true),
    SET_UP_SORT("7", "成立以来涨跌幅","成立以来涨跌幅从高到低","从高到低", true),
    SET_UP_ANNU_SORT("8", "成立以来涨跌幅（年化）","成立以来涨跌幅（年化）从高到低","从高到低", true),
    SET_UP_DOWN_SORT("9", "成立以来最大回撤","成立以来最大回撤从低到高","从低到高", true),

    DEFAULT("-1", "未知","","", false),
    ;

    private final String code;
    private final String name;
    private final String productCenterName;
    private final String sort;
    private final boolean show;

    PrivateSortType(String code, String name, String productCenterName, String sort, boolean show) {
        this.code = code;
        this.name = name;
        this.productCenterName = productCenterName;
        this.sort = sort;
        this.show = show;
    }

    /**
     * Removes DEFAULT, then every constant whose show is false; with the current constants this
     * leaves codes 0, 1, 2 and 5 through 9, in declaration order.
     */
    public static List<PrivateSortType> staticList() {
        return Arrays.stream(PrivateSortType.values())
                .filter(t -> !DEFAULT.equals(t))
                .filter(PrivateSortType::isShow)
                .collect(Collectors.toList());
    }

    @Override
    public PrivateSortType matchesByCode(String code) {
        for (PrivateSortType value : PrivateSortType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    @Override
    public List<StringOptionItem> listItem() {
        return Arrays.stream(PrivateSortType.values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getProductCenterName() {
        return productCenterName;
    }

    public String getSort() {
        return sort;
    }

    public boolean isShow() {
        return show;
    }
}

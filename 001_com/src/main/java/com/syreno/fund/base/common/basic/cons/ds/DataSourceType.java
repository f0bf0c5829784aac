/*
 * Enumerates data source kinds, each pairing an integer code with a display name, and turns codes
 * into constants or option lists. Lookup by code never fails, because an unknown code falls back
 * to DATA_CENTER.
 */
package com.syreno.fund.base.common.basic.cons.ds;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 类描述：数据源类型
 **/
public enum DataSourceType implements TypeApi<Integer> {

    /**
     * 自定义
     */
    CUSTOM(0, "自定义"),
    /**
     * 数据中心
     */
    DATA_CENTER(1, "数据中心"),
    /**
     * 柜台
     */
    COUNTER(2, "柜台"),
    /**
     * 行情文件
     */
    MARKET(3, "行情文件"),
    /**
     * 会员
     */
    MES(4, "会员"),
    /**
     * 老产品
     */
    MFUNDNEW(5, "老产品"),
    /**
     * 新oracle
     */
    FUND_BASE(6, "新oracle");

    private final Integer code;
    private final String name;

    DataSourceType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * @param matchPattern 匹配字段
     * @return 匹配结果，默认返回数据中心
     */
    public static DataSourceType match(int matchPattern) {
        // The Integer field is unboxed for the == test, so values compare numerically; for example
        // match(6) gives FUND_BASE and match(9) gives DATA_CENTER.
        return Arrays.stream(DataSourceType.values()).filter(t -> t.code == matchPattern).findFirst().orElse(DATA_CENTER);
    }

    public static List<IntegerOptionItem> optionList() {
        // Builds one option item per constant in declaration order, starting with code 0.
        return Arrays.stream(DataSourceType.values()).map(t -> new IntegerOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }
    public static List<DataSourceType> list() {
        return Arrays.stream(DataSourceType.values()).collect(Collectors.toList());
    }


    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

}

/*
 * Lists the sync save modes for custom fields by integer code 0 to 4, with a lookup and option
 * lists over all of them.
 */
package com.syreno.fund.base.common.basic.cons.sync;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 自定义字段的数据同步模式类型
 */
public enum SaveModelType implements TypeApi<Integer> {
    MERGE_UPDATE_FIRST(0, "合并——先更新"),
    WHOLE(1, "全量"),
    ADD(2, "增量"),
    // 先插入新数据，再更新旧数据
    MERGE_INSERT_FIRST(3, "合并——先插入"),
    // 使用 sql的 分表语句，进行分表插入
    SHARDING_SQL_INSERT(4, "使用sql分表插入"),
    ;

    private final Integer code;
    private final String name;

    SaveModelType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares the unboxed code numerically; any code outside 0 to 4 falls back to
     * MERGE_UPDATE_FIRST, so match(7) gives code 0.
     */
    public static SaveModelType match(int matchPattern) {
        return Arrays.stream(SaveModelType.values())
                .filter(t -> t.code == matchPattern)
                .findFirst()
                .orElse(MERGE_UPDATE_FIRST);
    }

    /**
     * There is no DEFAULT constant here, so every mode is offered, in code order.
     */
    public static List<IntegerOptionItem> optionList() {
        return Arrays.stream(SaveModelType.values())
                .map(t -> new IntegerOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Returns all modes in declaration order, which is also code order.
     */
    public static List<SaveModelType> list() {
        return Arrays.stream(SaveModelType.values())
                .collect(Collectors.toList());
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

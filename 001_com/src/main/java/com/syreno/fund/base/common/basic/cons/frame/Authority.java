/*
 * Treats permissions as bit flags, READ 4, WRITE 2 and EXECUTE 1, and converts between a combined
 * long value and lists of the individual flags. optionItemList splits a value into items,
 * valueList reduces those items to raw bit values, and authorities or authoritiesLong OR a list
 * back into one value.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.LongOptionItem;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 类描述：权限类
 */
public enum Authority implements TypeApi<Long> {

    READ(1L << 2, "读"),
    WRITE(1L << 1, "写"),
    EXECUTE(1L, "执行"),
    ;

    private final Long code;
    private final String name;

    Authority(long code, String name) {
        this.code = code;
        this.name = name;
    }
    public static List<Long> valueList(Long value) {
        if (null == value) {
            return new ArrayList<>();
        }
        // Reuses the item split and keeps only the values, so 5 gives [4, 1] and null gives an
        // empty list.
        return optionItemList(value).stream().map(OptionItem::getValue).collect(Collectors.toList());
    }

    public static List<LongOptionItem> optionItemList(Integer value) {
        if (null == value) {
            return new ArrayList<>();
        }
        return optionItemList(value.longValue());
    }

    /**
     * @param value 权限校验值
     * @return 解析参数 权限类型列表
     */
    public static List<LongOptionItem> optionItemList(Long value) {
        if (null == value) {
            return new ArrayList<>();
        }
        // A flag is kept when its bit is set, in declaration order: 6 gives READ then WRITE, while
        // 8 sets no known bit and gives an empty list.
        return Arrays.stream(Authority.values()).filter(t -> (value & t.code) > 0).map(t -> new LongOptionItem(t.code, t.name)).collect(Collectors.toList());
    }

    /**
     * @param list 权限枚举
     * @return 聚合权限值
     */
    public static Long authorities(List<LongOptionItem> list) {
        if (null == list) {
            return null;
        }
        // Starts at 0, so an empty list yields 0 while a null list yields null; duplicate entries
        // change nothing because OR of a bit with itself is unchanged.
        long r = 0L;
        for (LongOptionItem t : list) {
            r |= t.getValue();
        }
        return r;
    }

    public static Long authoritiesLong(List<Long> list) {
        if (null == list) {
            return null;
        }
        long r = 0L;
        for (Long t : list) {
            r |= t;
        }
        return r;
    }

    public static Authority match(int code) {
        return Arrays.stream(values()).filter(temp -> temp.code == code).findFirst().orElse(READ);
    }

    public static List<LongOptionItem> list() {
        return Arrays.stream(values()).map(t -> new LongOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

}

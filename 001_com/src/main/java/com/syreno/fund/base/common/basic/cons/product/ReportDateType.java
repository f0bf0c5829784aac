/*
 * Enumerates report date ranges, each keyed by a two-element Integer array and a display name,
 * with DEFAULT first. matchesByCode compares arrays by content through eq, because arrays do not
 * override equals. listItem turns every constant, DEFAULT included, into an option.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum ReportDateType implements TypeApi<Integer[]> {
    DEFAULT(new Integer[]{-1, -1}, "全部"),
    ONE_DAY(new Integer[]{6, -1}, "近一天"),
    ONE_WEEK(new Integer[]{3, -1}, "近一周"),
    ONE_MONTH(new Integer[]{2, -1}, "近一月"),
    THREE_MONTH(new Integer[]{2, -3}, "近三月"),
    ONE_YEAR(new Integer[]{1, -1}, "近一年"),
    ;

    private final Integer[] code;
    private final String name;

    ReportDateType(Integer[] code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public ReportDateType matchesByCode(Integer[] code) {
        for (ReportDateType value : ReportDateType.values()) {
            // Because the comparison is by content and position, {2, -3} matches THREE_MONTH while
            // {2, -1} matches ONE_MONTH. No match, or a null array, returns the receiver.
            if (eq(code, value.code)) {
                return value;
            }
        }
        return this;
    }

    @Override
    public List<? extends OptionItem<Integer[]>> listItem() {
        return Arrays.stream(values())
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * True only when both arrays are non-null, equal in length and equal element by element; a
     * length mismatch returns false without comparing any elements.
     */
    private boolean eq(Integer[] code, Integer[] code1) {
        if (null != code && null != code1 && code.length == code1.length) {
            for (int i = 0; i < code.length; i++) {
                if (!code[i].equals(code1[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Integer[] getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

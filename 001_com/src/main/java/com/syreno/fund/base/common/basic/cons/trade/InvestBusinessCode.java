/*
 * Maps investment business codes to names. Both "020" and "022" carry the name "转入", so a name
 * does not identify a single code. Lookup falls back to the receiver, and the option list leaves
 * out DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 业务类型code
 */
public enum InvestBusinessCode implements TypeApi<String> {

    TRANSTYPE_020("020", "转入"),

    TRANSTYPE_022("022", "转入"),

    TRANSTYPE_024("024", "转出"),

    TRANSTYPE_043("043", "分红"),

    TRANSTYPE_071("071", "调仓"),

    TRANSTYPE_098("098", "投顾费用"),

    DEFAULT("-1", "未知");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    InvestBusinessCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public InvestBusinessCode matchesByCode(String code) {
        for (InvestBusinessCode value : InvestBusinessCode.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }


    @Override
    public List<? extends OptionItem<String>> listItem() {
        // One OptionItem for every code except DEFAULT. Both "转入" entries appear, each with its
        // own code.
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t)).map(t -> new OptionItem<>(t.getCode(), t.getName())).collect(Collectors.toList());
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

/*
 * Lists the single-letter states of a distributor migration, I, P, S and F, plus DEFAULT "-1".
 * Codes are resolved without regard to case, and the states can be exposed as option items.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 分销商迁移状态
 */
public enum DistributorTransferState implements TypeApi<String> {

    /**
     *  I:初始化
     */
    INIT("I", "初始化"),

    /**
     * P:迁移中
     */
    PENDING("P", "迁移中"),
    /**
     * S:成功
     */
    SUCCESS("S", "成功"),

    /**
     * F:失败
     */
    FAIL("F", "失败"),


    DEFAULT("-1", "未知");
    /**
     * 字典编号
     */
    private final String code;
    /**
     * 字典
     */
    private final String name;

    DistributorTransferState(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public DistributorTransferState matchesByCode(String code) {
        for (DistributorTransferState value : DistributorTransferState.values()) {
            if (value.code.equalsIgnoreCase(code)) {
                return value;
            }
        }
        return this;
    }

    @Override
    public List<StringOptionItem> listItem() {
        // Builds one StringOptionItem for every state except DEFAULT, in declaration order.
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t)).map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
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

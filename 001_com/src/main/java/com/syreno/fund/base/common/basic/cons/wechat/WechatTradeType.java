/*
 * Names the stages of a WeChat trade notice (apply, cancel and confirm) with string codes 0 to 2,
 * plus DEFAULT as code -1. matchesByCode maps a code to its constant and falls back to the
 * receiver, and listItem gives OptionItem pairs for the three real stages.
 */
package com.syreno.fund.base.common.basic.cons.wechat;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 微信交易类型
 */
public enum WechatTradeType implements TypeApi<String> {

    APPLY("0","交易申请"),
    CANCEL("1","交易撤单"),
    CONFIRM("2","交易确认"),
    /**
     * Code -1 is the unknown marker; called on DEFAULT, matchesByCode returns DEFAULT for any code
     * outside 0 to 2.
     */
    DEFAULT("-1","未知");

    private final String code;
    private final String name;

    WechatTradeType(final String code, final String name){
        this.code = code;
        this.name = name;
    }

    @Override
    public WechatTradeType matchesByCode(final String code) {
        for (final WechatTradeType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        // Every constant except DEFAULT passes the filter, so the list is APPLY, CANCEL and
        // CONFIRM, in that order.
        return Arrays.stream(WechatTradeType.values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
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
}

/*
 * Names the sources a WeChat share can come from, keyed by numeric strings. matchesByCode turns a
 * code back into a constant, and listItem yields generic OptionItem pairs rather than
 * StringOptionItem.
 */
package com.syreno.fund.base.common.basic.cons.wechat;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 分享来源
 */
public enum WechatShareType implements TypeApi<String> {

    /**
     * 分享来源
     */
    PORTFOLIO("1","组合"),
    FUND("2","基金"),
    SELF("3","定制化"),
    /**
     * 默认=其他｜通用
     */
    DEFAULT("0","默认=其他｜通用");

    private final String code;
    private final String name;

    WechatShareType(final String code, final String name){
        this.code = code;
        this.name = name;
    }

    @Override
    public WechatShareType matchesByCode(final String code) {
        for (final WechatShareType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        // An unknown code returns the receiver. Code 0 matches DEFAULT, which listItem omits, so
        // the options are codes 1 to 3.
        return this;
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        return Arrays.stream(WechatShareType.values())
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

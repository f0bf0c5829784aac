/*
 * Lists the scenes in which HTML5 content is shown, each keyed by a numeric string code, with
 * DEFAULT as the unknown entry. matchesByCode resolves a code to a constant, and listItem builds
 * StringOptionItem pairs for every scene except DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.view;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 展示场景类型
 */
public enum Html5SceneType implements TypeApi<String> {

    HOME_PAGE("0","首页"),
    /**
     * 首页新闻列表
     */
    HOME_PAGE_NEWS_LIST("1","首页新闻列表"),
    /**
     * 后管PK活动图
     */
    PK_BANNER("2","后管PK活动图"),
    /**
     * 我的页面配置
     */
    MY_PAGE_BANNER("3","我的页面配置"),
    /**
     * Code -1 marks an unknown scene, and listItem leaves it out.
     */
    DEFAULT("-1","未知");

    private final String code;
    private final String name;

    Html5SceneType(final String code, final String name){
        this.code = code;
        this.name = name;
    }

    @Override
    public Html5SceneType matchesByCode(final String code) {
        for (final Html5SceneType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        // An unmatched or null code returns the receiver, so DEFAULT.matchesByCode("9") yields
        // DEFAULT.
        return this;
    }

    @Override
    public List<StringOptionItem> listItem() {
        // The items keep declaration order, so they come out as codes 0, 1, 2 and 3.
        return Arrays.stream(Html5SceneType.values())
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
}

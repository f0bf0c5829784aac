/*
 * Enumerates ways a collection of authorities is matched, each with an integer code, a display
 * name and a relationInterface flag that is true only for WHITE and BLACK. Only BLACK is
 * exclusive; every other code, known or not, counts as an inclusive or-match, and unknown codes
 * resolve to WHITE.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 权限匹配方式
 * 负责 单个   Authority 集合方式，非单个
 */
public enum AuthorityCollectionMatchType implements TypeApi<Integer> {

    ADMIN(0, "超级管理员", false),
    MODULE(1, "服务名", false),
    WHITE(2, "白名单", true),

    MODULE_URI_AUTHORITIES(3, "服务名+URI(左Like)+权限", false),
    MODULE_AUTHORITIES(4, "服务名+权限", false),
    AUTHORITIES(5, "权限", false),

    BLACK(10, "黑名单", true),

    ;

    private final Integer code;
    private final String name;
    private final boolean relationInterface;

    AuthorityCollectionMatchType(int code, String name, boolean relationInterface) {
        this.code = code;
        this.name = name;
        this.relationInterface = relationInterface;
    }

    public static String label(int code) {
        // An unknown code such as 7 yields WHITE's name; the int is boxed for equals, so the
        // comparison is numeric.
        return Arrays.stream(AuthorityCollectionMatchType.values()).filter(t -> t.code.equals(code)).findFirst().orElse(WHITE).getName();
    }
    /**
     * code 为黑名单
     * @param code 校验参数
     * @return code 为黑名单
     */
    public static boolean exclude(int code) {
        return code == BLACK.code;
    }

    /**
     * code 为或者
     * @param code 校验参数
     * @return code 为或者
     */
    public static boolean or(int code) {
        // Any code other than 10 returns true, including codes that match no constant.
        return !exclude(code);
    }

    public static AuthorityCollectionMatchType match(int code) {
        // Same WHITE fallback as label, so callers never receive null.
        return Arrays.stream(values()).filter(t -> t.code.equals(code)).findFirst().orElse(WHITE);
    }

    public static List<IntegerOptionItem> list() {
        return Arrays.stream(values()).map(t -> new IntegerOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isRelationInterface() {
        return relationInterface;
    }
}

/*
 * Classifies account holders by a one-letter code (personal, institution, institutional product)
 * with a DEFAULT "-1" fallback. matchesByCode resolves a code to a constant, and listItem builds
 * option items for selection lists.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Account Attribute
 *
 */
public enum AccountAttribute implements TypeApi<String> {

    /**
     * personal
     */
    PERSONAL("C", "个人"),
    /**
     * institution
     */
    INSTITUTION("I", "机构"),
    /**
     * institution production
     */
    INSTITUTION_PRODUCTION("P", "机构产品户"),
    /**
     * default
     */
    DEFAULT("-1", "未知"),
    ;

    private final String code;
    private final String name;

    /**
     * base constructor
     *
     * @param code code
     * @param name name
     */
    AccountAttribute(String code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * Instance method that returns the receiver on no match, so DEFAULT.matchesByCode("X") yields
     * DEFAULT but PERSONAL.matchesByCode("X") yields PERSONAL; a null code never matches because
     * equals is called on the constant's code.
     */
    @Override
    public AccountAttribute matchesByCode(String code) {
        for (AccountAttribute en : values()) {
            if (en.code.equals(code)) {
                return en;
            }
        }
        return this;
    }

    /**
     * Emits PERSONAL, INSTITUTION and INSTITUTION_PRODUCTION items in declaration order; DEFAULT
     * is filtered out so "-1" never appears as a choice.
     */
    @Override
    public List<StringOptionItem> listItem() {
        return Arrays.stream(values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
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

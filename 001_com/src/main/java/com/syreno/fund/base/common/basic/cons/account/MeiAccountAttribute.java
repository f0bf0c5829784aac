/*
 * Two-valued account attribute (institution or individual) with a fallback constant, plus a
 * mapping that collapses the finer AccountAttribute codes onto these two values.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum MeiAccountAttribute implements TypeApi<String> {

    INSTITUTION("0", "机构"),
    PERSONAL("1", "个人"),

    /**
     * Shares code "1" with PERSONAL; since PERSONAL is declared first, a lookup of "1" yields
     * PERSONAL, never DEFAULT.
     */
    DEFAULT("1", "个人");

    private final String code;
    private final String name;

    MeiAccountAttribute(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Uses the receiver only as the fallback returned when no code matches, including a null code.
     */
    @Override
    public MeiAccountAttribute matchesByCode(String code) {
        for (MeiAccountAttribute value : MeiAccountAttribute.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * Both institution kinds of AccountAttribute collapse to INSTITUTION; when AccountAttribute
     * resolves to its DEFAULT, the code is looked up again here, so an unknown code ends as
     * DEFAULT (individual).
     */
    public static MeiAccountAttribute allMatch(String code) {
        AccountAttribute accountAttribute = AccountAttribute.DEFAULT.matchesByCode(code);
        switch (accountAttribute) {
            case PERSONAL:
                return PERSONAL;
            case INSTITUTION:
            case INSTITUTION_PRODUCTION:
                return INSTITUTION;
            case DEFAULT:
            default:
                return DEFAULT.matchesByCode(code);
        }
    }

    /**
     * Leaves DEFAULT out so each code appears once in the option list.
     */
    @Override
    public List<? extends OptionItem<String>> listItem() {
        return Arrays.stream(values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

/*
 * Maps the two questionnaire type codes, "1" and "2", to enum constants with display names, and
 * resolves a code string back to its constant.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.List;

/**
 * 投顾客户测评问卷 question_type 1=理财师问卷 2=服务商问卷
 */
public enum InvestQuestionType implements TypeApi<String> {

    LD("1", "恒远问卷"),
    COMPANY("2", "服务商问卷");

    private final String code;
    private final String name;

    InvestQuestionType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() for an equal code and otherwise returns the receiver itself, so the constant
     * it is called on acts as the fallback; a null code matches nothing.
     */
    @Override
    public InvestQuestionType matchesByCode(String code) {
        for (InvestQuestionType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        return null;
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

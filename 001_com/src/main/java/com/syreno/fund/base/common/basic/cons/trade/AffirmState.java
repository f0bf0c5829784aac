/*
 * Defines the display states of an affirmation and reuses the integer codes of the same-named
 * AffirmType constants, so a code means the same state in both types. It also offers lookup by
 * code and a code/name option list.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.AffirmType;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum AffirmState implements TypeApi<Integer> {

    INIT(AffirmType.INIT.getCode(),"未认定"),
    ING(AffirmType.ING.getCode(),"认定中"),
    AUDIT(AffirmType.AUDIT.getCode(),"审核中"),
    AUDIT_FAIL(AffirmType.AUDIT_FAIL.getCode(),"审核失败"),
    COMPLETE(AffirmType.COMPLETE.getCode(),"审核通过"),
    END(AffirmType.END.getCode(),"结束"),
    EXPIRE(AffirmType.EXPIRE.getCode(),"过期"),
    ;

    private final Integer code;
    private final String name;

    AffirmState(Integer code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Falls back to INIT when no constant's code equals the argument, including a null argument,
     * so callers never get null back.
     */
    public static AffirmState match(Integer code) {
        for (AffirmState value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return INIT;
    }

    /**
     * Ignores the receiver and lists every constant in declaration order as a code/name option, so
     * any constant can be used to call it.
     */
    public List<IntegerOptionItem> list(){
        return Arrays.stream(AffirmState.values()).map(t -> new IntegerOptionItem(t.getCode(),t.getName())).collect(Collectors.toList());
    }

    @Override
    public AffirmState getDefault() {
        return AffirmState.INIT;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

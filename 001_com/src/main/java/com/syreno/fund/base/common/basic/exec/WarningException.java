/*
 * Warning-type failure at the DEFAULT level, reported by default. Every constructor leaves the
 * level at DEFAULT, whether it is set explicitly by the three-argument form or inherited from the
 * base.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class WarningException extends BaseException {


    private static final long serialVersionUID = -5463393303124259589L;

    /**
     * Calls the base directly with report true; the level is DEFAULT from the base field.
     */
    public WarningException(TypeApi<Integer> typeApi) {
        super(typeApi.getCode().intValue(), typeApi.getName(), true);
    }

    public WarningException(TypeApi<Integer> typeApi, boolean report) {
        super(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public WarningException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    public WarningException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public WarningException(int code, String message) {
        super(code, message, true);
    }

    public WarningException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.DEFAULT);
    }

    /**
     * Message null, code 0, report false.
     */
    public WarningException() {
        super();
    }

}

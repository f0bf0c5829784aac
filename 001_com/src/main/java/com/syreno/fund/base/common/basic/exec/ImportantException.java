/*
 * Failure carrying the P1 level and reported by default. Only the three-argument code constructor,
 * and the single-argument ExceptionType constructor that delegates to it, set P1. The remaining
 * constructors go straight to the base and keep its default level.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class ImportantException extends BaseException {


    private static final long serialVersionUID = 2505720613187875731L;


    public ImportantException(TypeApi<Integer> typeApi) {
        super(typeApi.getCode().intValue(), typeApi.getName(), true);
    }

    public ImportantException(TypeApi<Integer> typeApi, boolean report) {
        super(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public ImportantException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    /**
     * For example, ImportantException(exceptionType, false) goes straight to the base, so its
     * level stays DEFAULT rather than P1.
     */
    public ImportantException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public ImportantException(int code, String message) {
        super(code, message, true);
    }

    public ImportantException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.P1);
    }

    /**
     * Message null, code 0, report false.
     */
    public ImportantException() {
        super();
    }

}

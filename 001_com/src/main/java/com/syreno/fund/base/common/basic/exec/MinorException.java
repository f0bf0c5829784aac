/*
 * Lower-severity failure carrying the P2 level and reported by default. Only the three-argument
 * code constructor, and the ExceptionType constructor that delegates to it, set P2. The other
 * constructors keep the base default level.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class MinorException extends BaseException {


    private static final long serialVersionUID = 2505720613187875731L;

    /**
     * Calls the base directly, so this instance reports but its level stays DEFAULT.
     */
    public MinorException(TypeApi<Integer> typeApi) {
        super(typeApi.getCode().intValue(), typeApi.getName(), true);
    }

    public MinorException(TypeApi<Integer> typeApi, boolean report) {
        super(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public MinorException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    public MinorException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public MinorException(int code, String message) {
        super(code, message, true);
    }

    public MinorException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.P2);
    }

    /**
     * Message null, code 0, report false.
     */
    public MinorException() {
        super();
    }

}

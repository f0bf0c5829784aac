/*
 * Business-rule failures at the DEFAULT level. Every constructor that takes a code and a message
 * reports by default, including the message-first form.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class BusinessException extends BaseException {


    private static final long serialVersionUID = 8223091749133654996L;

    /**
     * Calls the base directly, so the level is the base default, which here matches what the
     * three-argument constructor sets.
     */
    public BusinessException(TypeApi<Integer> typeApi) {
        super(typeApi.getCode().intValue(), typeApi.getName(), true);
    }

    public BusinessException(TypeApi<Integer> typeApi, boolean report) {
        super(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public BusinessException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    public BusinessException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public BusinessException(int code, String message) {
        super(code, message, true);
    }

    /**
     * Same argument order as the base class constructor, but this one reports true where the base
     * version reports false.
     */
    public BusinessException(String message, int code) {
        super(code, message, true);
    }

    public BusinessException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.DEFAULT);
    }

    /**
     * Leaves the message null, the code 0 and report false.
     */
    public BusinessException() {
        super();
    }

}

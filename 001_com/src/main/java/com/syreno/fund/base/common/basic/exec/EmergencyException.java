/*
 * Top-severity failure carrying the P0 level and reported by default. Only the three-argument code
 * constructor, and the single-argument ExceptionType constructor that delegates to it, set P0. The
 * other constructors call the base directly and keep the base default level.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class EmergencyException extends BaseException {


    private static final long serialVersionUID = 3029631159426985005L;

    /**
     * For example, new EmergencyException(typeApi) ends with report true and the DEFAULT level
     * code, not P0.
     */
    public EmergencyException(TypeApi<Integer> typeApi) {
        super(typeApi.getCode().intValue(), typeApi.getName(), true);
    }

    public EmergencyException(TypeApi<Integer> typeApi, boolean report) {
        super(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public EmergencyException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    public EmergencyException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public EmergencyException(int code, String message) {
        super(code, message, true);
    }

    public EmergencyException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.P0);
    }

    /**
     * Message null, code 0, report false, DEFAULT level.
     */
    public EmergencyException() {
        super();
    }

}

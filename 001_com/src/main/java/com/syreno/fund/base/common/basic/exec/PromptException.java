/*
 * User-facing prompt failures that default to not being reported. The code/message constructors in
 * either order pass report false, and the single-argument TypeApi and ExceptionType forms delegate
 * to them.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class PromptException extends BaseException {


    private static final long serialVersionUID = 8223091749133654996L;

    public PromptException(TypeApi<Integer> typeApi) {
        this(typeApi.getCode().intValue(), typeApi.getName());
    }

    /**
     * Delegates to the three-argument form, which sets DEFAULT explicitly; the caller's flag
     * decides reporting.
     */
    public PromptException(TypeApi<Integer> typeApi, boolean report) {
        this(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public PromptException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName());
    }

    /**
     * Calls the base directly; the level is still DEFAULT because the base starts there.
     */
    public PromptException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public PromptException(int code, String message) {
        super(code, message, false);
    }

    public PromptException(String message, int code) {
        super(code, message, false);
    }

    public PromptException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.DEFAULT);
    }

    /**
     * Message null, code 0, report false.
     */
    public PromptException() {
        super();
    }

}

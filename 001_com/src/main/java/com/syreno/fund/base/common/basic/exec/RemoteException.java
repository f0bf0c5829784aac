/*
 * Failure of a remote call, at the same P2 level as MinorException and reported by default. Only
 * the three-argument code constructor, and the ExceptionType constructor that delegates to it, set
 * P2. The rest keep the base default level.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public class RemoteException extends BaseException {


    private static final long serialVersionUID = 450953081421081531L;

    /**
     * Calls the base directly, so this instance reports but its level stays DEFAULT.
     */
    public RemoteException(TypeApi<Integer> typeApi) {
        super(typeApi.getCode().intValue(), typeApi.getName(), true);
    }

    public RemoteException(TypeApi<Integer> typeApi, boolean report) {
        super(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public RemoteException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    public RemoteException(ExceptionType exceptionType, boolean report) {
        super(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    public RemoteException(int code, String message) {
        super(code, message, true);
    }

    public RemoteException(int code, String message, boolean report) {
        super(code, message, report);
        super.setLevel(ExceptionLevel.P2);
    }

    /**
     * Message null, code 0, report false.
     */
    public RemoteException() {
        super();
    }

}

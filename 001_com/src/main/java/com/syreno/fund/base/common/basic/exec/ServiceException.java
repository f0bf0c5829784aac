package com.syreno.fund.base.common.basic.exec;

/**
 * Unchecked exception carrying a string error code, status and message, outside the BaseException
 * hierarchy.
 */
public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = -1309315013746921609L;

    private final String errorCode;
    private final String status;
    private final String errorMsg;

    /**
     * No message reaches the superclass, so getMessage() returns null; read getErrorMsg() instead.
     */
    public ServiceException(String errorCode, String status, String errorMsg) {
        this.errorCode = errorCode;
        this.status = status;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode(){
        return errorCode;
    }

    public String getErrorMsg(){
        return errorMsg;
    }

    public String getStatus() {
        return status;
    }
}

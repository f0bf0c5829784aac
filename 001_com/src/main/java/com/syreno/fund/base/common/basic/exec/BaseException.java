/*
 * Abstract base for the program's unchecked exceptions. Each one carries a numeric code, a report
 * flag, a severity level stored as a string code, and optional details about an upstream failure.
 * Constructors fix the code, message and report flag. The fluent setters return the same instance,
 * so origin details can be chained onto a new exception before it is thrown. Subclasses choose
 * their level by calling setLevel after the base constructor has run.
 */
package com.syreno.fund.base.common.basic.exec;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

public abstract class BaseException extends RuntimeException {


    private static final long serialVersionUID = -4905570906884632662L;

    public BaseException setReport(boolean report) {
        this.report = report;
        return this;
    }

    public BaseException setLevel(String level) {
        this.level = level;
        return this;
    }

    public BaseException setOriginResponseType(Class<?> originResponseType) {
        this.originResponseType = originResponseType;
        return this;
    }

    public BaseException setOriginExceptionType(Class<?> originExceptionType) {
        this.originExceptionType = originExceptionType;
        return this;
    }

    /**
     * Stores the enum's code string, so getLevel returns the same kind of value as
     * setLevel(String); a null argument fails with a NullPointerException.
     */
    public BaseException setLevel(ExceptionLevel level) {
        this.level = level.getCode();
        return this;
    }

    public BaseException setOriginCode(String originCode) {
        this.originCode = originCode;
        return this;
    }

    public BaseException setOriginException(Exception originException) {
        this.originException = originException;
        return this;
    }

    private int code;

    private String originCode;

    private boolean report;

    /**
     * Every instance starts at the DEFAULT level's code and keeps it unless a constructor or
     * caller sets another.
     */
    private String level = ExceptionLevel.DEFAULT.getCode();

    private Class<?> originResponseType;

    private Class<?> originExceptionType;

    /**
     * Leaves report false, whereas the TypeApi and ExceptionType constructors report by default.
     */
    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * Leaves the message null and the code 0.
     */
    public BaseException() {
    }

    public BaseException(TypeApi<Integer> typeApi) {
        this(typeApi, true);
    }

    public BaseException(TypeApi<Integer> typeApi, boolean report) {
        this(typeApi.getCode().intValue(), typeApi.getName(), report);
    }

    public BaseException(ExceptionType exceptionType) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), true);
    }

    public BaseException(ExceptionType exceptionType, boolean report) {
        this(exceptionType.getCode().intValue(), exceptionType.getName(), report);
    }

    /**
     * This code-first two-argument form defaults report to false.
     */
    public BaseException(int code, String message) {
        this(code, message, false);
    }

    public BaseException(int code, String message, boolean report) {
        super(message);
        this.code = code;
        this.report = report;
    }


    public int getCode() {
        return code;
    }

    public String getOriginCode() {
        return originCode;
    }

    public boolean isReport() {
        return report;
    }

    public String getLevel() {
        return level;
    }

    public Class<?> getOriginResponseType() {
        return originResponseType;
    }

    public Class<?> getOriginExceptionType() {
        return originExceptionType;
    }

    private Exception originException;

    public Exception getOriginException() {
        return originException;
    }


}

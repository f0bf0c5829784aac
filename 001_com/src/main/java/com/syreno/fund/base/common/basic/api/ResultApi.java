/*
 * Serializable result exposing a code and a success flag; verify returns the same object by
 * default.
 */
package com.syreno.fund.base.common.basic.api;

import java.io.Serializable;

public interface ResultApi extends Serializable {
    int getCode();

    boolean isSuccess();

    default ResultApi verify(){
        return this;
    }

}

/*
 * Static-only logging helper whose log method takes an exception category and has an empty body,
 * so calls currently have no effect; the private constructor throws on construction.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionCategory;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtil implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(LogUtil.class);

    private LogUtil(){
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    public static void log(ExceptionCategory exceptionCategory){
    }
}

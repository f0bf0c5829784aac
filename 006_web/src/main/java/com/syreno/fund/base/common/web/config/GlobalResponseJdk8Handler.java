/*
 * Turns exceptions escaping javax MVC controllers into Result response bodies, delegating each one
 * to ExceptionUtil.toResult. Dedicated handlers cover upload-size, validation and binding
 * failures, and Spring routes any other Exception to the catch-all. The advice is gated only by
 * the presence of the javax servlet API.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.response.Result;
import com.syreno.fund.base.common.util.StrUtil;
import com.syreno.fund.base.common.web.util.ExceptionUtil;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.ValidationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MaxUploadSizeExceededException;

@ControllerAdvice
@ConditionalOnClass(name = "javax.servlet.http.HttpServletRequest")
public class GlobalResponseJdk8Handler implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(GlobalResponseJdk8Handler.class);

    private static final long serialVersionUID = -6141781983473025862L;

    public GlobalResponseJdk8Handler() {
        log.info("{} GlobalResponseJdk8Handler.GlobalResponseJdk8Handler", "================ >>>>>>>>>>>>>>>>");
    }

    @ExceptionHandler(value = {Exception.class, BaseException.class})
    @ResponseBody
    public Result exceptionHandler(HttpServletRequest request, HttpServletResponse response, Exception e) {
        // Only the catch-all supplies a real status callback, one setting 401; ExceptionUtil
        // decides whether to invoke it.
        return ExceptionUtil.toResult(e, t -> response.setStatus(HttpStatus.UNAUTHORIZED.value()), request::getRequestURI);
    }

    @ExceptionHandler(value = MaxUploadSizeExceededException.class)
    @ResponseBody
    public Result maxUploadSizeExceptionHandler(HttpServletRequest request, HttpServletResponse response, MaxUploadSizeExceededException e) {
        // The empty callback leaves the response status alone; code and message are fixed by
        // MAX_UPLOAD_SIZE.
        return ExceptionUtil.toResult(e, t -> {
        }, request::getRequestURI, true, ExceptionType.MAX_UPLOAD_SIZE.getCode(), ExceptionType.MAX_UPLOAD_SIZE.getName());
    }

    @ExceptionHandler(value = ValidationException.class)
    @ResponseBody
    public Result validationExceptionHandler(HttpServletRequest request, HttpServletResponse response, ValidationException e) {
        // The message is taken straight from the ValidationException.
        return ExceptionUtil.toResult(e, t -> {
        }, request::getRequestURI, true, ExceptionType.REQUEST_PARAM_VALIDATION.getCode(), e.getMessage());
    }

    /**
     * validation参数校验 BindException
     */
    @ExceptionHandler(value = BindException.class)
    @ResponseBody
    public Result validationExceptionHandler(HttpServletRequest request, HttpServletResponse response, BindException e) {
        // The first error in the binding result supplies the message, and e.getMessage() is the
        // fallback when that result has no errors.
        return ExceptionUtil.toResult(e, t -> {
        }, request::getRequestURI, true, ExceptionType.REQUEST_PARAM_VALIDATION.getCode(), e.getBindingResult().getAllErrors().stream().map(t -> StrUtil.defaultIfBlank(t.getDefaultMessage())).findFirst().orElse(e.getMessage()));
    }
}

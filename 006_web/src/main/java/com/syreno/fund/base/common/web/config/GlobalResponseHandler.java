/*
 * Turns exceptions escaping MVC controllers into Result bodies written as the response, each
 * through ExceptionUtil.toResult. Spring picks the most specific matching handler, so upload-size,
 * ValidationException and BindException errors reach their own methods, and everything else falls
 * to the catch-all. The advice is registered only when the jakarta servlet API is present and the
 * application is not configured as reactive.
 */
package com.syreno.fund.base.common.web.config;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.response.Result;
import com.syreno.fund.base.common.util.StrUtil;
import com.syreno.fund.base.common.web.util.ExceptionUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.ValidationException;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MaxUploadSizeExceededException;

@ControllerAdvice
@Conditional(GlobalResponseHandler.GlobalResponseHandlerCondition.class)
@ConditionalOnClass(name = "jakarta.servlet.http.HttpServletRequest")
public class GlobalResponseHandler implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(GlobalResponseHandler.class);

    private static final long serialVersionUID = -2381969632940206983L;

    public GlobalResponseHandler() {
        log.info("{} GlobalResponseHandler.GlobalResponseHandler", "================ >>>>>>>>>>>>>>>>");
    }

    @ExceptionHandler(value = {Exception.class, BaseException.class})
    @ResponseBody
    public Result exceptionHandler(HttpServletRequest request, HttpServletResponse response, Exception e) {
        // The catch-all gives ExceptionUtil a callback that sets status 401 and a supplier of the
        // request URI; when the callback runs is decided inside toResult.
        return ExceptionUtil.toResult(e, t -> response.setStatus(HttpStatus.UNAUTHORIZED.value()), request::getRequestURI);
    }

    @ExceptionHandler(value = MaxUploadSizeExceededException.class)
    @ResponseBody
    public Result maxUploadSizeExceptionHandler(HttpServletRequest request, HttpServletResponse response, MaxUploadSizeExceededException e) {
        // The callback is a no-op, so the status is left unchanged here; the error code and
        // message come from the MAX_UPLOAD_SIZE type rather than from the exception.
        return ExceptionUtil.toResult(e, t -> {
        }, request::getRequestURI, true, ExceptionType.MAX_UPLOAD_SIZE.getCode(), ExceptionType.MAX_UPLOAD_SIZE.getName());
    }

    @ExceptionHandler(value = ValidationException.class)
    @ResponseBody
    public Result validationExceptionHandler(HttpServletRequest request, HttpServletResponse response, ValidationException e) {
        // Uses the request-validation code with the exception's own message as the text.
        return ExceptionUtil.toResult(e, t -> {
        }, request::getRequestURI, true, ExceptionType.REQUEST_PARAM_VALIDATION.getCode(), e.getMessage());
    }

    /**
     * validation参数校验 BindException
     */
    @ExceptionHandler(value = BindException.class)
    @ResponseBody
    public Result validationExceptionHandler(HttpServletRequest request, HttpServletResponse response, BindException e) {
        // Reports only the first binding error's default message; when the binding result holds no
        // errors at all, the exception's message is used instead.
        return ExceptionUtil.toResult(e, t -> {
        }, request::getRequestURI, true, ExceptionType.REQUEST_PARAM_VALIDATION.getCode(), e.getBindingResult().getAllErrors().stream().map(t -> StrUtil.defaultIfBlank(t.getDefaultMessage())).findFirst().orElse(e.getMessage()));
    }

    public static class GlobalResponseHandlerCondition implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            String property = context.getEnvironment().getProperty("spring.main.web-application-type");
            // An unset value, or any value other than reactive, matches: servlet or none give
            // true, while reactive gives false.
            return StrUtil.isBlank(property) || !"reactive".equals(property);
        }
    }
}

/*
 * Common response envelope carrying a return code, a message and two tracing ids. Its code starts
 * at the success code, and isSuccess compares against that same code. verify either returns this
 * for chaining or throws.
 */
package com.syreno.fund.base.common.basic.response;

import com.syreno.fund.base.common.basic.api.ResultApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 通用返回结构
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class Result implements ResultApi {
    private static final long serialVersionUID = -1618291377447557581L;
    /**
     * 返回码，默认成功
     */
    private int code = ExceptionType.IT_IS_NOT_A_EXCEPTION.getCode();
    /**
     * 返回消息
     */
    private String message;
    /**
     * 请求日志id
     */
    private String httpLogId;
    /**
     * 链路id
     */
    private String traceId;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean isSuccess() {
        return ExceptionType.IT_IS_NOT_A_EXCEPTION.getCode() == code;
    }

    /**
     * 失败的返回抛出带返回码和消息的业务异常
     */
    @Override
    public Result verify() {
        if (!isSuccess()) {
            // Any code other than the success one ends here, including negative codes such as -7,
            // with the code and message carried over.
            throw new BusinessException(code, message);
        }
        return this;
    }
}

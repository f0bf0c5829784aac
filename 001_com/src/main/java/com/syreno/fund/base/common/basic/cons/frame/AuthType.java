/*
 * Selects how requests are authenticated, keyed by integer code; lookup is strict and throws for
 * unknown codes, while skipAuth only tests for the no-check value.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.Arrays;

/**
 * 类描述：鉴权方式
 * 0 authority项目校验
 * 1 gateway自己校验
 * -1 不校验
 *
 */
public enum AuthType implements TypeApi<Integer> {
    @Deprecated
    INTERFACE(0, "jdk8的authority项目校验"),
    AUTHORITY(1, "gateway自己校验"),
    NONE(-1, "不校验")
    ;

    private final Integer code;
    private final String name;

    AuthType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * @param code code值
     * @return 匹配code实例
     */
    public static AuthType match(Integer code) {
        // There is no fallback here: null or an unknown code such as 2 throws BusinessException
        // with TYPE_NOT_MATCH.
        return Arrays.stream(values()).filter(temp -> temp.code.equals(code)).findFirst().orElseThrow(() -> new BusinessException(ExceptionType.TYPE_NOT_MATCH));
    }

    /**
     * @param code code值
     * @return 不校验
     */
    public static boolean skipAuth(Integer code) {
        // True only for -1; a null code gives false, since NONE's code is the receiver of equals.
        return NONE.getCode().equals(code);
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

}

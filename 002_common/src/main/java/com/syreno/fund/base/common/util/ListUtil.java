package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ListUtil {
    private static final Logger log = LoggerFactory.getLogger(ListUtil.class);

    private ListUtil(){
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * T: 获取第一个(非空)
     *
     * @param l
     * @param t
     * @return
     * @throws BaseException
     */
    public static <T> T getFirst(List<T> l, TypeApi<Integer> t) throws BaseException {
        // Null and empty lists both raise the given error type rather than returning null.
        if(null == l || l.isEmpty()){
            throw new BusinessException(t);
        }
        return l.get(0);
    }

    /**
     * T to R: 获取第一个(非空)
     *
     * @param l
     * @param function
     * @param <T>
     * @param <R>
     * @return
     */
    public static <T, R> R getFirst(List<T> l, Function<T, R> function) throws BaseException {
        return getFirst(l, function, null);
    }

    /**
     * T to R: 获取第一个(非空)
     *
     * @param l
     * @param function
     * @param <T>
     * @param <R>
     * @return
     */
    public static <T, R> R getFirst(List<T> l, Function<T, R> function, R defaultValue) throws BaseException {
        // The default is returned for a null or empty list. It is also returned when the function
        // maps the first element to null.
        return null == l || l.isEmpty() ? defaultValue : Optional.ofNullable(function.apply(l.get(0))).orElse(defaultValue);
    }
}

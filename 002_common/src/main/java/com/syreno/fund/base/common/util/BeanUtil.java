package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 对象工具类
 */
public class BeanUtil {

	/**
	 * The constructor throws, so the class can never be instantiated, even by reflection.
	 */
	private BeanUtil() {
		throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
	}
	
	/**
	 * 为空返回默认
	 * @param obj 对象
	 * @param defaultValue 默认值
	 * @param <T> 泛型对象
	 * @return {@code <T>}
	 */
	public static <T> T  defaultIfNull(T obj,T defaultValue){
		return null == obj ? defaultValue : obj;
	}

	/**
	 * 为空返回默认
	 * @param obj 对象
	 * @param defaultSupplier defaultSupplier
	 * @param <T> 泛型对象
	 * @return {@code <T>}
	 */
	public static <T> T  defaultIfNull(T obj, Supplier<T> defaultSupplier){
		// The supplier is called only when obj is null, so a costly default is built lazily.
		return null == obj? defaultSupplier.get() : obj;
	}


	/**
	 * 非空包装转换(为空直接返回空)
	 * @param o 转换对象
	 * @param function 转换函数
	 * @param <T> 泛型参数
	 * @param <R> 泛型返回送
	 * @return {@code <R>} 返回转换结果
	 */
	public static <T,R> R wrapperIfNotNull(T o, Function<T,R> function){
		return wrapperIfNotNull(o,function,null,null);
	}

	/**
	 * 非空包装转换(非空包装)
	 * @param o 转换对象
	 * @param function 转换函数
	 * @param type 异常信息类型(通常枚举servicetypeenum)
	 * @param <T> 泛型参数
	 * @param <R> 泛型返回送
	 * @return {@code <R>} 返回转换结果
	 */
	public static <T,R> R wrapper(T o, Function<T,R> function,TypeApi<Integer> type)throws BaseException{
		// A null type falls back to OBJECT_IS_NULL, so this variant always throws on a null input
		// instead of returning null.
		return wrapperIfNotNull(o,function,null,null == type? ExceptionType.OBJECT_IS_NULL: type);
	}

	/**
	 * 非空包装转换(为空返回默认值)
	 * @param o 转换对象
	 * @param function 转换函数
	 * @param defaultValue 默认值
	 * @param <T> 泛型参数
	 * @param <R> 泛型返回送
	 * @return {@code <R>} 返回转换结果
	 */
	public static <T,R> R wrapperIfNotNull(T o, Function<T,R> function,R defaultValue){
		return wrapperIfNotNull(o,function,defaultValue,null);
	}

	/**
	 * 非空包装转换(如果非空进行转换,为空返回默认值或抛出异常)
	 * @param o 转换对象
	 * @param function 转换函数
	 * @param defaultValue 默认值
	 * @param type 异常信息类型(通常枚举servicetypeenum)
	 * @param <T> 泛型参数
	 * @param <R> 泛型返回送
	 * @return {@code <R>} 返回转换结果
	 */
	public static <T,R> R wrapperIfNotNull(T o, Function<T,R> function,R defaultValue,TypeApi<Integer> type)throws BaseException{
		// A non-null type takes precedence: a null input throws and defaultValue is ignored. The
		// function is never called with null.
		if(null == o){
			if(null != type){
				throw new BusinessException(type);
			}
			return defaultValue;
		}
		return function.apply(o);
	}

}

/*
 * Static helpers that turn a bean into a property map and any object into a string. The private
 * constructor throws, so no instance can be created, not even by reflection.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.bean.BeanUtil;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.Arrays;
import java.util.Map;

/**
 * 对象转换工具类
 */
public class ObjectConvert {

    private ObjectConvert() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 对象属性转为 map，忽略给出的属性
     */
    public static Map<String, Object> transBean2Map(Object obj, String[] ignoreKeys) {
        Map<String, Object> map = BeanUtil.beanToMap(obj);
        if (null != ignoreKeys) {
            // Removing through the keySet view deletes the matching entries from the map itself.
            // Names that are not in the map are ignored.
            map.keySet().removeAll(Arrays.asList(ignoreKeys));
        }
        return map;
    }

    /**
     * 对象转字符串，null 为空字符串
     */
    public static String getString(Object obj) {
        // Delegates to the project's StrUtil, so null yields an empty string.
        return StrUtil.objectToString(obj);
    }
}

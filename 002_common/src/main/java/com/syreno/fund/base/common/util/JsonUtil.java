/*
 * Reads a value from nested JSON objects by a path of keys, with the last key read as the
 * requested type. Every public method delegates to getObjectIfNull and differs only in what
 * happens when nothing is found: a default value is returned, an exception is thrown, or null
 * comes back.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.exec.BusinessException;

/**
 * json 操作工具类
 *
 */
public class JsonUtil {

    public static <T> T getValue(JSONObject json, Class<T> clazz, String... keyList){
        // A missing value throws a new JSON_PARSE_FAIL BusinessException.
        return getObject(json, clazz, new BusinessException(ExceptionType.JSON_PARSE_FAIL), keyList);
    }

    public static <T> T getValueIfNull(JSONObject json, Class<T> clazz, T defaultValue, String... keyList){
        return getObjectIfNull(json, clazz, new BusinessException(ExceptionType.JSON_PARSE_FAIL), defaultValue, keyList);
    }

    public static <T> T requestValue(JSONObject json, Class<T> claszz, String... keyList){
        // With no exception and no default, a missing value comes back as null.
        return getObject(json, claszz, null, keyList);
    }


    public static <T> T getObject(JSONObject json, Class<T> clazz, BaseException exception, String... keyList){
        return getObjectIfNull(json, clazz, exception, null, keyList);
    }

    public static <T> T getObjectIfNull(JSONObject json, Class<T> clazz, BaseException exception, T defaultValue, String... keyList){
        // Every key but the last descends one level, so keys a, b, c read json.a.b.c; a level that
        // yields null ends the walk and is handled like an absent value.
        for(int i=0; i< keyList.length; i++){
            String key = keyList[i];
            //中间层级不存在时，按不包含值处理
            if(null == json){
                break;
            }
            if(i<keyList.length-1){
                json = json.getJSONObject(key);
            }else{
                Object obj;
                // The requested class picks the typed getter, any other class is read through
                // getBean, and the result is cast unchecked to T.
                if(JSONObject.class.isAssignableFrom(clazz)){
                    obj = json.getJSONObject(key);
                }else if(JSONArray.class.isAssignableFrom(clazz)){
                    obj = json.getJSONArray(key);
                }else if(String.class.isAssignableFrom(clazz)){
                    obj = json.getStr(key);
                }else if(Integer.class.isAssignableFrom(clazz)||int.class.equals(clazz)){
                    obj = json.getInt(key);
                }else{
                    obj = json.getBean(key, clazz);
                }
                if(null != obj){
                    return (T)obj;
                }
            }
        }

        //不包含值，并且提供默认值，返回默认值
        if(null != defaultValue){
            return defaultValue;
        }

        //不包含值，并且存在异常，抛出异常
        if(null != exception){
            throw exception;
        }

        return null;
    }
}

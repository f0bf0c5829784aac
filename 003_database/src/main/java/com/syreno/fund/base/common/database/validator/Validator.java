/*
 * Turns the column descriptions that ColumnDefinition derives from a class into a JSON array of
 * validation rules, one element per column. Each element maps one column name to its type, min,
 * max, required flag and message.
 */
package com.syreno.fund.base.common.database.validator;

import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.database.helper.converter.Java2Validator;
import com.syreno.fund.base.common.database.helper.definition.ColumnDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生成验证器
 *
 */
public class Validator {


    /**
     * 根据类对象生成 验证表达式的json
     *
     * <pre>
     *     生成格式如下：
     *     [
     *       {
     *         "字段名": {
     *           "type": "类型",
     *           "min": 最小值,
     *           "max": 最大值,
     *           "required": 是否必填,
     *           "message": "字段注释"
     *         }
     *       }
     *     ]
     * </pre>
     * @param clazz 类对象
     * @return json字符串
     */
    public static String toValidator(Class<?> clazz) {
        // Each map is read by the keys columnName, columnType, notNull, min, max and comment; a
        // value of another type makes the casts below throw ClassCastException.
        List<HashMap<String, Object>> list = ColumnDefinition.generateColumnNoConvert(clazz);
        List<Map<String, Map<String, Object>>> resList = new ArrayList<>();
        for (Map<String, Object> map : list) {
            // 字段名称
            String columnName = (String) map.get("columnName");
            // 字段类型
            Class<?> columnType = (Class<?>) map.get("columnType");
            // 是否非空
            Boolean notNull = (Boolean) map.get("notNull");
            // 最小值
            Integer min = (Integer) map.get("min");
            // 最大值
            Integer max = (Integer) map.get("max");
            // 字段注释
            String comment = (String) map.get("comment");
            // 字段名 -> 字段属性
            Map<String, Map<String, Object>> columnObj = new HashMap<>();
            // 字段属性，即上面除字段名外的属性
            Map<String, Object> prop = new HashMap<>();
            // Java2Validator maps the Java class to a validator type name; the other values are
            // copied as read.
            prop.put("type", Java2Validator.getDataType(columnType));
            prop.put("min", min);
            prop.put("max", max);
            prop.put("required", notNull);
            prop.put("message", comment);
            columnObj.put(columnName, prop);
            // A new single-entry map per column keeps the list in column order, and duplicate
            // names stay as separate elements.
            resList.add(columnObj);
        }

        // An empty column list gives an empty JSON array.
        return JSONUtil.toJsonStr(resList);
    }

}

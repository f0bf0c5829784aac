/*
 * Classifies a Java wrapper or date class into one of four coarse categories (boolean, number,
 * string or date) through a static lookup table filled once at class load. Any other class is
 * rejected with an exception.
 */
package com.syreno.fund.base.common.database.helper.converter;

import java.util.HashMap;
import java.util.Map;

public class Java2Validator {
    private static final Map<Class<?>, String> javaToDataTypeMap = new HashMap<>();

    static {
        javaToDataTypeMap.put(Boolean.class, "boolean");
        javaToDataTypeMap.put(Byte.class, "number");
        javaToDataTypeMap.put(Short.class, "number");
        javaToDataTypeMap.put(Integer.class, "number");
        javaToDataTypeMap.put(Long.class, "number");
        javaToDataTypeMap.put(Float.class, "number");
        javaToDataTypeMap.put(Double.class, "number");
        javaToDataTypeMap.put(java.math.BigDecimal.class, "number");
        javaToDataTypeMap.put(String.class, "string");
        javaToDataTypeMap.put(java.util.Date.class, "date");
        javaToDataTypeMap.put(java.sql.Time.class, "date");
        javaToDataTypeMap.put(java.sql.Timestamp.class, "date");
    }

    /**
     * The lookup is by exact class, so primitives fail: Integer.class gives number, but int.class
     * and java.sql.Date.class both throw IllegalArgumentException.
     */
    public static String getDataType(Class<?> javaType) {
        String dataType = javaToDataTypeMap.get(javaType);
        if (dataType == null) {
            throw new IllegalArgumentException("Unsupported Java type: " + javaType.getName());
        }
        return dataType;
    }
}

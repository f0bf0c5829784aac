/*
 * Oracle implementation of the type-name contract. A static table, filled once at class load, maps
 * Java classes to Oracle column type names, collapsing every numeric wrapper and Boolean to NUMBER
 * and every date or time class to TIMESTAMP.
 */
package com.syreno.fund.base.common.database.helper.converter;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OracleDataTypeConverter implements DataTypeConverter {

    private static final Map<Class<?>, String> javaToOracleDataType = new HashMap<>();

    static {
        javaToOracleDataType.put(Integer.class, "NUMBER");
        javaToOracleDataType.put(Long.class, "NUMBER");
        javaToOracleDataType.put(Float.class, "NUMBER");
        javaToOracleDataType.put(Double.class, "NUMBER");
        javaToOracleDataType.put(Boolean.class, "NUMBER");
        javaToOracleDataType.put(BigDecimal.class, "DECIMAL");
        javaToOracleDataType.put(String.class, "VARCHAR2");
        javaToOracleDataType.put(Date.class, "TIMESTAMP");
        javaToOracleDataType.put(Time.class, "TIMESTAMP");
        javaToOracleDataType.put(Timestamp.class, "TIMESTAMP");
        javaToOracleDataType.put(Clob.class, "CLOB");
        javaToOracleDataType.put(Blob.class, "BLOB");
        // Support for byte[]
        javaToOracleDataType.put(byte[].class, "BLOB");
        // Support for char[]
        javaToOracleDataType.put(char[].class, "CLOB");
    }

    /**
     * The lookup is by exact class, so primitives such as int.class are not keys and throw
     * IllegalArgumentException, as does any other unmapped class.
     */
    @Override
    public String convert(Class<?> javaDataType) {
        String oracleDataType = javaToOracleDataType.get(javaDataType);
        if (oracleDataType == null) {
            throw new IllegalArgumentException("Unsupported Java data type: " + javaDataType.getName());
        }
        return oracleDataType;
    }

    /**
     * Delegates to whichever converter is passed and ignores this class's table, so passing a
     * MySQLDataTypeConverter for Long.class yields BIGINT, not NUMBER.
     */
    public static String convertToDataType(Class<?> javaDataType, DataTypeConverter dataTypeConverter) {
        return dataTypeConverter.convert(javaDataType);
    }
}

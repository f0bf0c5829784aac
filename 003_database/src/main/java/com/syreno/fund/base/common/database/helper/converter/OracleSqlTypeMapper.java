/*
 * Resolves a Java field type to the java.sql.Types constant used for Oracle, from a static table
 * built once at class load. Every numeric primitive and wrapper maps to Types.NUMERIC, strings map
 * to VARCHAR, and date or time classes map to TIMESTAMP or TIME.
 */
package com.syreno.fund.base.common.database.helper.converter;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OracleSqlTypeMapper {

    private static final Map<Class<?>, Integer> javaToSqlTypeMap = new HashMap<>();

    static {
        // Primitive boolean maps to BIT while the Boolean wrapper maps to NUMERIC, so the result
        // depends on whether a field is declared boolean or Boolean.
        javaToSqlTypeMap.put(boolean.class, Types.BIT);
        javaToSqlTypeMap.put(byte.class, Types.NUMERIC);
        javaToSqlTypeMap.put(short.class, Types.NUMERIC);
        javaToSqlTypeMap.put(int.class, Types.NUMERIC);
        javaToSqlTypeMap.put(long.class, Types.NUMERIC);
        javaToSqlTypeMap.put(float.class, Types.NUMERIC);
        javaToSqlTypeMap.put(double.class, Types.NUMERIC);

        javaToSqlTypeMap.put(Boolean.class, Types.NUMERIC);
        javaToSqlTypeMap.put(Byte.class, Types.NUMERIC);
        javaToSqlTypeMap.put(Short.class, Types.NUMERIC);
        javaToSqlTypeMap.put(Integer.class, Types.NUMERIC);
        javaToSqlTypeMap.put(Long.class, Types.NUMERIC);
        javaToSqlTypeMap.put(Float.class, Types.NUMERIC);
        javaToSqlTypeMap.put(Double.class, Types.NUMERIC);
        javaToSqlTypeMap.put(BigDecimal.class, Types.NUMERIC);

        javaToSqlTypeMap.put(String.class, Types.VARCHAR);

        javaToSqlTypeMap.put(Date.class, Types.TIMESTAMP);
        javaToSqlTypeMap.put(Time.class, Types.TIME);
        javaToSqlTypeMap.put(Timestamp.class, Types.TIMESTAMP);
    }

    /**
     * This is an exact-class lookup; unmapped classes such as char.class throw
     * IllegalArgumentException.
     */
    public static int getSqlType(Class<?> javaType) {
        Integer sqlType = javaToSqlTypeMap.get(javaType);
        if (sqlType == null) {
            throw new IllegalArgumentException("Unsupported Java type: " + javaType.getName());
        }
        return sqlType;
    }
}

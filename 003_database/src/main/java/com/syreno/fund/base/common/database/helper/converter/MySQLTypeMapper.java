/*
 * Resolves a Java field type to the java.sql.Types constant used for MySQL, from a static table
 * built once at class load. Primitives and their wrappers share codes, so int.class and
 * Integer.class both give Types.INTEGER.
 */
package com.syreno.fund.base.common.database.helper.converter;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MySQLTypeMapper {

    private static final Map<Class<?>, Integer> javaToSqlTypeMap = new HashMap<>();

    static {
        // The primitive entries let reflected field types such as int.class resolve without boxing
        // them first.
        javaToSqlTypeMap.put(boolean.class, Types.BIT);
        javaToSqlTypeMap.put(byte.class, Types.TINYINT);
        javaToSqlTypeMap.put(short.class, Types.SMALLINT);
        javaToSqlTypeMap.put(int.class, Types.INTEGER);
        javaToSqlTypeMap.put(long.class, Types.BIGINT);
        javaToSqlTypeMap.put(float.class, Types.FLOAT);
        javaToSqlTypeMap.put(double.class, Types.DOUBLE);

        javaToSqlTypeMap.put(Boolean.class, Types.BIT);
        javaToSqlTypeMap.put(Byte.class, Types.TINYINT);
        javaToSqlTypeMap.put(Short.class, Types.SMALLINT);
        javaToSqlTypeMap.put(Integer.class, Types.INTEGER);
        javaToSqlTypeMap.put(Long.class, Types.BIGINT);
        javaToSqlTypeMap.put(Float.class, Types.FLOAT);
        javaToSqlTypeMap.put(Double.class, Types.DOUBLE);
        javaToSqlTypeMap.put(BigDecimal.class, Types.DECIMAL);

        javaToSqlTypeMap.put(String.class, Types.VARCHAR);

        // java.util.Date is generated as DATETIME, which the driver reports as TIMESTAMP.
        javaToSqlTypeMap.put(Date.class, Types.TIMESTAMP);
        javaToSqlTypeMap.put(Time.class, Types.TIME);
        javaToSqlTypeMap.put(Timestamp.class, Types.TIMESTAMP);
    }

    /**
     * Throws IllegalArgumentException for any unmapped class, for example char.class or
     * byte[].class, rather than falling back to a default; the found Integer is unboxed on return.
     */
    public static int getSqlType(Class<?> javaType) {
        Integer sqlType = javaToSqlTypeMap.get(javaType);
        if (sqlType == null) {
            throw new IllegalArgumentException("Unsupported Java type: " + javaType.getName());
        }
        return sqlType;
    }
}

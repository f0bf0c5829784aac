/*
 * Contract for mapping a Java class to a database type name string.
 */
package com.syreno.fund.base.common.database.helper.converter;

public interface DataTypeConverter {
    String convert(Class<?> javaDataType);
}

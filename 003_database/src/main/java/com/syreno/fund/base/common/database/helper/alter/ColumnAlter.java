/*
 * Builds a single ALTER TABLE statement that adds or modifies one column. The column's type and
 * length come from the definition ColumnDefinition derives for the entity class with the given
 * converter.
 */
package com.syreno.fund.base.common.database.helper.alter;

import com.syreno.fund.base.common.database.helper.converter.DataTypeConverter;
import com.syreno.fund.base.common.database.helper.definition.ColumnDefinition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnAlter {

    private static final String ADD_OPERATION = "ADD";
    private static final String MODIFY_OPERATION = "MODIFY";

    /**
     * Takes the first entry whose columnName equals columnName exactly and returns an empty string
     * when none does. For example, a VARCHAR column NAME of length 64 under ADD gives "ALTER TABLE
     * T ADD NAME VARCHAR(64);".
     */
    private static String generateAddOrModifyColumn(String tableName, String columnName, Class<?> clazz, DataTypeConverter converter, String operation) {
        String columnType = "";
        String length = "";

        List<HashMap<String, Object>> list = ColumnDefinition.generateColumn(clazz, converter);
        for (Map<String, Object> map : list) {
            if (columnName.equals(map.get("columnName"))) {
                columnType = map.get("columnType").toString();
                length = map.get("length") != null ? map.get("length").toString() : "";
                break;
            }
        }

        if (columnType.isEmpty()) {
            return "";
        }

        // A bare DECIMAL type is given a fixed precision of 38 and a scale of 10.
        if ("DECIMAL".equals(columnType)) {
            columnType = "DECIMAL(38,10)";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("ALTER TABLE ").append(tableName).append(" ").append(operation).append(" ").append(columnName).append(" ").append(columnType);

        // Without a length the type is written alone, for example "ALTER TABLE T MODIFY AGE INT;".
        if (!length.isEmpty()) {
            sb.append("(").append(length).append(")");
        }

        sb.append(";");

        return sb.toString();
    }

    public static String columnAdd(String tableName, String columnName, Class<?> clazz, DataTypeConverter converter) {
        return generateAddOrModifyColumn(tableName, columnName, clazz, converter, ADD_OPERATION);
    }

    public static String columnModify(String tableName, String columnName, Class<?> clazz, DataTypeConverter converter) {
        return generateAddOrModifyColumn(tableName, columnName, clazz, converter, MODIFY_OPERATION);
    }
    
}

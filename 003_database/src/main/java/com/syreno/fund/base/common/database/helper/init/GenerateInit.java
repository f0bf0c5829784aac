/*
 * Renders the initial DDL for one entity class. The parts are joined in this order: the CREATE
 * TABLE statement with its constraints, the table comment, the column comments and the index
 * statements. The table and column definitions come from the class. The converter, chosen by
 * databaseType, maps each field's Java type to a column type, and port is handed on to the
 * constraint and index generators. For MYSQL the finished text is rewritten as a whole; any other
 * type, null included, uses the Oracle converter and returns the text unchanged.
 */
package com.syreno.fund.base.common.database.helper.init;

import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.database.helper.converter.DataTypeConverter;
import com.syreno.fund.base.common.database.helper.converter.MySQLDataTypeConverter;
import com.syreno.fund.base.common.database.helper.converter.OracleDataTypeConverter;
import com.syreno.fund.base.common.database.helper.definition.ColumnDefinition;
import com.syreno.fund.base.common.database.helper.definition.ConstraintDefinition;
import com.syreno.fund.base.common.database.helper.definition.IndexDefinition;
import com.syreno.fund.base.common.database.helper.definition.TableDefinition;

import java.util.Map;

/**
 * Builds the initial DDL of one entity class: CREATE TABLE with its constraints, the table and
 * column comments, then the indexes. The Oracle form is the base; MYSQL rewrites it through
 * MySQLDataTypeConverter.convert2MySQL.
 */
public class GenerateInit {

    private GenerateInit() {
    }

    public static String generateInitSql(Class<?> clazz, String port, DatabaseType databaseType) {
        DataTypeConverter converter = DatabaseType.MYSQL.equals(databaseType) ? new MySQLDataTypeConverter() : new OracleDataTypeConverter();
        Map<String, String> table = TableDefinition.generateTable(clazz);
        String tableName = table.get("tableName");
        TableDefinition tableDefinition = new TableDefinition(tableName, table.get("classFunction"));
        for (Map<String, Object> column : ColumnDefinition.generateColumn(clazz, converter)) {
            // A column map without a length gets 0. notNull counts only when it is Boolean.TRUE,
            // so a missing or null flag leaves the column nullable.
            tableDefinition.addColumn((String) column.get("columnName"), (String) column.get("columnType"),
                    (Integer) column.getOrDefault("length", 0), Boolean.TRUE.equals(column.get("notNull")),
                    (String) column.get("defaultValue"), (String) column.get("comment"));
        }
        // Only the create statement and the table comment get a newline here; the column comment
        // and index text are appended exactly as they are returned.
        String ddl = tableDefinition.generateCreateTableSql(ConstraintDefinition.generateSqlEntry(clazz, port)) + "\n"
                + tableDefinition.generateTableCommentSql() + "\n"
                + tableDefinition.generateColumnCommentSql()
                + IndexDefinition.generateSqlEntry(clazz, port, tableName);
        return DatabaseType.MYSQL.equals(databaseType) ? MySQLDataTypeConverter.convert2MySQL(ddl) : ddl;
    }
}

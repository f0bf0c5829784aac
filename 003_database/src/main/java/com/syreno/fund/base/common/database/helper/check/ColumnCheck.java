/*
 * Compares entity classes with the columns the database reports and produces ALTER and COMMENT
 * statements for the differences. getColumn turns each class into a table name mapped to
 * upper-case underscore field names and their Java types. checkFields reads the live columns
 * through JDBC metadata and maps each Java type to a type code with the mapper for the database
 * type. compareMaps then marks each entity column as missing ("name") or as having a different
 * code ("type"). alterColumn and commentColumn take that result, find the class again through
 * TableCheck, and emit SQL.
 */
package com.syreno.fund.base.common.database.helper.check;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;
import com.syreno.fund.base.common.database.helper.alter.ColumnAlter;
import com.syreno.fund.base.common.database.helper.converter.MySQLDataTypeConverter;
import com.syreno.fund.base.common.database.helper.converter.MySQLTypeMapper;
import com.syreno.fund.base.common.database.helper.converter.OracleDataTypeConverter;
import com.syreno.fund.base.common.database.helper.converter.OracleSqlTypeMapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ColumnCheck {

    /**
     * Table names come from TableCheck.getTableNames over the same set and are paired with classes
     * by position through flag. The result holds one single-entry map per class, in the set's
     * iteration order.
     */
    public static List<Map<String, Map<String, Class<?>>>> getColumn(Set<Class<?>> clazzs) {

        List<Map<String, Map<String, Class<?>>>> columnNameTypeList = new ArrayList<>();

        List<String> tableNames = TableCheck.getTableNames(clazzs);

        int flag = 0;
        for (Class<?> clazz : clazzs) {
            List<Field> fields = new ArrayList<>();
            Map<String, Map<String, Class<?>>> tableColumn = new HashMap<>();
            Class<?> currentClass = clazz;

            // Fields are gathered from the class and every superclass up to Object, with subclass
            // fields first.
            while (!currentClass.equals(Object.class)) {
                Field[] declaredFields = currentClass.getDeclaredFields();
                fields.addAll(Arrays.asList(declaredFields));
                currentClass = currentClass.getSuperclass();
            }

            fields = fields.stream().filter(field -> !"serialVersionUID".equals(field.getName())).collect(Collectors.toList());

            Map<String, Class<?>> columnNameType = new HashMap<>();

            // Field names become upper-case underscore names, so createTime becomes CREATE_TIME.
            // When a subclass and a superclass declare the same name, the superclass field is put
            // last and its type wins.
            for (Field field : fields) {
                String name = StrUtil.toUnderlineCase(field.getName()).toUpperCase();
                Class<?> type = field.getType();
                columnNameType.put(name, type);
            }
            tableColumn.put(tableNames.get(flag), columnNameType);
            flag++;
            columnNameTypeList.add(tableColumn);
        }
        return columnNameTypeList;
    }


    /**
     * Returns one single-entry map per table, from the table name to the differences found by
     * compareMaps. Columns that exist only in the database are not reported.
     */
    public static List<Map<String, Map<String, String>>> checkFields(Connection conn, List<Map<String, Map<String, Class<?>>>> tableColumns, DatabaseType databaseType) throws SQLException {
        Statement stmt = null;
        ResultSet rs = null;
        List<Map<String, Map<String, String>>> resultList = new ArrayList<>();

        DatabaseMetaData metadata = conn.getMetaData();


        for (Map<String, Map<String, Class<?>>> tableColumn : tableColumns) {

            for (Map.Entry<String, Map<String, Class<?>>> entry : tableColumn.entrySet()) {
                Map<String, Map<String, String>> compareTableColumn = new HashMap<>();
                String tableName = entry.getKey();
                Map<String, Class<?>> entityNameType = entry.getValue();

                // The table name is passed with no case change, under the connection's own catalog
                // and schema. TableCheck.checkTableExists, by contrast, also tries the swapped
                // case.
                rs = metadata.getColumns(conn.getCatalog(), conn.getSchema(), tableName, null);
                List<String> dbNameList = new ArrayList<>();
                Map<String, Integer> dbMap = new HashMap<>();
                while (rs.next()) {
                    String columnName = rs.getString("COLUMN_NAME");
                    int dataType = rs.getInt("DATA_TYPE");
                    // The codes 2004 and 2005 are recorded as 12, so such columns compare equal to
                    // any field the mapper gives 12.
                    if (dataType == 2004 || dataType == 2005) {
                        dataType = 12;
                    }
                    dbMap.put(columnName, dataType);
                }
                rs.close();

                Map<String, Integer> entityMap = new HashMap<>();

                for (Map.Entry<String, Class<?>> entity : entityNameType.entrySet()) {
                    String entityName = entity.getKey();
                    Class<?> entityType = entity.getValue();
                    // Only ORACLE and MYSQL have a mapper here. For any other database type every
                    // field keeps code 0.
                    Integer columnType = 0;
                    if (databaseType.toString().equals("ORACLE")) {
                        columnType = OracleSqlTypeMapper.getSqlType(entityType);
                    }
                    if (databaseType.toString().equals("MYSQL")) {
                        columnType = MySQLTypeMapper.getSqlType(entityType);
                    }
                    entityMap.put(entityName, columnType);
                }
                Map<String, String> compareMap = ColumnCheck.compareMaps(dbMap, entityMap);
                compareTableColumn.put(tableName, compareMap);
                resultList.add(compareTableColumn);
            }


        }
        return resultList;
    }

    /**
     * Keys found only in map1 are ignored. For example, map1 {ID=4, NAME=12} and map2 {ID=4,
     * NAME=4, AGE=4} give {NAME=type, AGE=name}.
     */
    public static Map<String, String> compareMaps(Map<String, Integer> map1, Map<String, Integer> map2) {
        Map<String, String> map3 = new HashMap<>();

        // 遍历第二个Map的键
        for (String key : map2.keySet()) {
            if (!map1.containsKey(key)) {
                // 键在第一个Map中不存在
                map3.put(key, "name");
            } else if (!map1.get(key).equals(map2.get(key))) {
                // 键在第一个Map中存在，但是值不相等
                map3.put(key, "type");
            }
        }

        return map3;
    }

    /**
     * Turns the compareMaps result into ALTER statements, with "name" entries becoming ADD and
     * "type" entries becoming MODIFY. Tables with no class carrying a matching TableName value are
     * skipped.
     */
    public static List<String> alterColumn(List<Map<String, Map<String, String>>> columnList, Set<Class<?>> classSet, DatabaseType databaseType) {
        List<String> res = new ArrayList<>();

        for (Map<String, Map<String, String>> tableMap : columnList) {
            for (Map.Entry<String, Map<String, String>> entry : tableMap.entrySet()) {
                String tableName = entry.getKey();
                Class<?> clazz = TableCheck.getClassesByTableName(classSet, tableName);

                if (clazz == null) {
                    continue;
                }

                processColumnChanges(res, tableName, clazz, entry.getValue(), databaseType);
            }
        }

        return res;
    }

    /**
     * The converter is chosen by database type, and types other than ORACLE and MYSQL add no
     * statement. If ColumnAlter finds no definition for a column, its empty string is still added
     * to res.
     */
    private static void processColumnChanges(List<String> res, String tableName, Class<?> clazz, Map<String, String> columnMap, DatabaseType databaseType) {
        for (Map.Entry<String, String> columnEntry : columnMap.entrySet()) {
            String columnName = columnEntry.getKey();
            String columnError = columnEntry.getValue();

            if (DatabaseType.ORACLE.equals(databaseType)) {
                handleOracleColumnChanges(res, tableName, columnName, clazz, columnError);
            }

            if (DatabaseType.MYSQL.equals(databaseType)) {
                handleMySQLColumnChanges(res, tableName, columnName, clazz, columnError);
            }
        }
    }

    private static void handleOracleColumnChanges(List<String> res, String tableName, String columnName, Class<?> clazz, String columnError) {
        if ("name".equals(columnError)) {
            res.add(ColumnAlter.columnAdd(tableName, columnName, clazz, new OracleDataTypeConverter()));
        }
        if ("type".equals(columnError)) {
            res.add(ColumnAlter.columnModify(tableName, columnName, clazz, new OracleDataTypeConverter()));
        }
    }

    private static void handleMySQLColumnChanges(List<String> res, String tableName, String columnName, Class<?> clazz, String columnError) {
        if ("name".equals(columnError)) {
            res.add(ColumnAlter.columnAdd(tableName, columnName, clazz, new MySQLDataTypeConverter()));
        }
        if ("type".equals(columnError)) {
            res.add(ColumnAlter.columnModify(tableName, columnName, clazz, new MySQLDataTypeConverter()));
        }
    }

    /**
     * Builds COMMENT ON COLUMN statements for columns reported as missing ("name"), taking the
     * text from the FieldRemark annotation on the matching field. For example, column CREATE_TIME
     * matches field createTime because the camel-cased name is compared ignoring case.
     */
    public static List<String> commentColumn(List<Map<String, Map<String, String>>> columnList, Set<Class<?>> classSet, DatabaseType databaseType) {
        List<String> res = new ArrayList<>();

        for (Map<String, Map<String, String>> tableMap : columnList) {
            for (Map.Entry<String, Map<String, String>> entry : tableMap.entrySet()) {
                String tableName = entry.getKey();
                Map<String, String> columnMap = entry.getValue();
                Class<?> clazz = TableCheck.getClassesByTableName(classSet, tableName);

                if (clazz == null) {
                    continue;
                }

                // Only fields declared on the class itself are searched, unlike getColumn, which
                // also walks superclasses. A remark on an inherited field therefore yields no
                // comment.
                Field[] fields = clazz.getDeclaredFields();

                for (Map.Entry<String, String> columnEntry : columnMap.entrySet()) {
                    String columnName = columnEntry.getKey();
                    String columnError = columnEntry.getValue();

                    if ("name".equals(columnError)) {
                        for (Field field : fields) {
                            if (CharSequenceUtil.toCamelCase(columnName).equalsIgnoreCase(field.getName())) {
                                Annotation[] annotations = field.getDeclaredAnnotations();

                                for (Annotation annotation : annotations) {
                                    if (annotation instanceof FieldRemark) {
                                        FieldRemark fieldRemark = (FieldRemark) annotation;
                                        String value = fieldRemark.value();

                                        if ("ORACLE".equals(databaseType.toString())) {
                                            // Uses the table name and the column name as received,
                                            // for example "COMMENT ON COLUMN T.CREATE_TIME IS
                                            // 'created';".
                                            String str = "COMMENT ON COLUMN " + tableName + "." + columnName + " IS '" + value + "';";
                                            res.add(str);
                                        }
                                        else if ("MYSQL".equals(databaseType.toString())) {
                                            // todo
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return res;
    }

}

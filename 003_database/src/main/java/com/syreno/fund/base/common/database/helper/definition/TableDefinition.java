/*
 * Holds one table's name, comment and ordered columns, and renders them as a CREATE TABLE
 * statement plus COMMENT ON statements for the table and each column. addColumn wraps each column
 * in a ColumnDefinition. The generate methods render the list as it stands at the call, so columns
 * added afterwards are missing from earlier output. The static generateTable reads an entity
 * class's TableName and ClassFunction annotations into a map.
 */
package com.syreno.fund.base.common.database.helper.definition;

import com.baomidou.mybatisplus.annotation.TableName;
import com.syreno.fund.base.common.basic.cons.frame.ClassFunction;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表定义
 *
 */
public class TableDefinition {

    /** 表名 */
    private String tableName;

    /** 表字段信息 */
    private List<ColumnDefinition> columns;

    /** 表注释 */
    private String tableComment;

    public TableDefinition(String tableName, String tableComment) {
        this.columns = new ArrayList<>();
        this.tableName = tableName;
        this.tableComment = tableComment;
    }

    public void addColumn(String columnName, String columnType, int length, boolean notNull, String defaultValue, String comment) {
        columns.add(new ColumnDefinition(columnName, columnType, length, notNull, defaultValue, comment));
    }

    //获取标注的表名和功能
    public static Map<String, String> generateTable(Class<?> clazz) {
        // Only the keys tableName and classFunction can appear, each only when its annotation is
        // declared on clazz itself; inherited annotations are not read.
        HashMap<String, String> map = new HashMap<>();
        // 类的注解
        Annotation[] annotationsClass = clazz.getDeclaredAnnotations();
        for (Annotation annotationClass : annotationsClass) {
            if (annotationClass instanceof TableName) {
                TableName tableNameAnnotation = (TableName) annotationClass;
                String tableName = tableNameAnnotation.value();
                map.put("tableName", tableName);
            }
            if (annotationClass instanceof ClassFunction) {
                ClassFunction classFunctionAnnotation = (ClassFunction) annotationClass;
                String classFunction = classFunctionAnnotation.value();
                map.put("classFunction", classFunction);
            }
        }
        return map;
    }

    /**
     * The constraint text follows the last column, one line per column indented two spaces. For
     * columns A and B and an empty constraint, the output is CREATE TABLE T, then (, then A with a
     * comma, then B, then a blank line, then );. With no columns the loop never runs and the
     * constraint text is left out.
     */
    public String generateCreateTableSql(String constraint) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(tableName);
        sb.append("\n(");
        for (int i = 0; i < columns.size(); i++) {
            ColumnDefinition column = columns.get(i);
            sb.append("\n  ");
            sb.append(column.generateColumnSql());
            // 最后一列之后只有存在约束时才需要逗号
            if (i != columns.size() - 1 || !"".equals(constraint)) {
                sb.append(",");
            }
            if (i == columns.size() - 1) {
                sb.append("\n");
                sb.append(constraint);
            }
        }
        sb.append("\n);");
        return sb.toString();
    }

    public String generateTableCommentSql() {
        return "COMMENT ON TABLE " + tableName + " IS '" + tableComment + "';";
    }

    /**
     * Writes one statement per column in insertion order, each ending in a newline; with no
     * columns the result is an empty string.
     */
    public String generateColumnCommentSql() {
        StringBuilder sb = new StringBuilder();
        for (ColumnDefinition column : columns) {
            sb.append("COMMENT ON COLUMN ").append(tableName).append(".").append(column.getColumnName())
                    .append(" IS '").append(column.getColumnComment()).append("';\n");
        }
        return sb.toString();
    }

}

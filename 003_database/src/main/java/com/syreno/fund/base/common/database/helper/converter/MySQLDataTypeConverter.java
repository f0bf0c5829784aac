package com.syreno.fund.base.common.database.helper.converter;

import cn.hutool.core.collection.CollUtil;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Java class to MySQL column type, matched by exact class; Byte and Short are not listed.
 */
public class MySQLDataTypeConverter implements DataTypeConverter {
    private static final Map<Class<?>, String> javaToMySQLDataType = new HashMap<>();

    static {
        javaToMySQLDataType.put(Integer.class, "INT");
        javaToMySQLDataType.put(Long.class, "BIGINT");
        javaToMySQLDataType.put(Float.class, "FLOAT");
        javaToMySQLDataType.put(Double.class, "DOUBLE");
        javaToMySQLDataType.put(Boolean.class, "BIT");
        javaToMySQLDataType.put(BigDecimal.class, "DECIMAL");
        javaToMySQLDataType.put(String.class, "VARCHAR");
        javaToMySQLDataType.put(Date.class, "DATETIME");
        javaToMySQLDataType.put(Time.class, "TIME");
        javaToMySQLDataType.put(Timestamp.class, "DATETIME");
        javaToMySQLDataType.put(Clob.class, "LONGTEXT");
        javaToMySQLDataType.put(Blob.class, "LONGBLOB");
    }

    @Override
    public String convert(Class<?> javaDataType) {
        String mySQLDataType = javaToMySQLDataType.get(javaDataType);
        if (mySQLDataType == null) {
            throw new IllegalArgumentException("Unsupported Java data type: " + javaDataType.getName());
        }
        return mySQLDataType;
    }

    /**
     * Delegates to any given converter, so the same call serves the other dialects too.
     */
    public static String convertToDataType(Class<?> javaDataType, DataTypeConverter dataTypeConverter) {
        return dataTypeConverter.convert(javaDataType);
    }

    /**
     * Rewrites Oracle CREATE TABLE text line by line. The column block is the range found by
     * findColumn, so the input needs a line starting with "(" and a closing ");" or CONSTRAINT
     * line.
     */
    public static  String convert2MySQL(String oracleDDL) {
        // This is a simplified conversion, not a full parsing of the DDL

        // Split the input into lines for easier manipulation
        String[] lines = oracleDDL.split("\n");
        List<Integer> columnList = findColumn(oracleDDL);
        Integer endKey = CollUtil.max(columnList);
        Integer startKey = CollUtil.min(columnList);
        // Initialize variables
        int commentLine = -1;
        int commentStartLine = -1;
        ArrayList<Integer> indexList = new ArrayList<>();
        // Convert each line according to MySQL syntax
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Replace COMMENT ON TABLE with ALTER TABLE
            if (line.startsWith("COMMENT ON TABLE")) {
                line = line.replace("COMMENT ON TABLE", "ALTER TABLE");
                // Turns "COMMENT ON TABLE t IS '...'" into "ALTER TABLE t COMMENT'...'".
                line = line.replaceAll("IS\\s", "COMMENT");
            }
            // Replace CLOB with BLOB
            if (i > startKey && i < endKey){
                line = line.replaceAll("CLOB", "BLOB");
            }
            // Move each comment onto the next line from the column list start onwards
            if (line.contains("COMMENT")) {
                if (commentLine == -1) {
                    commentStartLine = i;
                    commentLine = startKey;
                    if (!line.startsWith("ALTER TABLE")) {
                        commentStartLine = i - 1;
                        if (lines[startKey].trim().equals("(")) {
                            commentLine++;
                        }
                    }
                }
                String comment = line.substring(line.indexOf("'") + 1, line.lastIndexOf("'")).trim();
                comment = "COMMENT'" + comment + "'";
                lines[commentLine] = lines[commentLine].replaceFirst(",$", Matcher.quoteReplacement(" " + comment + ","));
                commentLine++;
            }
            // Record index of index lines
            if (line.contains("CREATE INDEX") || line.contains("CREATE UNIQUE INDEX")) {
                indexList.add(i);
            }
            lines[i] = line;
        }
        // Keep the lines up to the first comment (a leading table comment is kept), or all lines when there is none
        int keepEnd = commentStartLine == -1 ? lines.length : commentStartLine + 1;
        String[] newLines = Arrays.copyOfRange(lines, 0, keepEnd);
        ArrayList<String> arrayList = CollUtil.toList(newLines);
        // Append the index statements not already kept
        for (Integer i : indexList) {
            if (i >= keepEnd) {
                arrayList.add(lines[i]);
            }
        }
        // Add an empty line to the list to ensure a line break after the last line
        arrayList.add("\n");
        // Join lines back into a single string
        String sql =  String.join("\n", arrayList);
        return addBackticksToColumnNames(sql);
    }

    /**
     * Wraps the column names of the column definition lines in backticks.
     * @param sql
     * @return
     */
    public static String addBackticksToColumnNames(String sql) {
        List<Integer> columnList = findColumn(sql);
        Integer endKey = CollUtil.max(columnList);
        Integer startKey = CollUtil.min(columnList);

        StringBuilder result = new StringBuilder();
        String[] lines = sql.split("\n");
        for(int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (i > startKey && i < endKey){
                String columnName = line.trim().split("\\s+")[0];
                line = line.replaceFirst(Pattern.quote(columnName), Matcher.quoteReplacement("`" + columnName + "`"));
                result.append(line).append("\n");
            } else {
                result.append(line).append("\n");
            }
        }
        return result.toString();
    }

    /**
     * Returns the indexes of every line that starts with "(" plus the first CONSTRAINT or ");"
     * line. Callers use the min and max of this list as the column block bounds.
     */
    public static List<Integer> findColumn(String sql) {
        // Initialize variables
        int startKey = -1;
        int endKey = -1;
        ArrayList<Integer> columnList = new ArrayList<>();
        // Record the start and end lines of the column definitions
        String[] lines = sql.split("\n");
        for(int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.startsWith("(")) {
                startKey = i;
                columnList.add(startKey);
            }
            if (line.trim().startsWith("CONSTRAINT") && endKey == -1) {
                endKey = i;
                columnList.add(endKey);
            }
            // Leading spaces are trimmed here but not for "(", so the opening bracket must be at
            // the very start of the line.
            if (line.trim().startsWith(");") && endKey == -1){
                endKey = i;
                columnList.add(endKey);
            }
        }
        return columnList;
    }

}

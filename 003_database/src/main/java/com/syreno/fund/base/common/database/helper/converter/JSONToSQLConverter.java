package com.syreno.fund.base.common.database.helper.converter;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns JSON rows into INSERT statement text; only static methods are offered.
 */
public class JSONToSQLConverter {
    private static final Logger log = LoggerFactory.getLogger(JSONToSQLConverter.class);
    private JSONToSQLConverter() {
        // 防止实例化
    }
    /**
     * Builds one INSERT per JSON object, taking the columns from that object's own keys, so rows
     * with different keys give statements with different column lists. Elements that are not
     * objects are skipped.
     */
    public static String convertJsonArrayToInsert(String tableName, String jsonArray, String outputFilePath) {
        StringBuilder sqlStatements = new StringBuilder();

        // Parse the JSON array
        JSONArray jsonArrayObj = JSONUtil.parseArray(jsonArray);

        // Iterate over each JSON object in the array
        for (Object obj : jsonArrayObj) {
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                StringBuilder columns = new StringBuilder();
                StringBuilder values = new StringBuilder();
                // Iterate over each key-value pair in the JSON object
                Iterator<String> keys = jsonObject.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.get(key);

                    // Append column name
                    columns.append(key);

                    // Append value with appropriate quotation marks based on data type
                    if (value instanceof String) {
                        // Single quotes are doubled so a value like O'Neil becomes 'O''Neil';
                        // values that are not strings are written through their string form
                        // without quotes.
                        values.append("'").append(((String) value).replace("'", "''")).append("'");
                    } else {
                        values.append(value);
                    }

                    // Add comma separator if not the last element
                    if (keys.hasNext()) {
                        columns.append(", ");
                        values.append(", ");
                    }
                }

                // Generate the SQL insert statement
                String sqlStatement = String.format("INSERT INTO %s (%s) VALUES (%s);",
                        tableName, columns, values);
                sqlStatements.append(sqlStatement).append("\n");
            }
        }

        // Write to file if path provided
        if (outputFilePath != null && !outputFilePath.isEmpty()) {
            try (FileWriter writer = new FileWriter(outputFilePath)) {
                writer.write(sqlStatements.toString());
                log.info("Output written to file: " + outputFilePath);
            } catch (IOException e) {
                log.error("Error writing to file: " + e.getMessage());
            }
            return "";
        } else {
            return sqlStatements.toString();
        }
    }

    /**
     * Converts JSON data into SQL INSERT statements.
     *
     * @param tableName         Name of the SQL table.
     * @param inUrl        JSON file url.
     * @param outUrl        SQL file url.
     * @return SQL INSERT statements as a string.
     */
    public static String leadSql(String tableName, String inUrl, String outUrl) {
        String inStr = "";
        try{
            byte[] bytes = Files.readAllBytes(Paths.get(inUrl));
            inStr = new String(bytes);
        } catch (IOException e) {
            log.error("Error reading file: " + e.getMessage());
        }
        // A read failure leaves the input empty, so it shows up as an empty result, not an
        // exception.
        if (inStr.isEmpty()) {
            return "";
        }
        // Parse input JSON, keeping null cells so that they are written as NULL
        JSONObject inJson = (JSONObject) JSONUtil.parse(inStr, JSONConfig.create().setIgnoreNullValue(false));
        JSONArray columns = inJson.getJSONArray("column_list");
        JSONArray values = inJson.getJSONArray("rows");

        // Prepare the SQL INSERT statement prefix
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("INSERT INTO ").append(tableName).append(" (");

        // Append column names
        for (int i = 0; i < columns.size(); i++) {
            sqlBuilder.append(columns.getStr(i));
            if (i < columns.size() - 1) {
                sqlBuilder.append(", ");
            }
        }

        sqlBuilder.append(") VALUES (");

        // Append values
        StringBuilder outStr = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            // The shared prefix "INSERT INTO t (a, b) VALUES (" is copied in front of every row.
            outStr.append(sqlBuilder);
            JSONArray columnValues = values.getJSONArray(i);
            for (int j = 0; j < columnValues.size(); j++) {
                String value = columnValues.getStr(j);
                // Every non-null value is quoted as a string, numbers included, so 5 is written as
                // '5'; a JSON null becomes NULL.
                outStr.append(value != null ? "'" + value.replace("'", "''") + "'" : "NULL");
                if (j < columnValues.size() - 1) {
                    outStr.append(", ");
                }
            }
            outStr.append("); \n");
        }
        String sqlInsertStatement = outStr.toString();
        // Unlike the method above, the text is returned even when it is also written to a file.
        if (outUrl != null) {
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(outUrl))) {
                writer.write(sqlInsertStatement);
            } catch (IOException e) {
                log.error("Error writing to file: " + e.getMessage());
            }
        }
        return sqlInsertStatement;
    }
}

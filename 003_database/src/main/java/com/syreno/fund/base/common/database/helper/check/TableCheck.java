/*
 * Resolves table names from the MyBatis-Plus TableName annotation and checks which of them exist
 * in the database. checkTableExists builds a map from name to boolean, and getNonexistentTables
 * and getExistTables split it. buildDdl maps the missing names back to classes and generates their
 * DDL through DdlEntry.
 */
package com.syreno.fund.base.common.database.helper.check;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.annotation.TableName;
import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.database.helper.DdlEntry;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class TableCheck {

    /**
     * Skips classes without TableName or with an empty value, so the list can be shorter than the
     * set. Names follow the set's iteration order.
     */
    public static List<String> getTableNames(Set<Class<?>> clazzs) {
        List<String> tableNames = new ArrayList<>();
        String tableName;
        for (Class<?> clazz : clazzs) {
            TableName annotation = clazz.getAnnotation(TableName.class);
            if (annotation != null) {
                tableName = annotation.value();
                if (tableName != null && !tableName.isEmpty()) {
                    tableNames.add(tableName);
                }
            }
        }

        return tableNames;
    }


    public static Set<Class<?>> getClassesByTableNames(Set<Class<?>> clazzs, List<String> tableNames) {
        Set<Class<?>> classes = new HashSet<>();
        for (Class<?> clazz : clazzs) {
            TableName annotation = clazz.getAnnotation(TableName.class);
            if (annotation != null && tableNames.contains(annotation.value())) {
                classes.add(clazz);
            }
        }
        return classes;
    }


    /**
     * Returns the first class, in set order, whose TableName value equals tableName exactly, or
     * null when none does.
     */
    public static Class<?> getClassesByTableName(Set<Class<?>> clazzs, String tableName) {
        for (Class<?> clazz : clazzs) {
            TableName annotation = clazz.getAnnotation(TableName.class);
            if (annotation != null && tableName.equals(annotation.value())) {
                return clazz;
            }
        }
        return null;
    }


    /**
     * Looks up each name through JDBC metadata in the connection's catalog and schema, first as
     * given and then with every letter's case swapped, for example t_user and then T_USER. The map
     * keys the name as given, and a repeated name overwrites its earlier entry with the same
     * answer.
     */
    public static Map<String, Boolean> checkTableExists(Connection conn, List<String> tableNames) throws SQLException {
        Statement stmt = null;
        ResultSet rs = null;
        boolean tableExists;
        Map<String, Boolean> map = new HashMap<>();

        DatabaseMetaData metadata = conn.getMetaData();
       for (String tableName : tableNames) {
          tableExists = false;
          rs = metadata.getTables(conn.getCatalog(), conn.getSchema(), tableName, null);
          if (rs.next()) {
              tableExists = true;
          }else{
              // The first result set is closed before the second lookup replaces it, and whichever
              // set remains is closed after the check.
              rs.close();
              rs = metadata.getTables(conn.getCatalog(), conn.getSchema(), StrUtil.swapCase(tableName), null);
              if (rs.next()) {
                  tableExists = true;
              }
          }

           rs.close();
           map.put(tableName, tableExists);
       }
        return map;
    }

    public static List<String> getNonexistentTables(Map<String, Boolean> map) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (Boolean.FALSE.equals(entry.getValue())) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    public static List<String> getExistTables(Map<String, Boolean> map) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }



    public static String buildDdl(List<String> noneTables, Set<Class<?>> classSet, DatabaseType databaseType) {
        Set<Class<?>> noneClass = getClassesByTableNames(classSet, noneTables);
       // The no-argument constructor leaves port null, so null goes to GenerateInit for each
       // missing table's class.
       return new DdlEntry().generateDdl(noneClass, databaseType);
    }


}

/*
 * Compares a live database with a set of entity classes. It returns three things: the tables that
 * are missing, the per-column differences of the tables that exist, and one DDL script that covers
 * both. The table check comes first, because only classes whose tables exist go on to the column
 * check. The script starts with the CREATE text for the missing tables, followed by the ALTER
 * lines and then the comment lines, each ending in a newline.
 */
package com.syreno.fund.base.common.database.helper.init;

import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.database.helper.check.ColumnCheck;
import com.syreno.fund.base.common.database.helper.check.TableCheck;
import com.syreno.fund.base.common.database.helper.vo.CheckDdlVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks a live database against entity classes: the tables that do not exist, the columns that
 * are missing or of another type, and the DDL that mends both.
 */
public class CheckInit {

    private CheckInit() {
    }

    public static CheckDdlVO checkAndGenerate(Connection conn, Set<Class<?>> classSet) throws SQLException {
        // Any product name that contains ORACLE, in any case, selects the Oracle dialect. Every
        // other database, MariaDB included, is treated as MySQL.
        DatabaseType databaseType = conn.getMetaData().getDatabaseProductName().toUpperCase().contains("ORACLE") ? DatabaseType.ORACLE : DatabaseType.MYSQL;
        Map<String, Boolean> tableMap = TableCheck.checkTableExists(conn, TableCheck.getTableNames(classSet));
        List<String> noneTables = TableCheck.getNonexistentTables(tableMap);
        // Maps the existing table names back to their classes, so column metadata is read only for
        // tables that exist.
        Set<Class<?>> existClasses = TableCheck.getClassesByTableNames(classSet, TableCheck.getExistTables(tableMap));
        List<Map<String, Map<String, String>>> columnList = ColumnCheck.checkFields(conn, ColumnCheck.getColumn(existClasses), databaseType);
        StringBuilder ddl = new StringBuilder(TableCheck.buildDdl(noneTables, classSet, databaseType));
        // alterColumn and commentColumn both get the full classSet, not only existClasses,
        // together with the column differences.
        ColumnCheck.alterColumn(columnList, classSet, databaseType).forEach(t -> ddl.append(t).append("\n"));
        ColumnCheck.commentColumn(columnList, classSet, databaseType).forEach(t -> ddl.append(t).append("\n"));
        return new CheckDdlVO(noneTables, columnList, ddl.toString());
    }
}

/*
 * Tests DdlEntry's DDL generation from annotated entity classes for Oracle and MySQL, and its
 * comparison of those entities against a live schema. checkAndGenerate reports missing tables and
 * per-column differences and returns DDL that mends them. Running that DDL and checking again must
 * leave nothing to mend. The constructor prefix "8080" appears in generated constraint and index
 * names.
 */
package com.syreno.fund.base.common.database.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.dbtest.entity.fund.base.DdlAccount;
import com.syreno.dbtest.entity.fund.base.DdlOrder;
import com.syreno.dbtest.entity.fund.base.DdlUser;
import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.database.LiveDatabase;
import com.syreno.fund.base.common.database.helper.vo.CheckDdlVO;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

class DdlEntryTest {

    /**
     * The prefix ends up in names such as PK_8080_DdlOrder_ and IND_8080_DdlUser_0.
     */
    private final DdlEntry ddlEntry = new DdlEntry("8080");

    @Test
    void generatesOracleAndMysqlDdl() {
        String oracle = ddlEntry.generateDdl(DdlOrder.class, DatabaseType.ORACLE);
        // Oracle output upper-cases table and column names, maps the fields to VARCHAR2(256),
        // NUMBER with DEFAULT and CLOB, and writes the comments as separate COMMENT ON statements.
        assertTrue(oracle.startsWith("CREATE TABLE DDL_ORDER\n("));
        assertTrue(oracle.contains("  ORDER_NO VARCHAR2(256),\n"));
        assertTrue(oracle.contains("  QUANTITY NUMBER DEFAULT 1,\n"));
        assertTrue(oracle.contains("  NOTE CLOB,\n"));
        // Only the start of the primary key constraint name is checked, since its suffix is not
        // asserted.
        assertTrue(oracle.contains("CONSTRAINT PK_8080_DdlOrder_"));
        assertTrue(oracle.contains(" PRIMARY KEY(ID)"));
        assertTrue(oracle.contains(" UNIQUE(ORDER_NO)"));
        assertTrue(oracle.contains("COMMENT ON TABLE DDL_ORDER IS '测试订单';\n"));
        assertTrue(oracle.contains("COMMENT ON COLUMN DDL_ORDER.ORDER_NO IS '订单号';\n"));

        String mysql = ddlEntry.generateDdl(DdlUser.class, DatabaseType.MYSQL);
        // MySQL output backquotes column names and writes COMMENT' directly after the type, with
        // no space.
        assertTrue(mysql.contains("  `USER_NAME` VARCHAR(64) NOT NULL COMMENT'用户名',\n"));
        assertTrue(mysql.contains("  `BALANCE` DECIMAL(38,10) COMMENT'余额',\n"));
        assertTrue(mysql.contains("  `STATE` INT(2) DEFAULT 0 COMMENT'状态，0-正常 1-删除',\n"));
        // In MySQL the table comment comes through an ALTER TABLE statement.
        assertTrue(mysql.contains("ALTER TABLE DDL_USER COMMENT'测试用户';\n"));
        assertTrue(mysql.contains("CREATE INDEX IND_8080_DdlUser_0 ON DDL_USER(AGE);"));
        assertTrue(ddlEntry.generateDdl(DdlAccount.class, DatabaseType.MYSQL).contains("CREATE UNIQUE INDEX UNQ_8080_DdlAccount_0 ON DDL_ACCOUNT(ACCOUNT_NAME);"));
        // The same note field is a BLOB in MySQL where Oracle gets a CLOB.
        assertTrue(ddlEntry.generateDdl(DdlOrder.class, DatabaseType.MYSQL).contains("  `NOTE` BLOB COMMENT'备注',\n"));

        String set = ddlEntry.generateDdl(Set.of(DdlUser.class, DdlOrder.class), DatabaseType.MYSQL);
        // Splitting with limit -1 gives one more part than there are matches, so two CREATE TABLE
        // statements give 3 parts.
        assertEquals(2, set.split("CREATE TABLE ", -1).length - 1);
        // batchGenerateDdl scans the whole entity package, so all three test entities appear.
        String batch = ddlEntry.batchGenerateDdl("com.syreno.dbtest.entity.fund.base", DatabaseType.ORACLE);
        for (String table : List.of("DDL_USER", "DDL_ORDER", "DDL_ACCOUNT")) {
            assertTrue(batch.contains("CREATE TABLE " + table + "\n"));
        }
    }

    @Test
    void checksALiveDatabaseAndMendsIt() throws Exception {
        // DDL_ACCOUNT is built in this schema with ACCOUNT_NAME as INT, no OPEN_TIME and an extra
        // SCORE column.
        LiveDatabase.execute("DROP TABLE IF EXISTS DDL_ORDER", "DROP TABLE IF EXISTS DDL_ACCOUNT",
                "CREATE TABLE DDL_ACCOUNT (ID BIGINT PRIMARY KEY, ACCOUNT_NAME INT, SCORE INT)",
                // the same tables, complete, in another schema on the server are not this schema's
                "CREATE OR REPLACE TABLE fund_base.DDL_ORDER (ID BIGINT PRIMARY KEY)",
                "CREATE OR REPLACE TABLE fund_base.DDL_ACCOUNT (ID BIGINT PRIMARY KEY, OPEN_TIME DATETIME)");
        Set<Class<?>> classes = Set.of(DdlOrder.class, DdlAccount.class);
        try (HikariDataSource dataSource = LiveDatabase.dataSource()) {
            CheckDdlVO check = ddlEntry.checkAndGenerate(dataSource, classes);
            // Only DDL_ORDER is reported missing, even though a table of that name exists in
            // fund_base.
            assertEquals(List.of("DDL_ORDER"), check.getNoneTables());
            // Column problems map each column name to a kind: "type" for a wrong type and "name"
            // for an absent column. The extra SCORE column is not reported.
            assertEquals(List.of(Map.of("DDL_ACCOUNT", Map.of("ACCOUNT_NAME", "type", "OPEN_TIME", "name"))), check.getColumnList());
            assertTrue(check.getDdl().contains("CREATE TABLE DDL_ORDER\n"));
            // A wrong type is mended with MODIFY and an absent column with ADD.
            assertTrue(check.getDdl().contains("ALTER TABLE DDL_ACCOUNT MODIFY ACCOUNT_NAME VARCHAR(256);\n"));
            assertTrue(check.getDdl().contains("ALTER TABLE DDL_ACCOUNT ADD OPEN_TIME DATETIME;\n"));

            try (Connection connection = dataSource.getConnection()) {
                ScriptUtils.executeSqlScript(connection, new ByteArrayResource(check.getDdl().getBytes()));
            }
            // After the mending DDL has run, a second check must find no missing table and an
            // empty difference map for DDL_ACCOUNT.
            CheckDdlVO again = ddlEntry.checkAndGenerate(dataSource, classes);
            assertTrue(again.getNoneTables().isEmpty());
            // Only DDL_ACCOUNT's entry is asserted, and the whole result is printed as the failure
            // message.
            assertTrue(again.getColumnList().contains(Map.of("DDL_ACCOUNT", Map.of())), again.toString());
        } finally {
            // The fund_base tables are dropped in finally so they cannot leak into other tests.
            LiveDatabase.execute("DROP TABLE fund_base.DDL_ORDER", "DROP TABLE fund_base.DDL_ACCOUNT");
        }
    }

    @Test
    void findsNothingToMendInATableMadeFromItsOwnMysqlDdl() throws Exception {
        LiveDatabase.execute("DROP TABLE IF EXISTS DDL_USER");
        try (HikariDataSource dataSource = LiveDatabase.dataSource()) {
            try (Connection connection = dataSource.getConnection()) {
                // The table is made from DdlEntry's own MySQL DDL, so the check tests whether the
                // generator and the comparison agree.
                ScriptUtils.executeSqlScript(connection, new ByteArrayResource(ddlEntry.generateDdl(DdlUser.class, DatabaseType.MYSQL).getBytes()));
            }
            CheckDdlVO check = ddlEntry.checkAndGenerate(dataSource, Set.of(DdlUser.class));
            assertEquals(List.of(), check.getNoneTables());
            // A table with no differences still appears in the list, with an empty map.
            assertEquals(List.of(Map.of("DDL_USER", Map.of())), check.getColumnList());
        }
    }
}

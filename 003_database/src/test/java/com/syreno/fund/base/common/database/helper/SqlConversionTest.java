/*
 * Checks three text conversions in DdlEntry. JSON rows become INSERT statements, either returned
 * or written to a file. A column-list JSON file also becomes INSERTs. The listed timestamp columns
 * in an INSERT file are rewritten as TO_TIMESTAMP calls.
 */
package com.syreno.fund.base.common.database.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SqlConversionTest {

    private final DdlEntry ddlEntry = new DdlEntry("8080");

    @Test
    void convertsJsonToInsertStatements(@TempDir Path dir) throws Exception {
        String json = "[{\"ID\":1,\"NAME\":\"O'Neil\"},{\"ID\":2,\"NAME\":\"b\"}]";
        // A single quote inside a string is doubled, numbers stay unquoted, and each statement
        // ends with a semicolon and a newline.
        assertEquals("INSERT INTO T (ID, NAME) VALUES (1, 'O''Neil');\nINSERT INTO T (ID, NAME) VALUES (2, 'b');\n",
                ddlEntry.json2Insert("T", json, null));
        Path out = dir.resolve("out.sql");
        // With an output path the statements go to the file and the method returns an empty
        // string.
        assertEquals("", ddlEntry.json2Insert("T", json, out.toString()));
        assertEquals(2, Files.readAllLines(out).size());

        Path in = dir.resolve("in.json");
        Files.writeString(in, "{\"column_list\":[\"ID\",\"NAME\"],\"rows\":[[1,\"a\"],[2,\"b'c\"],[3,null]]}");
        Path leadOut = dir.resolve("lead.sql");
        String lead = ddlEntry.leadSql("T", in.toString(), leadOut.toString());
        // leadSql quotes every value, numbers too, and writes NULL for a JSON null. Each statement
        // ends with a semicolon, a space and a newline, and the same text is both returned and
        // written to the file.
        assertEquals("INSERT INTO T (ID, NAME) VALUES ('1', 'a'); \nINSERT INTO T (ID, NAME) VALUES ('2', 'b''c'); \nINSERT INTO T (ID, NAME) VALUES ('3', NULL); \n", lead);
        assertEquals(lead, Files.readString(leadOut));
    }

    @Test
    void rewritesTheListedTimestampColumns(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("insert.sql");
        Files.write(file, List.of("INSERT INTO T (ID, CREATE_TIME, NAME) VALUES (1, 2021-09-28 10:05:00, 'a');"));
        // Only CREATE_TIME is rewritten: the bare datetime becomes TO_TIMESTAMP with six fraction
        // digits, and the spaces after the commas inside VALUES are dropped.
        assertEquals("INSERT INTO T (ID, CREATE_TIME, NAME) VALUES (1,TO_TIMESTAMP('2021-09-28 10:05:00.000000', 'YYYY-MM-DD HH24:MI:SS.FF'),'a');\n",
                ddlEntry.processFile(file.toString(), List.of("CREATE_TIME")));
        // A fraction of .25 seconds is padded to 250000 microseconds.
        assertEquals("TO_TIMESTAMP('2021-09-28 08:09:10.250000', 'YYYY-MM-DD HH24:MI:SS.FF')",
                DdlEntry.formatTimestampForSQL(Timestamp.valueOf("2021-09-28 08:09:10.25")));
    }
}

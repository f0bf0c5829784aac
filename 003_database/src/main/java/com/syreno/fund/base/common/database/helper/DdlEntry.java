/*
 * Turns annotated entity classes into DDL text, checks a live database against them, and rewrites
 * INSERT scripts. Each class is passed to GenerateInit together with the held port string and a
 * database type, and the resulting DDL pieces are joined with blank lines. The database check
 * borrows a connection from a DataSource and passes it to CheckInit. JSON conversion goes to
 * JSONToSQLConverter. The static helpers form a chain: processFile parses chosen column values as
 * dates and wraps them in a TO_TIMESTAMP call.
 */
package com.syreno.fund.base.common.database.helper;

import cn.hutool.core.util.RandomUtil;

import com.syreno.fund.base.common.basic.cons.ds.DatabaseType;
import com.syreno.fund.base.common.database.helper.converter.JSONToSQLConverter;
import com.syreno.fund.base.common.database.helper.init.CheckInit;
import com.syreno.fund.base.common.database.helper.init.GenerateInit;
import com.syreno.fund.base.common.database.helper.utils.ClassNameRetriever;
import com.syreno.fund.base.common.database.helper.vo.CheckDdlVO;
import com.syreno.fund.base.common.util.DateUtil;
import com.syreno.fund.base.common.util.StrUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

@NoArgsConstructor
@Data
public class DdlEntry {

    private static final Logger log = LoggerFactory.getLogger(DdlEntry.class);


    /**
     * Port string passed to GenerateInit on every generation call. The String constructor replaces
     * a blank value with five random characters, but the no-argument constructor leaves it null.
     */
    String port;

    /**
     * Reads server.port from the Spring environment and sends it through the blank check of the
     * String constructor.
     */
    public DdlEntry(ApplicationContext  applicationContext) {
        this(applicationContext.getEnvironment().getProperty("server.port"));
    }

    public DdlEntry(String port) {
        this.port = port;
        if (StrUtil.isBlank(this.port)) {
            this.port = RandomUtil.randomString(5);
        }
    }


    public String generateDdl(Class<?> clazz, DatabaseType databaseType){
        return GenerateInit.generateInitSql(clazz, port, databaseType);
    }

    /**
     * The output follows the set's iteration order, with each class's DDL followed by a blank
     * line, so an empty set yields an empty string.
     */
    public  String generateDdl(Set<Class<?>> clazzs, DatabaseType databaseType) {
        StringBuilder sb = new StringBuilder();
        for (Class<?> clazz : clazzs) {
            String ddl =  GenerateInit.generateInitSql(clazz, port, databaseType);
            sb.append(ddl).append("\n\n") ;
        }
        return sb.toString();
    }



    /**
     * Joins the output the same way as the set overload, but first scans classPath for classes and
     * narrows them with ClassNameRetriever.filterInternalClasses.
     */
    public String batchGenerateDdl(String classPath, DatabaseType databaseType) {
        StringBuilder resDdl  = new StringBuilder();
        Set<Class<?>> classSet = ClassNameRetriever.getClassSet(classPath);
        classSet = ClassNameRetriever.filterInternalClasses(classSet);
        for (Class<?> clazz : classSet) {
            String ddl =  GenerateInit.generateInitSql(clazz, port, databaseType);
            resDdl.append(ddl).append("\n\n") ;
        }
        return  resDdl.toString();
    }




    /**
     * 检查并生成 DDL
     * @param dataSource 数据源
     * @param classSet 类集合
     * @return 检查结果
     * @throws SQLException 异常
     */
    public CheckDdlVO checkAndGenerate(DataSource dataSource, Set<Class<?>> classSet) throws SQLException {
        // The connection is opened here and closed in finally, whether CheckInit returns or
        // throws. A failure to close is only logged, so it never replaces the result or the
        // original exception.
        Connection conn = null;
        try{
            conn = dataSource.getConnection();
            return  CheckInit.checkAndGenerate(conn , classSet);
        }finally {
            if(conn != null){
                try {
                    conn.close();
                } catch (SQLException e) {
                    log.info("数据库连接关闭失败");
                }
            }
        }

    }


    public String json2Insert(String table, String json, String out){
        // Any exception from the converter is logged and swallowed, so callers get null instead
        // and must check for it.
        String result = null;
        try{
            result = JSONToSQLConverter.convertJsonArrayToInsert(table, json, out);
        }catch (Exception e){
            log.error("json2Insert error", e);
        }
        return result ;
    }


    public String leadSql(String tableName, String inUrl, String outUrl) {
        String result = null;
        try{
            result = JSONToSQLConverter.leadSql(tableName, inUrl, outUrl);
        }catch (Exception e){
            log.error("json2Insert error", e);
        }
        return result;
    }


    public static Timestamp convertToSQLTimestamp(String dateString) {
        Date parsedDate = DateUtil.parse(dateString);
        return new Timestamp(parsedDate.getTime());
    }
    // 将Timestamp转换为SQL语句中的格式
    public static String formatTimestampForSQL(Timestamp timestamp) {
        // SimpleDateFormat treats "S" as milliseconds, so three zeros follow them to fill the six
        // fraction digits. For example, 123 ms prints as "123000".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'000'");
        // The formatted text goes inside single quotes as the first argument of TO_TIMESTAMP. The
        // second argument's FF reads the fraction digits.
        return "TO_TIMESTAMP('" + dateFormat.format(new Date(timestamp.getTime())) + "', 'YYYY-MM-DD HH24:MI:SS.FF')";
    }

    // 处理文件中的INSERT语句
    public static String processFile(String filePath, List<String> fieldsToFormat) {
        // Rewrites each INSERT line's value list, turning values of the named columns into
        // TO_TIMESTAMP calls and copying every other line unchanged.
        StringBuilder resultBuilder = new StringBuilder();

        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line;

            while ((line = reader.readLine()) != null) {
                // indexOf returns -1 when there is no '(', which makes startIndex 0. Such lines,
                // and lines whose first ')' comes before the first '(', are copied as they are.
                int startIndex = line.indexOf("(") + 1;
                int endIndex = line.indexOf(")");
                if (startIndex == 0 || endIndex < startIndex) {
                    resultBuilder.append(line).append("\n");
                    continue;
                }
                String lineName = line.substring(startIndex, endIndex);

                // The value list runs from the next '(' after the column list's ')' up to the
                // following ')', and names and values are then paired by position.
                int secondStartIndex = line.indexOf("(", endIndex) + 1;
                int secondEndIndex = line.indexOf(")", secondStartIndex);
                String valueName = line.substring(secondStartIndex, secondEndIndex);

                String[] names = lineName.split(",");
                String[] values = valueName.split(",");

                for (int i = 0; i < names.length; i++) {
                    names[i] = names[i].trim();
                    values[i] = values[i].trim();
                }

                for (int i = 0; i < names.length; i++) {
                    if (fieldsToFormat.contains(names[i])) {
                        String fieldValue = values[i];
                        Timestamp timestamp = convertToSQLTimestamp(fieldValue);
                        values[i] = formatTimestampForSQL(timestamp);
                    }
                }

                // Values are rejoined with bare commas while the text around the list is kept. For
                // example, "(A, B) VALUES (1, x)" with B selected becomes "VALUES
                // (1,TO_TIMESTAMP(...))".
                String updatedLine = String.join(",", values);
                String newLine = line.substring(0, secondStartIndex) + updatedLine + line.substring(secondEndIndex);

                resultBuilder.append(newLine).append("\n");
            }
        } catch (IOException e) {
            // On a read error only a message is logged, and the lines gathered so far are
            // returned.
            log.error("IO Error!");
        }
        return resultBuilder.toString();
    }

}

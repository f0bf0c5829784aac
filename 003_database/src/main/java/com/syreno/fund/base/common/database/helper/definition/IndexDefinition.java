/*
 * Builds CREATE INDEX statements from FieldRemark's indexType and indexGroup, reusing the
 * grouping, naming and shortening helpers inherited from ConstraintDefinition. Its static methods
 * take an extra tableName, so they overload the parent's methods instead of hiding them. The flow
 * matches the parent's: a field walk, then a grouping map, then counter-based names. Each body
 * here becomes its own statement ending in a semicolon.
 */
package com.syreno.fund.base.common.database.helper.definition;

import cn.hutool.core.text.CharSequenceUtil;

import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表索引信息
 *
 */

public class IndexDefinition extends ConstraintDefinition {

    //    获得完整sql语句片段
    public static String generateSqlEntry(Class<?> clazz, String port, String tableName) {
        // 1.获取自身及父类字段
        List<Field> fields = new ArrayList<>();
        Class<?> currentClass = clazz;
        //父类是“java.lang.Object”时停止
        while (!currentClass.equals(Object.class)) {
            Field[] declaredFields = currentClass.getDeclaredFields();
            fields.addAll(Arrays.asList(declaredFields));
            //获取父类
            currentClass = currentClass.getSuperclass();
        }// 获取祖先类定义字段，直到父类是Object的时候停下

        return getType(fields, clazz, port, tableName);
    }

    /**
     * TableId and MppMultiId are not read here; only FieldRemark index settings create entries.
     */
    public static String getType(List<Field> fields, Class<?> clazz, String port, String tableName) {

        /**
         * typeMap用于
         * 以三级结构，梳理约束结构，便于相同约束的字段合并
         * Map<constraintType, Map<constraintGroup, List<fieldName>>>
         * getType: constraint[Type]
         * getGroup: constraint[Group]
         * getName：fieldName
         */
        Map<String, Map<String, List<String>>> typeMap = new HashMap<>();
        // 2.处理字段
        for (Field field : fields) {
            //字段的注解
            Annotation[] annotations = field.getDeclaredAnnotations();
            for (Annotation annotation : annotations) {
                // FieldRemark
                if (annotation instanceof FieldRemark) {
                    FieldRemark fieldRemark = (FieldRemark) annotation;
                    /**
                     * 联合字段，分组
                     * */
                    String group = fieldRemark.indexGroup();
                    String type = fieldRemark.indexType();
                    setTypeMap(group, type, typeMap, field);
                }
            }
        }


        return generateSql(typeMap, clazz, port, tableName);
    }

    /**
     * 生成完整sql语句片段
     */
    public static String generateSql(Map<String, Map<String, List<String>>> typeMap, Class<?> clazz, String port, String tableName) {

        List<String> typeFieldNameList = getTypeFieldNameList(typeMap);

        List<String> sqlList = new ArrayList<String>();

        //索引名全局累加编号
        int autoIncreasing = 0;
        for (String typeFieldName : typeFieldNameList) {
            // getShortName maps the index type to a prefix. A UNIQUE type gives CREATE UNIQUE
            // INDEX, any other type a plain CREATE INDEX.
            String shortName = getShortName(typeFieldName.substring(0, typeFieldName.indexOf("(")));
            String className = getClassName(clazz);
            // With port ABC, class FundOrderEntity and the body UNIQUE(FUND_CODE,TRADE_DATE)
            // numbered 0, the statement is CREATE UNIQUE INDEX UNQ_ABC_FundOrder_0 ON
            // tableName(FUND_CODE,TRADE_DATE);
            String indexName = shortName + "_" + port + "_" + className + "_" + autoIncreasing;
            autoIncreasing ++;

            //切分约束名,为防止超过三十字符
            indexName = shortenName(indexName);

            // The column list is cut from the first ( through the first ), so the type text before
            // it is dropped.
            String sql = "CREATE " + ("UNQ".equals(shortName) ? "UNIQUE " : "") + "INDEX " + indexName + " ON " + tableName + typeFieldName.substring(typeFieldName.
                    indexOf("("), typeFieldName.indexOf(")") + 1) + ";";
            sqlList.add(sql);
        }

        // Statements are separated by newlines and followed by one more, so an empty map returns a
        // single newline.
        return CharSequenceUtil.join("\n", sqlList) + "\n";
    }
}

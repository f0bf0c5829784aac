/*
 * Builds CONSTRAINT clauses for a table from field annotations. generateSqlEntry gathers the
 * fields of a class and its superclasses. getType sorts the field names through setTypeMap into a
 * map of constraint type, then group, then names. generateSql turns each body from
 * getTypeFieldNameList into CONSTRAINT name type(columns). Names follow prefix_port_class_counter,
 * and shortenName cuts any name over 30 characters using a shared Random, so long names can differ
 * between runs.
 */
package com.syreno.fund.base.common.database.helper.definition;

import cn.hutool.core.text.CharSequenceUtil;

import com.baomidou.mybatisplus.annotation.TableId;
import com.github.jeffreyning.mybatisplus.anno.MppMultiId;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 表约束信息
 *
 */
public class ConstraintDefinition {
    /**
     * One generator for all calls, with no fixed seed, so suffixes are not repeatable across runs.
     */
    private static Random rand = new Random();

    //生成0到999的随机数
    public static int generateRandomNumber() {
        return rand.nextInt(1000);
    }

    //    生成具有重名标识的实体类片段
    public static String generateUniqueClassName(String className) {
        // Appends 0 to 999 unpadded, so the suffix is one to three digits; Fund with 7 gives
        // Fund7.
        int num = generateRandomNumber();
        className =className+num;
        return className;
    }

    //获得完整sql语句片段
    public static String generateSqlEntry(Class<?> clazz, String port) {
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

        return getType(fields, clazz, port);
    }

    /**
     * Three annotations feed the map. FieldRemark supplies its own constraintType and
     * constraintGroup. TableId and MppMultiId always mean PRIMARY KEY, in a group named after the
     * annotation. Fields that share a type and a named group form one composite constraint.
     */
    public static String getType(List<Field> fields, Class<?> clazz, String port) {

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
                    String group = fieldRemark.constraintGroup();
                    String type = fieldRemark.constraintType();
                    setTypeMap(group, type, typeMap, field);
                }
                //获取主键id的注解======
                if (annotation instanceof TableId) {
                    // Every TableId field shares this group, so several of them make a single
                    // composite primary key.
                    String group = "TableId";
                    String type = "PRIMARY KEY";
                    setTypeMap(group, type, typeMap, field);
                }

                if (annotation instanceof MppMultiId) {
                    String group = "MppMultiId";
                    String type = "PRIMARY KEY";
                    setTypeMap(group, type, typeMap, field);
                }
            }
        }

        return generateSql(typeMap, clazz, port);
    }

    /**
     * 生成完整CONSTRAINT sql语句片段
     */
    public static String generateSql(Map<String, Map<String, List<String>>> typeMap, Class<?> clazz, String port) {

        // Each body reads type(COL,...); the loop takes the constraint's prefix from the text
        // before the first (.
        List<String> typeFieldNameList = getTypeFieldNameList(typeMap);

        // CONSTRAINT 约束名 type(name)

        List<String> sqlList = new ArrayList<String>();

        //约束名全局累加编号
        int autoIncreasing = 0;

        // Bodies come in HashMap iteration order, so the counter does not follow field order.
        for (String typeFieldName : typeFieldNameList) {
            String shortName = getShortName(typeFieldName.substring(0, typeFieldName.indexOf("(")));
            String className = getClassName(clazz);
            // For port ABC and class FundOrderEntity, the body PRIMARY KEY(ID) with counter 0
            // gives CONSTRAINT PK_ABC_FundOrder_0 PRIMARY KEY(ID).
            String constraintName = shortName + "_" + port + "_" + className + "_" + autoIncreasing;
            autoIncreasing ++;

            //切分约束名,为防止超过三十字符
            constraintName = shortenName(constraintName);

            String sql = "CONSTRAINT " + constraintName + " " + typeFieldName;

            sqlList.add(sql);
        }

        // Clauses are joined by a comma and newline with none trailing, and an empty map gives an
        // empty string. This fits the constraint argument of
        // TableDefinition.generateCreateTableSql, which adds the comma before it.
        return CharSequenceUtil.join(",\n", sqlList);
    }
    /**
     * 缩短索引名称的字符
     */
    public static String shortenName(String name){
        // 缩短名称的逻辑
        if(name.length()>30){
            // This cuts out the third underscore-separated part, assuming the port and class name
            // contain no "_". That part is trimmed to leave room for a random suffix of up to
            // three digits.
            int secondUnderscoreIndex = name.indexOf("_", name.indexOf("_") + 1);
            // Example with port ABC: PK_ABC_CustomerAccountBalance_0 has 31 characters. keep is 22
            // - (1 + 3) = 18, the class part becomes CustomerAccountBal plus the random number,
            // and the result is at most 30 characters.
            int thirdUnderscoreIndex = name.indexOf("_", secondUnderscoreIndex + 1);
            String className =name.substring(secondUnderscoreIndex +1,thirdUnderscoreIndex);
            // The three extra characters are room for the suffix. keep floors at 0, so a class
            // part too short to absorb the overflow is replaced by the number alone.
            int keep = Math.max(0, className.length() - (name.length() - 30 + 3));
            String subClassName= generateUniqueClassName(className.substring(0, keep));
            // Only the class name part is replaced; the rest of the name stays as it was.
            return name.substring(0, secondUnderscoreIndex + 1) + subClassName + name.substring(thirdUnderscoreIndex);
        }else {
            return name;
        }
    }
    /**
     * Flattens the map into constraint bodies with upper-case snake-case column names. In the
     * empty group each field becomes its own body, e.g. UNIQUE(ACCOUNT_NO). A named group joins
     * its fields into one body, e.g. UNIQUE(FUND_CODE,TRADE_DATE), in the order setTypeMap added
     * them.
     */
    public static List<String> getTypeFieldNameList(Map<String, Map<String, List<String>>> typeMap) {
        List<String> typeFieldNameList = new ArrayList<String>();

        for (Map.Entry<String, Map<String, List<String>>> typeMapEntry : typeMap.entrySet()) {
            Map<String, List<String>> groupMap = typeMapEntry.getValue();
            for (Map.Entry<String, List<String>> groupMapEntry : groupMap.entrySet()) {
                //key是CONSTRAINT按type分组
                //groupKey是CONSTRAINT按group分组
                String type = typeMapEntry.getKey();
                //最前面部分：PRIMARY KEY id
                String typeFieldName = "";
                // The empty group means no grouping, so the Stream here holds one name at a time.
                if ("".equals(groupMapEntry.getKey())) {
                    int size = groupMapEntry.getValue().size();
                    List<String> nameList = groupMapEntry.getValue();
                    for (int i = 0; i < size; i++) {
                        String name = nameList.get(i);
                        List<String> camelCaseList = Stream.of(name)
                                .map(e -> CharSequenceUtil.toUnderlineCase(e).toUpperCase())
                                .collect(Collectors.toList());
                        typeFieldName = type + "(" + CharSequenceUtil.join(",", camelCaseList) + ")";

                        typeFieldNameList.add(typeFieldName);
                    }
                    continue;
                }

                List<String> nameList = groupMapEntry.getValue();
                List<String> camelCaseList = nameList.stream()
                        .map(e -> CharSequenceUtil.toUnderlineCase(e).toUpperCase())
                        .collect(Collectors.toList());

                typeFieldName = type + "(" + CharSequenceUtil.join(",", camelCaseList) + ")";

                typeFieldNameList.add(typeFieldName);
            }
        }
        return typeFieldNameList;
    }

    /**
     * @param constraintGroup 分组
     * @param constraintType  INDEX、UNIQUE、PRIMARY KEY
     * @param typeMap         结构：约束类型 -> 分组 -> 字段名列表
     * @param field           遍历到的字段
     */
    public static void setTypeMap(String constraintGroup, String constraintType, Map<String, Map<String, List<String>>> typeMap, Field field) {
        // An empty constraintType records nothing. Both map levels are created on first use, and a
        // repeated name is appended again, not merged.
        if (!Objects.equals(constraintType, "")) {
            // 2.get Group Map
            Map<String, List<String>> groupMap;
            // 2.get field name List
            List<String> nameList = new ArrayList<String>();

            // 如果typeMap已经包含该type（下属group层）
            if (typeMap.containsKey(constraintType)) {
                // 根据type获取group Map（field层）
                groupMap = typeMap.get(constraintType);
                // 如果该group已经存在
                if (groupMap.containsKey(constraintGroup)) {
                    // 2.get field name List
                    nameList = groupMap.get(constraintGroup);
                    // 列属性，添加当前的字段名
                    nameList.add(field.getName());
                } else {
                    // 列属性，添加当前的字段名
                    nameList.add(field.getName());
                }
            } else {
                groupMap = new HashMap<>();
                // 列属性，添加当前的字段名
                nameList.add(field.getName());
            }
            // These puts store the same objects again when type and group already exist; otherwise
            // they link the new list and map into typeMap.
            groupMap.put(constraintGroup, nameList);
            typeMap.put(constraintType, groupMap);
        }
    }

    // 特定字符串缩写
    public static String getShortName(String fullName) {
        // Matches the exact type text only; any other text, lower case included, returns null.
        switch (fullName) {
            case "INDEX":
                return "IND";
            case "UNIQUE":
                return "UNQ";
            case "PRIMARY KEY":
                return "PK";
            default:
                return null;
        }
    }

    // 根据clazz的bean名称
    public static String getClassName(Class<?> clazz) {
        // Removes every occurrence of Entity, not only a suffix, so FundOrderEntity gives
        // FundOrder.
        String className = clazz.getSimpleName();

		/*简化类名*/
        className = className.replace("Entity", "");

        return className;
    }
}

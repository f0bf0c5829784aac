/*
 * Turns an entity class's fields into column descriptions by reflection, and renders one column as
 * a DDL clause. generateColumn walks the class and its superclasses. It starts each field's map
 * with a snake-case upper-case name, a converter-supplied type and a default length. It then runs
 * the CONSUMER_MAP handler for each field annotation, which adds keys or overwrites them.
 * generateColumnNoConvert reads the same annotations into a different key set without type
 * conversion. An instance holds one finished column, and generateColumnSql prints it.
 */
package com.syreno.fund.base.common.database.helper.definition;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.baomidou.mybatisplus.annotation.TableId;
import com.github.jeffreyning.mybatisplus.anno.MppMultiId;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;
import com.syreno.fund.base.common.database.helper.converter.DataTypeConverter;
import com.syreno.fund.base.common.util.StrUtil;

import jakarta.annotation.Nullable;
import jakarta.validation.constraints.Digits;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表字段信息
 *
 */
public class ColumnDefinition {

    private static final Logger log = LoggerFactory.getLogger(ColumnDefinition.class);

    /** 注解所在位置前缀正则 */
    private static final Pattern ANNOTATION_PATTERN = Pattern.compile("@((\\w+?\\.)+\\w+?)\\(");

    /**
     * Maps an annotation type to a handler that writes into a field's column map under the keys
     * columnType, defaultValue, comment, ignore, length and notNull. generateColumn looks handlers
     * up by the class it resolves from the annotation's text. Any type not listed here falls to a
     * handler that only logs.
     */
    private static final Map<Class<?>, BiConsumer<Map<String, Object>, Object>> CONSUMER_MAP = new ConcurrentHashMap<>();

    static {
        // clob is tested before blob, so BLOB wins when both are set. A blank default leaves any
        // earlier defaultValue alone. ignore is always written, and generateColumn drops the field
        // when it is true.
        CONSUMER_MAP.put(FieldRemark.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            FieldRemark f = (FieldRemark) annotation;
            if (f.clob())
            {
                map.put("columnType", "CLOB");
            }
            if (f.blob())
            {
                map.put("columnType", "BLOB");
            }
            if (StrUtil.isNotBlank(f.defaultValue()))
            {
                map.put("defaultValue", f.defaultValue());
            }
            map.put("comment", f.value());
            map.put("ignore", f.ignore());
        });

        // The upper bound of @Size replaces the 256 length that String fields start with.
        CONSUMER_MAP.put(Size.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            Size s = (Size) annotation;
            map.put("length", s.max());
        });

        // A number's digit limit becomes its column length, as the upper bound of @Size does.
        CONSUMER_MAP.put(Digits.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            map.put("length", ((Digits) annotation).integer());
        });

        CONSUMER_MAP.put(NotNull.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            NotNull n = (NotNull) annotation;
            map.put("notNull", true);
        });

        // Writes the literal text NULL, which generateColumnSql would print as DEFAULT NULL. If
        // FieldRemark also sets a default, whichever handler runs later keeps its value.
        CONSUMER_MAP.put(Nullable.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            Nullable n = (Nullable) annotation;
            map.put("defaultValue", "NULL");
        });

        // This entry and the TableId one below add nothing to the map, but having them registered
        // keeps the fallback log line from being written for these annotations.
        CONSUMER_MAP.put(MppMultiId.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            MppMultiId n = (MppMultiId) annotation;
        });

        CONSUMER_MAP.put(TableId.class, (BiConsumer<Map<String, Object>, Object>) (map, annotation) -> {
            TableId n = (TableId) annotation;
        });

    }

    /** 字段名 */
    private final String columnName;

    /** 字段类型 */
    private final String columnType;

    /** 长度 */
    private final int length;

    /** 非空 */
    private final boolean notNull;

    /** 默认值 */
    private final String defaultValue;

    /** 字段注释 */
    private final String columnComment;

    public ColumnDefinition(String columnName, String columnType, int length, boolean notNull, String defaultValue, String columnComment) {
        this.columnName = columnName;
        this.columnType = columnType;
        this.length = length;
        this.notNull = notNull;
        this.defaultValue = defaultValue;
        this.columnComment = columnComment;
    }


    /**
     * Returns one map per non-static field of clazz and its superclasses. Fields that FieldRemark
     * marks ignore are left out. dataTypeConverter supplies the starting column type for each Java
     * type.
     */
    public static List<HashMap<String, Object>> generateColumn(Class<?> clazz, final DataTypeConverter dataTypeConverter) {
        List<Field> fieldList = new ArrayList<>();
        Class<?> tempClazz = clazz;
        // Reads clazz's own fields first, then climbs one superclass at a time; the fields of
        // Object are never added.
        do {
            //获取当前类及父类定义字段
            CollUtil.addAll(fieldList, tempClazz.getDeclaredFields());
            //得到父类的class
            tempClazz = tempClazz.getSuperclass();
        }// 获取祖先类定义字段，直到父类是Object的时候停下
        while (!Object.class.equals(tempClazz));

        // 2.处理字段
        return fieldList.stream()
                .filter(field -> (field.getModifiers() & Modifier.STATIC) <= 0) //排除static字段
                .map(field ->
                {
                    // Fixed keys are filled before any annotation is read, so handlers can
                    // override them. For example, a field fundCode starts as column FUND_CODE.
                    HashMap<String, Object> map = new HashMap<>();
                    // 默认驼峰转下划线，并且字段名称大写
                    map.put("columnName", CharSequenceUtil.toUnderlineCase(field.getName()).toUpperCase());
                    map.put("columnType", dataTypeConverter.convert(field.getType()));
                    // Only String and Boolean/boolean fields start with a length (256 and 1);
                    // other types get one only from @Size or @Digits.
                    if (field.getType().equals(String.class))
                    {
                        map.put("length", 256);
                    }
                    else if (field.getType().equals(Boolean.class) || field.getType().equals(Boolean.TYPE))
                    {
                        map.put("length", 1);
                    }

                    for (Annotation annotation : field.getDeclaredAnnotations())
                    {
                        // An annotation's toString text starts with @ and its dotted type name
                        // followed by (. ANNOTATION_PATTERN captures that name, e.g.
                        // jakarta.validation.constraints.Size. If nothing matches, the annotation
                        // is skipped without a log.
                        Matcher matcher = ANNOTATION_PATTERN.matcher(annotation.toString());
                        if (matcher.find())
                        {
                            try
                            {
                                // Handlers run in getDeclaredAnnotations order, and a later one
                                // can overwrite earlier keys; for example, @Digits after @Size
                                // replaces the length. An unlisted type only logs at info, and a
                                // name that Class.forName cannot load is logged as an error.
                                // Either way the loop moves on.
                                CONSUMER_MAP.getOrDefault(Class.forName(matcher.group(1)), (BiConsumer<Map<String, Object>, Object>) (columnMap, object) -> log.info("not support default consumer, class: {}, object: {}", annotation.getClass(), object)).accept(map, annotation);
                            }
                            catch (ClassNotFoundException e)
                            {
                                log.error("parse annotation error: {}", annotation.toString(), e);
                            }
                        }
                    }
                    // The last filter keeps this map when ignore is absent or false, so fields
                    // without FieldRemark stay.
                    return map;
                })
                .filter(column -> Boolean.FALSE.equals(column.getOrDefault("ignore", false))).collect(Collectors.toList());
    }

    /**
     * Collects raw annotation data: the camel-case field name, the Java Class itself as
     * columnType, and min/max bounds instead of a single length. Static fields are not excluded
     * here.
     */
    public static List<HashMap<String, Object>> generateColumnNoConvert(Class<?> clazz) {
        // 1.获取自身及父类字段
        List<Field> fields = new ArrayList<>();
        Class<?> currentClass = clazz;
        //父类是“java.lang.Object”时停止
        while (!currentClass.equals(Object.class)) {
            Field[] declaredFields = currentClass.getDeclaredFields();
            fields.addAll(Arrays.asList(declaredFields));
            currentClass = currentClass.getSuperclass();
        }
        // 2.处理字段
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();

        for (Field field : fields) {
            //字段的注解
            Annotation[] annotations = field.getDeclaredAnnotations();
            // Only recognized annotations add keys, so a field with none of them leaves an empty
            // map. columnName and columnType appear only when FieldRemark is present.
            HashMap<String, Object> map = new HashMap<>();
            for (Annotation annotation : annotations) {
                // 判最有必要注释
                if (annotation instanceof FieldRemark) {
                    FieldRemark fieldRemark = (FieldRemark) annotation;
                    // 字段名称
                    map.put("columnName", field.getName());
                    // 字段类型
                    Class<?> dataType = field.getType();
                    map.put("columnType", dataType);
                    // 默认值
                    if (!fieldRemark.defaultValue().isEmpty()) {
                        map.put("defaultValue", fieldRemark.defaultValue());
                    }
                    // 注释
                    map.put("comment", fieldRemark.value());
                }
                // 非空
                if (annotation instanceof NotNull) {
                    map.put("notNull", true);
                }
                if (annotation instanceof Size)
                {
                    map.put("min", ((Size) annotation).min());
                    map.put("max", ((Size) annotation).max());
                }
                // @Digits is recorded as the range 0 to its integer digit count. Alongside @Size,
                // whichever is read later sets min and max.
                if (annotation instanceof Digits)
                {
                    map.put("min", 0);
                    map.put("max", ((Digits) annotation).integer());
                }
                // 默认值（可空字段，默认默认值NULL）
                if (annotation instanceof Nullable) {
                    map.put("defaultValue", "NULL");
                }
            }
            // put
            arrayList.add(map);
        }
        /*
         * 过滤完全没有标签的字段
         * */
        CollUtil.filter(arrayList, item -> CollUtil.isNotEmpty(item));
        return arrayList;
    }



    /**
     * Parts always come in the order name, type, length, default, NOT NULL. For example,
     * ACCOUNT_NO, VARCHAR, 64, 'A' and notNull true give ACCOUNT_NO VARCHAR(64) DEFAULT 'A' NOT
     * NULL.
     */
    public String generateColumnSql() {
        StringBuilder sb = new StringBuilder();
        sb.append(columnName);
        sb.append(" ");
        // DECIMAL always gets precision 38 and scale 10.
        if ("DECIMAL".equals(columnType)){
            sb.append(columnType);
            sb.append("(38,10)");
        }else {
            sb.append(columnType);
        }
        // Only CLOB skips the length, and a length of zero or below prints no parentheses.
        if (length > 0 && !"CLOB".equals(columnType)) {
            sb.append("(");
            sb.append(length);
            sb.append(")");
        }
        // The default is printed as given, so a text default must carry its own SQL quotes.
        if (defaultValue != null && !defaultValue.isEmpty()) {
            sb.append(" DEFAULT ");
            sb.append(defaultValue);
        }
        if (notNull) {
            sb.append(" NOT NULL");
        }

        return sb.toString();
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public int getLength() {
        return length;
    }

    public boolean isNotNull() {
        return notNull;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getColumnComment() {
        return columnComment;
    }

}

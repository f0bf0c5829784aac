package com.syreno.fund.base.common.database.helper.utils;

import com.baomidou.mybatisplus.annotation.TableName;
import com.syreno.fund.base.common.util.ResourceUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Finds the entity classes of a package for batch DDL generation.
 */
public class ClassNameRetriever {

    private ClassNameRetriever() {
    }

    /**
     * 包中的类，目录和 jar 中的都包括
     */
    public static Set<Class<?>> getClassSet(String packageName) {
        // The HashSet drops duplicates found in both a directory and a jar, and loses their order.
        return new HashSet<>(ResourceUtil.classList(packageName));
    }

    /**
     * 去掉内部类、匿名类和没有 @TableName 的类
     */
    public static Set<Class<?>> filterInternalClasses(Set<Class<?>> classSet) {
        // Any class whose name holds $ is dropped, even a top-level one.
        return classSet.stream().filter(t -> !t.getName().contains("$") && t.isAnnotationPresent(TableName.class)).collect(Collectors.toSet());
    }
}

/*
 * Lists the resource names found under a classpath path and turns those under a package into class
 * names or loaded classes. resourceList asks the thread's context class loader for the path and,
 * depending on the URL protocol, either walks the directory tree on disk or scans the entries of
 * the jar that holds it. Both routes return names relative to the classpath root. classNameList
 * strips the .class suffix and turns separators into dots, and classList loads each of those
 * names. Most failures along the way are logged and end in an empty list.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 资源工具
 */
public class ResourceUtil {

    private static final Logger log = LoggerFactory.getLogger(ResourceUtil.class);

    /**
     * Uses the platform separator for folder paths, while jar entry names always use '/'.
     */
    private static final String FILE_SPLIT = File.separator;

    private ResourceUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 获取包中定义的类名称
     * @param packageNameList 类包
     * @return 类名
     */
    public static List<String> classNameList(List<String> packageNameList) {
        // Duplicate package names are removed before lookup, and a null or empty list gives an
        // empty result; overlapping packages such as a and a.b can still yield the same class
        // twice.
        return CollUtil.defaultIfEmpty(packageNameList, new ArrayList<>()).stream().distinct().map(ResourceUtil::classNameList).flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * 获取包中定义的类名称
     * @param packageName 类包
     * @return 类名
     */
    public static List<String> classNameList(String packageName) {
        // Maps the package to a path and back, e.g. com.x.y -> com/x/y -> entry com/x/y/Z.class ->
        // com.x.y.Z. Both slash kinds are replaced because directory results use the platform
        // separator, and every file under the path, including nested packages and non-class files,
        // ends up in the list.
        return resourceList(packageName.replace(".", "/")).stream().map(t -> t.replaceAll("\\.class$", "").replaceAll("[/\\\\]", ".")).collect(Collectors.toList());
    }

    /**
     * 获取包中定义的类名称
     * @param packageName 类包
     * @return 类
     */
    public static List<Class<?>> classList(String packageName) {
        // Class.forName also initializes each class; names that fail with ClassNotFoundException
        // are dropped instead of failing the whole list.
        return classNameList(packageName).stream().map(t -> {
            try {
                return Class.forName(t);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * 获取资源文件
     * @param relativeFilePath 文件路径
     * @return 资源文件
     */
    public static List<String> resourceList(String relativeFilePath) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();

        // getResource returns only the first match, so when the same path exists in several
        // directories or jars only that one location is listed.
        URL url = loader.getResource(relativeFilePath);
        if (url != null) {
            switch (url.getProtocol()) {
                case "file":
                    // getPath is still URL-encoded, e.g. spaces appear as %20, and
                    // resourceListFromDir decodes it; the match function accepts every file.
                    return resourceListFromDir(url.getPath(), relativeFilePath, f -> true);
                case "jar":
                    // Matches the entry itself or entries under "a/b/", not entries under "a/bc/".
                    return resourceListFromJar(url, relativeFilePath, t -> t.getName().equals(relativeFilePath) || t.getName().startsWith(relativeFilePath.endsWith("/") ? relativeFilePath : relativeFilePath + "/"));
                default:
                    return new ArrayList<>();
            }
        } else if (URLClassLoader.class.isAssignableFrom(loader.getClass())) {
            // Reached when the path is not found; both remaining branches return an empty list and
            // differ only in the logged message.
            log.warn("not support URLClassLoader yet...");
            return new ArrayList<>();
        } else {
            log.warn("not expect type...");
            return new ArrayList<>();
        }
    }

    private static List<String> resourceListFromDir(String filePath, String relativeFilePath, Function<File, Boolean> matchFunction) {
        String decodedFilePath;
        try {
            // Decodes the percent-encoded URL path into a file system path; UTF-8 is always
            // supported, so the catch branch is not expected to run.
            decodedFilePath = URLDecoder.decode(filePath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        File file = new File(decodedFilePath);
        // A missing path, or a path that is a plain file, yields no entries.
        if (!file.exists() || !file.isDirectory()) {
            return new ArrayList<>();
        }

        // Recurses into subdirectories, extending both the on-disk path and the relative name with
        // the platform separator; the relative names, e.g. com/x + \ + Z.class on Windows, are
        // what callers receive.
        return Arrays.stream(Objects.requireNonNull(file.listFiles())).filter(matchFunction::apply).map(
                f -> f.isDirectory() ?
                        resourceListFromDir(filePath + FILE_SPLIT + f.getName(), relativeFilePath + File.separator + f.getName(), matchFunction)
                        : Collections.singletonList(relativeFilePath + FILE_SPLIT + f.getName()))
                .flatMap(Collection::stream).distinct().collect(Collectors.toList());
    }

    private static List<String> resourceListFromJar(URL url, String relativeFilePath, Function<JarEntry, Boolean> matchFunction) {
        if (null != url) {
            try {
                // getJarFile gives the whole jar, so every entry is enumerated and the match
                // function narrows it to the requested path; any failure to open or cast the
                // connection is logged and yields an empty list.
                return resourceListFromJar(((JarURLConnection) url.openConnection()).getJarFile().entries(), relativeFilePath, matchFunction);
            } catch (Exception e) {
                log.error("can not convert url to jar file");
            }
        }

        return new ArrayList<>();
    }

    private static List<String> resourceListFromJar(Enumeration<JarEntry> jarEntries, String relativeFilePath, Function<JarEntry, Boolean> matchFunction) {
        // Copies the enumeration into a list; a null enumeration gives an empty list.
        List<JarEntry> jarEntryList = new ArrayList<>();
        if (null != jarEntries) {
            while (jarEntries.hasMoreElements()) {
                jarEntryList.add(jarEntries.nextElement());
            }
        }
        return resourceListFromJar(jarEntryList, relativeFilePath, matchFunction);
    }

    private static List<String> resourceListFromJar(List<JarEntry> jarEntryList, String relativeFilePath, Function<JarEntry, Boolean> matchFunction) {
        if (null != jarEntryList) {
            // The set removes repeated entry names, so the result is not in jar order; directory
            // entries are skipped, so only files are returned.
            Set<String> className = new HashSet<>();
            for (JarEntry t : jarEntryList) {
                if (matchFunction.apply(t) && !t.isDirectory()) {
                    className.add(t.getName());
                }
            }

            return new ArrayList<>(className);
        } else {
            // A null list, which toJarEntryList returns on an I/O error, is logged and treated as
            // having no entries.
            log.info("relativeFilePath: {}", relativeFilePath);
            return new ArrayList<>();
        }
    }

    private static List<String> resourceListFromJarList(URL[] urlList, String relativeFilePath, Function<JarEntry, Boolean> matchFunction) {
        // Reads each URL path with toJarEntryList and concatenates the matches from all jars
        // without removing duplicates.
        return Arrays.stream(urlList).map(t -> resourceListFromJar(toJarEntryList(t.getPath()), relativeFilePath, matchFunction)).flatMap(Collection::stream).collect(Collectors.toList());
    }

    public static List<JarEntry> toJarEntryList(String path) {
        List<JarEntry> list = new ArrayList<>();
        try {
            // A path such as outer.jar!/inner is split on '!'; only the first part is opened and
            // has its entries collected, while later parts are looked up without adding anything
            // to the list.
            String[] arr = path.split("!");
            JarFile jar = null;
            for (int i = 0; i < arr.length; i++) {
                if (i == 0) {
                    jar = new JarFile(arr[i]);
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        list.add(entries.nextElement());
                    }
                } else {
                    jar.getJarEntry(arr[i]);
                }
            }
            return list;
        } catch (IOException e) {
            log.warn("init jar file error: {}", path, e);
            // Returns null rather than an empty list, which the List overload of
            // resourceListFromJar turns into an empty result.
            return null;
        }
    }
 }

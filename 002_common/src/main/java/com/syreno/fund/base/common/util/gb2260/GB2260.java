/*
 * Loads the area code table once into an eager singleton and answers lookups by code prefix. The
 * constructor reads the file line by line and sorts each entry into provinces, prefectures or
 * counties by how its code ends; the find methods then filter those lists. Because the read
 * happens during class initialisation, a missing data file fails the first use of the class.
 */
package com.syreno.fund.base.common.util.gb2260;

import cn.hutool.core.io.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * GB/T 2260 行政区划代码，数据来自 resources/gb2260 下的代码表，每行为 "代码 名称"：
 * 代码以 0000 结尾为省，以 00 结尾为地级市，其余为县
 */
public class GB2260 {

    private static final String DATA_FILE = "gb2260/201607.txt";

    private static final GB2260 INSTANCE = new GB2260();

    private final List<Province> provinces = new ArrayList<>();
    private final List<Prefecture> prefectures = new ArrayList<>();
    private final List<County> counties = new ArrayList<>();

    private GB2260() {
        // Splitting on \n keeps a trailing \r on CRLF lines, which the trim on the next line
        // removes.
        for (String line : ResourceUtil.readUtf8Str(DATA_FILE).split("\n")) {
            // Limit 2 keeps any spaces inside the name. Lines with no space, such as blank ones,
            // are skipped.
            String[] t = line.trim().split(" ", 2);
            if (t.length < 2) {
                continue;
            }
            // The 0000 test must come first, because every province code also ends in 00.
            if (t[0].endsWith("0000")) {
                provinces.add(new Province(t[0], t[1]));
            } else if (t[0].endsWith("00")) {
                prefectures.add(new Prefecture(t[0], t[1]));
            } else {
                counties.add(new County(t[0], t[1]));
            }
        }
    }

    public static GB2260 getInstance() {
        return INSTANCE;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    /**
     * 代码以 prefix 开头的地级市
     */
    public List<Prefecture> findPrefectures(String prefix) {
        // A prefix such as 44 returns every prefecture of that province; an empty prefix returns
        // them all.
        return prefectures.stream().filter(t -> t.getCode().startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * 代码以 prefix 开头的县
     */
    public List<County> findCounties(String prefix) {
        return counties.stream().filter(t -> t.getCode().startsWith(prefix)).collect(Collectors.toList());
    }
}

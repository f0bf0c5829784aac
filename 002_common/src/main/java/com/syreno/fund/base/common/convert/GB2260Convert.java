/*
 * Converts between names and codes of Chinese administrative areas using the GB2260 singleton's
 * province, prefecture and county lists, and builds province-city-county trees as JSON. Codes are
 * handled as text whose first 2 chars give the province and first 4 the city, so several helpers
 * derive parent codes by cutting and zero-padding instead of looking them up. Name lookups match
 * trimmed names by prefix and return the first hit in list order. Blank input and failed lookups
 * give an empty string rather than null.
 */
package com.syreno.fund.base.common.convert;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.util.StrUtil;
import com.syreno.fund.base.common.util.gb2260.County;
import com.syreno.fund.base.common.util.gb2260.GB2260;
import com.syreno.fund.base.common.util.gb2260.Prefecture;
import com.syreno.fund.base.common.util.gb2260.Province;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class GB2260Convert {

    public static String provinceName2Cd(String provName) {
        if (StrUtil.isBlank(provName)) {
            return "";
        }

        List<Province> provinceList = GB2260.getInstance().getProvinces();
        for (Province prov : provinceList) {
            // Prefix matching lets a short name match a full official name; a short input returns
            // whichever province comes first among those it prefixes.
            if (prov.getName().trim().startsWith(provName.trim())) {
                return prov.getCode();
            }
        }
        return "";
    }

    public static String provinceCd2Name(String provCd) {
        if (StrUtil.isBlank(provCd)) {
            return "";
        }

        // Only the first 2 chars are kept and padded to a province code, so a city or county code
        // also resolves to its province name; the input needs at least 2 chars.
        provCd = provCd.substring(0, 2) + "0000";

        List<Province> provinceList = GB2260.getInstance().getProvinces();
        for (Province prov : provinceList) {
            if (prov.getCode().trim().equals(provCd.trim())) {
                return prov.getName();
            }
        }

        return "";
    }

    public static String cityName2Cd(String provinceCd, String cityName, boolean directCity) {
        if (StrUtil.isBlank(provinceCd) || StrUtil.isBlank(cityName)) {
            return "";
        }

        if (directCity) {// 直辖市
            // A municipality's city code is built from the province prefix plus 0100 without
            // reading the prefecture list, and cityName is only checked for blank.
            return provinceCd.substring(0, 2) + "0100";
        }

        // Prefectures are listed by the 2-char province prefix and matched by name prefix, first
        // in list order wins.
        List<Prefecture> cityList = GB2260.getInstance().findPrefectures(provinceCd.substring(0, 2));
        for (Prefecture city : cityList) {
            if (city.getName().trim().startsWith(cityName.trim())) {
                return city.getCode();
            }
        }
        return "";
    }

    public static String cityCd2Name(String cityCd) {
        if (StrUtil.isBlank(cityCd)) {
            return "";
        }

        // Needs at least 4 characters. The code is reduced to city level before lookup. If no
        // prefecture is found, an empty string is returned.
        cityCd = cityCd.substring(0, 4) + "00";

        // Only the first prefecture returned for the 6-char code is used.
        List<Prefecture> cityList = GB2260.getInstance().findPrefectures(cityCd);

        Prefecture city = CollUtil.getFirst(cityList);
        return city == null ? "" : StrUtil.defaultIfBlank(city.getName());
    }

    public static String countyName2Cd(String provinceCd, String countyName) {
        if (StrUtil.isBlank(provinceCd) || StrUtil.isBlank(countyName)) {
            return "";
        }

        // Searches every county under the province prefix, so the same name prefix in two cities
        // resolves to whichever comes first.
        List<County> countyList = GB2260.getInstance().findCounties(provinceCd.substring(0, 2));
        for (County county : countyList) {
            if (county.getName().trim().startsWith(countyName.trim())) {
                return county.getCode();
            }
        }

        return "";
    }

    public static String countyCd2Name(String provinceCd, String countyCd) {
        if (StrUtil.isBlank(provinceCd) || StrUtil.isBlank(countyCd)) {
            return "";
        }

        // Only counties of the province given by provinceCd's first 2 chars are searched, so a
        // county code from another province is not found and gives an empty string.
        List<County> countyList = GB2260.getInstance().findCounties(provinceCd.substring(0, 2));
        for (County county : countyList) {
            if (county.getCode().trim().equals(countyCd.trim())) {
                return county.getName();
            }
        }

        return "";
    }

    public static String countyCd2CityCd(String provinceCd, String countyCd) {
        if (StrUtil.isBlank(provinceCd) || StrUtil.isBlank(countyCd)) {
            return "";
        }

        // Derived by text alone: the first 4 chars padded with 00, with no check that the city
        // exists; countyCd needs at least 4 chars.
        return countyCd.substring(0, 4) + "00";
    }

    public static String cd2ProvinceCd(String cityCountyCd) {
        if (StrUtil.isBlank(cityCountyCd)) {
            return "";
        }

        // Works for any city or county code of at least 2 chars by padding its province prefix
        // with 0000.
        return cityCountyCd.substring(0, 2) + "0000";
    }

    public static String getAreaJsonTxt() {
        List<Province> provinceList = GB2260.getInstance().getProvinces();
        // The tree is nested maps and lists under a data key. Province nodes get pid -1, and each
        // city and county node carries its parent's code as pid.
        Map<String, Object> areaJsonMap = new Hashtable<>();
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        areaJsonMap.put("data", dataList);

        for (Province province : provinceList) {
            String provCd = province.getCode();

            // Hashtable keeps no insertion order, so key order inside each JSON object is not
            // fixed.
            Map<String, Object> provMap = new Hashtable<>();
            provMap.put("id", province.getCode());
            provMap.put("name", province.getName());
            provMap.put("pid", -1);

            List<Map<String, Object>> cityMapList = new ArrayList<Map<String, Object>>();
            provMap.put("cities", cityMapList);

            List<Prefecture> cityList = GB2260.getInstance().findPrefectures(provCd.substring(0, 2));
            for (Prefecture city : cityList) {
                String cityCd = city.getCode();

                Map<String, Object> cityMap = new Hashtable<>();
                cityMap.put("id", city.getCode());
                cityMap.put("name", city.getName());
                cityMap.put("pid", province.getCode());

                List<Map<String, Object>> countyMapList = new ArrayList<Map<String, Object>>();
                cityMap.put("district", countyMapList);

                // Counties are found by the city's first 4 chars. A city with none gets one
                // synthetic district named after the city and coded as the city code plus 00, so
                // every city node has at least one child.
                List<County> countyList = GB2260.getInstance().findCounties(cityCd.substring(0, 4));
                if (CollUtil.isEmpty(countyList)) {
                    Map<String, Object> countyMap = new Hashtable<>();
                    String countyCd = cityCd + "00";
                    countyMap.put("id", countyCd);
                    countyMap.put("name", city.getName());
                    countyMap.put("pid", city.getCode());
                    countyMapList.add(countyMap);
                } else {
                    for (County county : countyList) {
                        Map<String, Object> countyMap = new Hashtable<>();
                        countyMap.put("id", county.getCode());
                        countyMap.put("name", county.getName());
                        countyMap.put("pid", city.getCode());
                        countyMapList.add(countyMap);
                    }
                }
                cityMapList.add(cityMap);
            }
            dataList.add(provMap);
        }

        // Serializes the whole wrapper, data key included, and pretty-prints it.
        return JSONUtil.formatJsonStr(JSONUtil.toJsonStr(areaJsonMap));
    }

    /**
     * 生成省市区三级联动的 JSON 数据
     * 
     * @return
     */
    public static String getFrontJsonTxt() {
        List<Province> provinceList = GB2260.getInstance().getProvinces();
        Map<String, Object> areaJsonMap = new Hashtable<>();
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        areaJsonMap.put("data", dataList);

        for (Province province : provinceList) {
            String provCd = province.getCode();

            Map<String, Object> provMap = new Hashtable<>();
            // Same walk as getAreaJsonTxt, but nodes carry only code and name, with children in
            // place of cities and district, and no pid.
            provMap.put("code", province.getCode());
            provMap.put("name", province.getName());

            List<Map<String, Object>> cityMapList = new ArrayList<Map<String, Object>>();
            provMap.put("children", cityMapList);

            List<Prefecture> cityList = GB2260.getInstance().findPrefectures(provCd.substring(0, 2));
            for (Prefecture city : cityList) {
                String cityCd = city.getCode();

                Map<String, Object> cityMap = new Hashtable<>();
                cityMap.put("code", city.getCode());
                cityMap.put("name", city.getName());

                List<Map<String, Object>> countyMapList = new ArrayList<Map<String, Object>>();
                cityMap.put("children", countyMapList);

                List<County> countyList = GB2260.getInstance().findCounties(cityCd.substring(0, 4));
                if (CollUtil.isEmpty(countyList)) {
                    Map<String, Object> countyMap = new Hashtable<>();
                    String countyCd = cityCd + "00";
                    countyMap.put("code", countyCd);
                    countyMap.put("name", city.getName());
                    countyMapList.add(countyMap);
                } else {
                    for (County county : countyList) {
                        Map<String, Object> countyMap = new Hashtable<>();
                        countyMap.put("code", county.getCode());
                        countyMap.put("name", county.getName());
                        countyMapList.add(countyMap);
                    }
                }
                cityMapList.add(cityMap);
            }
            dataList.add(provMap);
        }

        // Only the province list is serialized, giving a bare JSON array without the data wrapper
        // and without pretty-printing.
        return JSONUtil.toJsonStr(dataList);
    }

    public static void printProvCityList() {
        List<Province> provinceList = GB2260.getInstance().getProvinces();

        for (Province province : provinceList) {
            // Prints one tab-separated province and city name pair per prefecture; provinces
            // without prefectures print nothing.
            List<Prefecture> cityList = GB2260.getInstance().findPrefectures(province.getCode().substring(0, 2));
            for (Prefecture city : cityList) {
                System.out.println(province.getName() + "\t" + city.getName());
            }
        }
    }

    public static void main(String[] args) {
        // Prints the front-end tree for manual inspection.
        System.out.println(getFrontJsonTxt());
    }
}

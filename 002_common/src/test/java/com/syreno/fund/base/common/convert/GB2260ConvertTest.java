/*
 * Checks GB2260Convert's name-to-code and code-to-name conversions at province, city and county
 * level. It also checks the JSON area tree it builds, including parent links and the city without
 * counties.
 */
package com.syreno.fund.base.common.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import org.junit.jupiter.api.Test;

class GB2260ConvertTest {

    @Test
    void convertsNamesAndCodesBothWays() {
        // A short name without the 省 suffix still finds the province code.
        assertEquals("440000", GB2260Convert.provinceName2Cd("广东"));
        // Given a county code, the province name still comes back.
        assertEquals("广东省", GB2260Convert.provinceCd2Name("440305"));
        // The city lookup takes the province code first, then the name without its 市 suffix.
        assertEquals("440300", GB2260Convert.cityName2Cd("440000", "深圳", false));
        assertEquals("深圳市", GB2260Convert.cityCd2Name("440300"));
        assertEquals("440305", GB2260Convert.countyName2Cd("440000", "南山"));
        assertEquals("南山区", GB2260Convert.countyCd2Name("440000", "440305"));
        // municipalities take the fixed city code
        assertEquals("110100", GB2260Convert.cityName2Cd("110000", "北京", true));
        // County 440305 maps to its city 440300 under province 440000.
        assertEquals("440300", GB2260Convert.countyCd2CityCd("440000", "440305"));
        // Any code maps to its province code, 440305 giving 440000.
        assertEquals("440000", GB2260Convert.cd2ProvinceCd("440305"));
        // blank input gives ""
        assertEquals("", GB2260Convert.provinceName2Cd(" "));
        assertEquals("", GB2260Convert.countyCd2Name("", "440305"));
        // An unknown name also gives an empty string rather than null.
        assertEquals("", GB2260Convert.provinceName2Cd("不存在"));
    }

    @Test
    void buildsTheWholeTree() {
        // The tree JSON holds the province array under data, and 34 entries are expected at the
        // top level.
        JSONArray provinces = JSONUtil.parseObj(GB2260Convert.getAreaJsonTxt()).getJSONArray("data");
        assertEquals(34, provinces.size());
        JSONObject guangdong = provinces.stream().map(JSONObject.class::cast)
                .filter(t -> "440000".equals(t.getStr("id"))).findFirst().orElseThrow();
        // Provinces carry pid -1 as a number, while cities and districts carry their parent id as
        // a string.
        assertEquals(-1, guangdong.getInt("pid"));
        JSONObject shenzhen = guangdong.getJSONArray("cities").stream().map(JSONObject.class::cast)
                .filter(t -> "440300".equals(t.getStr("id"))).findFirst().orElseThrow();
        assertEquals("440000", shenzhen.getStr("pid"));
        // Districts sit under the key district, and each points back to its city through pid.
        assertTrue(shenzhen.getJSONArray("district").stream().map(JSONObject.class::cast)
                .anyMatch(t -> "南山区".equals(t.getStr("name")) && "440300".equals(t.getStr("pid"))));
        // a city without counties gets itself as its one district
        JSONObject dongguan = guangdong.getJSONArray("cities").stream().map(JSONObject.class::cast)
                .filter(t -> "441900".equals(t.getStr("id"))).findFirst().orElseThrow();
        // The single district's id is the city code with 00 appended, so 441900 gives 44190000.
        assertEquals("44190000", dongguan.getJSONArray("district").getJSONObject(0).getStr("id"));
    }
}

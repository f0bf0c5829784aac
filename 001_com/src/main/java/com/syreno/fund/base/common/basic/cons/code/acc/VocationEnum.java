/*
 * Maps the string codes "1" to "38" to Chinese occupation display names and turns a code back into
 * its name through codeToNameStatic, which falls back to the DEFAULT entry's name. The constructor
 * sets each constant's code and name, and the TypeApi getters return them.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * @description : 职业
 **/
public enum VocationEnum implements TypeApi<String> {

    VOCATION_01("1", "党政机关负责人及管理人员"),
    VOCATION_02("2", "企事业单位负责人及管理人员"),
    VOCATION_03("3", "民主党派和工商联负责人及管理人员"),
    VOCATION_04("4", "人民团体或群众团体负责人及管理人员"),
    VOCATION_05("5", "社会组织（社会团体、基金会、社会服务机构、外国商会等）负责人及管理人员"),
    VOCATION_06("6", "科学研究及教学人员"),
    VOCATION_07("7", "文学艺术、体育专业人员"),
    VOCATION_08("8", "新闻出版、文化专业人员"),
    VOCATION_09("9", "卫生专业技术人员"),
    VOCATION_10("10", "工程、农业专业人员"),
    VOCATION_11("11", "法律、会计、审计、税务专业人员"),
    VOCATION_12("12", "经济和金融专业人员"),
    VOCATION_13("13", "宗教人士等特殊职业人员"),
    VOCATION_14("14", "其他专业技术人员"),
    VOCATION_15("15", "党政机关、企事业单位行政工作人员"),
    VOCATION_16("16", "民主党派、工商联、人民团体或社会组织等单位工作人员"),
    VOCATION_17("17", "人民警察、消防、应急救援人员"),
    VOCATION_18("18", "批发与零售服务人员"),
    VOCATION_19("19", "房地产服务人员"),
    VOCATION_20("20", "旅游、住宿和餐饮服务人员"),
    VOCATION_21("21", "珠宝、黄金等贵金属行业服务人员"),
    VOCATION_22("22", "文化、体育和娱乐服务人员"),
    VOCATION_23("23", "典当、拍卖行业服务人员"),
    VOCATION_24("24", "艺术品或文物收藏行业服务人员"),
    VOCATION_25("25", "废品、旧货回收服务人员"),
    VOCATION_26("26", "交通运输、仓储、邮政业服务人员"),
    VOCATION_27("27", "信息运输、软件和信息技术服务人员"),
    VOCATION_28("28", "居民、健康服务人员"),
    VOCATION_29("29", "其他社会生产和社会服务人员"),
    VOCATION_30("30", "农、林、牧、渔业生产及辅助人员"),
    VOCATION_31("31", "生产制造及有关人员"),
    VOCATION_32("32", "军人"),
    VOCATION_33("33", "国际组织工作人员"),
    VOCATION_34("34", "离退休人员"),
    VOCATION_35("35", "个体工商户（含淘宝店自营等）"),
    VOCATION_36("36", "无业"),
    VOCATION_37("37", "学生"),
    /**
     * DEFAULT has its own code "38" and is also the fallback of codeToNameStatic, so
     * codeToNameStatic("38") and codeToNameStatic("99") both return this name.
     */
    DEFAULT("38", "其他")
    ;

    /**
     * The code is a String, and lookups compare it with equals, so "01" or " 1" do not match
     * VOCATION_01.
     */
    private final String code;

    private final String name;

    VocationEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Walks values() in declaration order and returns the name of the constant whose code equals
     * the argument. Null or unmatched input gives DEFAULT's name, never null, so callers cannot
     * tell an unknown code from "38". For example, "12" returns VOCATION_12's name.
     */
    public static String codeToNameStatic(String code){
        // Checking for null first keeps code.equals from throwing, so null goes straight to the
        // fallback.
        if(code != null){
            for (VocationEnum status : values()) {
                String statusCode = status.getCode();
                if(code.equals(statusCode)){
                    return status.getName();
                }
            }
        }
        return DEFAULT.getName();
    }


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}

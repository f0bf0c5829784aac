/*
 * Maps institution and product type codes to display names and back, for two groups told apart by
 * flag: "0" for institution types and "2" for product types. Each constant carries a short code
 * that repeats across the groups ("8" is both an institution and a product type), a three-digit
 * code, and a name built as short code, hyphen, label. The three static lookups scan values() in
 * declaration order and require the flag to match. They return the first hit, and an empty string
 * when nothing matches, including for a null flag.
 */
package com.syreno.fund.base.common.basic.cons.account;

import lombok.ToString;

@ToString
public enum InstitutionTypeEnum {

    /**
     * 基础机构类型
     */
    TYPE_0_0("0", "107", "0-保险公司", "0"),
    TYPE_1_0("1", "105", "1-基金管理公司", "0"),
    TYPE_3_0("3", "104", "3-信托公司", "0"),
    TYPE_4_0("4", "101", "4-证券公司", "0"),
    TYPE_8_0("8", "122", "8-其他", "0"),
    TYPE_9_0("9", "103", "9-银行", "0"),
    TYPE_A_0("A", "108", "A-私募基金管理人", "0"),
    TYPE_B_0("B", "109", "B-期货公司", "0"),
    TYPE_C_0("C", "106", "C-基金管理公司子公司", "0"),
    TYPE_D_0("D", "102", "D-证券公司子公司", "0"),
    TYPE_E_0("E", "110", "E-期货公司子公司", "0"),
    TYPE_F_0("F", "111", "F-财务公司", "0"),
    TYPE_G_0("G", "112", "G-其他境内金融机构", "0"),
    TYPE_H_0("H", "113", "H-机关法人", "0"),
    TYPE_I_0("I", "114", "I-事业单位法人", "0"),
    TYPE_J_0("J", "115", "J-社会团体法人", "0"),
    TYPE_K_0("K", "116", "K-非金融机构企业法人", "0"),
    TYPE_L_0("L", "117", "L-非金融类非法人机构", "0"),
    TYPE_M_0("M", "118", "M-境外代理人", "0"),
    TYPE_N_0("N", "119", "N-境外金融机构", "0"),
    TYPE_P_0("P", "120", "P-外国战略投资者", "0"),
    TYPE_Q_0("Q", "121", "Q-境外非金融机构", "0"),

    /**
     * 产品机构类型
     */
    TYPE_6_2("6", "219", "6-企业年金及职业年金", "2"),
    TYPE_8_2("8", "224", "8-其他", "2"),
    TYPE_9_2("9", "201", "9-开放式公募基金产品", "2"),
    TYPE_A_2("A", "202", "A-封闭式公募基金产品", "2"),
    TYPE_B_2("B", "203", "B-银行理财产品", "2"),
    TYPE_C_2("C", "204", "C-信托计划", "2"),
    TYPE_D_2("D", "205", "D-基金公司专户", "2"),
    TYPE_E_2("E", "206", "E-基金子公司产品", "2"),
    TYPE_F_2("F", "207", "F-保险产品", "2"),
    TYPE_G_2("G", "208", "G-保险公司及其子公司的资产管理计划", "2"),
    TYPE_H_2("H", "209", "H-证券公司集合理财产品（含证券公司大集合）", "2"),
    TYPE_I_2("I", "210", "I-证券公司及其子公司专项资管计划", "2"),
    TYPE_J_2("J", "211", "J-证券公司及其子公司单一资管计划", "2"),
    TYPE_K_2("K", "212", "K-期货公司及其子公司的资产管理计划", "2"),
    TYPE_L_2("L", "213", "L-私募投资基金", "2"),
    TYPE_M_2("M", "214", "M-政府引导基金", "2"),
    TYPE_N_2("N", "215", "N-全国社保基金", "2"),
    TYPE_P_2("P", "216", "P-地方社保基金", "2"),
    TYPE_Q_2("Q", "217", "Q-基本养老保险", "2"),
    TYPE_R_2("R", "218", "R-养老金产品", "2"),
    TYPE_S_2("S", "220", "S-境外资金（QFII）", "2"),
    TYPE_T_2("T", "221", "T-境外资金（RQFII）", "2"),
    TYPE_U_2("U", "222", "U-其它境外资金", "2"),
    TYPE_V_2("V", "223", "V-社会公益基金（慈善基金、捐赠基金等）", "2");

    /**
     * Short code; not unique on its own, so every lookup pairs it with the flag.
     */
    private String type1;
    /**
     * Three-digit code, distinct across all constants: 1xx in the flag "0" group and 2xx in the
     * flag "2" group.
     */
    private String type2;
    /**
     * Always starts with type1 and a hyphen; getCodeOf and getCodeByNameAndFlag rebuild that
     * prefix to compare against it.
     */
    private String name;
    private String flag;

    private InstitutionTypeEnum(String type1, String type2, String name, String flag) {
        this.type1 = type1;
        this.type2 = type2;
        this.name = name;
        this.flag = flag;
    }

    /**
     * Accepts either code form: for example ("8", "2") and ("224", "2") both give "8-其他" from
     * TYPE_8_2, while ("8", "0") gives the same text from TYPE_8_0.
     */
    public static String getNameOf(String type, String flag) {
        for (InstitutionTypeEnum institutionTypeEnum : InstitutionTypeEnum.values()) {
            if (institutionTypeEnum.getFlag().equals(flag) &&
                    (institutionTypeEnum.getType1().equals(type) || institutionTypeEnum.getType2().equals(type))) {
                return institutionTypeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Takes the bare label without its prefix and returns the three-digit code; for example ("其他",
     * "0") builds "8-其他", matches TYPE_8_0 and returns "122". A label passed with its prefix never
     * matches, since the prefix would be doubled.
     */
    public static String getCodeOf(String name, String flag) {
        for (InstitutionTypeEnum institutionTypeEnum : InstitutionTypeEnum.values()) {
            if (institutionTypeEnum.getFlag().equals(flag)
                    && (institutionTypeEnum.getType1() + "-" + name).equals(institutionTypeEnum.getName())) {
                return institutionTypeEnum.getType2();
            }
        }
        return "";
    }

    /**
     * Same match as getCodeOf but returns the short code, so ("其他", "2") gives "8" rather than
     * "224".
     */
    public static String getCodeByNameAndFlag(String name, String flag) {
        for (InstitutionTypeEnum institutionTypeEnum : InstitutionTypeEnum.values()) {
            if (institutionTypeEnum.getFlag().equals(flag)
                    && (institutionTypeEnum.getType1() +"-"+ name).equals(institutionTypeEnum.getName())) {
                return institutionTypeEnum.getType1();
            }
        }
        return "";
    }


    public String getType1() {
        return this.type1;
    }

    public String getType2() {
        return this.type2;
    }

    public String getName() {
        return this.name;
    }

    public String getFlag() {
        return this.flag;
    }
}

/*
 * Maps identity-document types between an internal code, a Chinese name and a mes type code,
 * supporting lookup of a constant or a name from either code. An unmatched lookup falls back to ID
 * when a constant is requested and to an empty string when a name is requested.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * @description  证件类型
 */
public enum IdType implements TypeApi<String> {
    /**
     * The third argument is the mes code; CIVIL, HONG_KONG_RESIDENCE and DEFAULT leave it empty.
     */
    ID("0", "身份证", "01"),
    PASSPORT("1", "中国护照", "06"),
    OFFICER("2", "军官证", "03"),
    SOLDIER("3", "士兵证", "09"),
    HONG_KONG_PASSPORT("4", "港澳居民来往内地通行证", "04"),
    RESIDENCE("5", "户口本", "08"),
    FOREIGN("6", "外国护照", "02"),
    OTHER("7", "其它", "99"),
    CIVIL("8", "文职证", ""),
    POLICE("9", "警官证", "10"),
    TAIWAN("A", "台胞证", "05"),
    FOREIGN_BE_CHINA("B", "外国人永久居留身份证", "11"),
    HONG_KONG_RESIDENCE("C", "港澳台居民居住证", ""),
    DEFAULT("0000", "身份证", ""),
    ;

    private final String code;
    private final String name;
    private final String mesIdType;

    IdType(String code, String name, String mesIdType) {
        this.code = code;
        this.name = name;
        this.mesIdType = mesIdType;
    }


    /**
     * Returns the first match in declaration order, so "" yields CIVIL rather than DEFAULT. Null
     * or unknown input yields ID, never DEFAULT.
     */
    public static IdType getByMesIdType(String type) {
        return Arrays.stream(IdType.values()).filter(t -> t.mesIdType.equals(type)).findFirst().orElse(IdType.ID);
    }

    /**
     * Despite the parameter name, this compares against the internal code: "A" gives 台胞证, and
     * "0000" gives DEFAULT's name 身份证.
     */
    public static String codeToNameStatic(String mesIdType) {
        if(mesIdType!=null) {
            for (IdType status : IdType.values()) {
                String statusMesIdType = status.getCode();
                if (mesIdType.equals(statusMesIdType)) {
                    return status.getName();
                }
            }
        }
        return "";
    }

    /**
     * Matches the mes column: "06" gives 中国护照, and "" gives 文职证 from CIVIL.
     */
    public static String mesIdTypeToNameStatic(String mesIdType) {
        if(mesIdType!=null) {
            for (IdType status : IdType.values()) {
                String statusMesIdType = status.getMesIdType();
                if (mesIdType.equals(statusMesIdType)) {
                    return status.getName();
                }
            }
        }
        return "";
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getMesIdType() {
        return mesIdType;
    }

}

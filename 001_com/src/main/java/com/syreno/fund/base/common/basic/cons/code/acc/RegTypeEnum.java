/*
 * Lists personal identity document types under codes "0" to "9" and "A" to "C". codeToNameStatic
 * turns a code into its display name.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 自然人证件类型枚举
 *
 *
 */
public enum RegTypeEnum implements TypeApi<String> {
	SFZ("0", "身份证"),
    HZ("1", "中国护照"),
    JG("2", "军官证"),
    SB("3", "士兵证"),
    TX("4", "港澳居民来往内地通行证"),
    HK("5", "户口本"),
    WH("6", "外国护照"),
    QT("7", "其它"),
    WZ("8", "文职证"),
    PO("9", "警官证"),
    TB("A", "台胞证"),
    YJ("B", "外国人永久居留身份证"),
    JZ("C", "港澳台居民居住证");

	private final String code;
    private final String name;
    RegTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null or unmatched code falls back to SFZ's name, the same result as code "0". Both "0" and
     * "Z" return SFZ's name, so the result cannot show whether the input was valid. Check the code
     * against values() first when that matters.
     */
    public static String codeToNameStatic(String code) {
        if(null != code) {
            for (RegTypeEnum status : values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return SFZ.getName();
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

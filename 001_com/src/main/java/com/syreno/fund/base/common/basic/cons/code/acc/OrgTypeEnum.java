/*
 * Defines institution types, each with a code, a name and a key. codeToNameStatic resolves a code
 * to its name by scanning values() and returns "" for null or unmatched codes. Keys repeat: "d"
 * serves GS_8, GS_J and GS_K, "e" serves GS_H and GS_I, and "8" serves GS_M, GS_N and GS_P. The
 * key alone therefore does not identify a type.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 机构类型-枚举
 * 
 */
public enum OrgTypeEnum implements TypeKeyApi<String,String> {
	GS_0("0", "保险公司","6"),
	GS_1("1", "基金管理公司","5"),
	GS_3("3", "信托公司","2"),
	GS_4("4", "证券公司","4"),
	GS_8("8", "其他","d"),
	GS_9("9", "银行","0"),
	GS_A("A", "私募基金管理人","v"),
	GS_B("B", "期货公司","f"),
	GS_C("C", "基金管理公司子公司","r"),
	GS_D("D", "证券公司子公司","q"),
	GS_E("E", "期货公司子公司","t"),
	GS_F("F", "财务公司","j"),
	GS_G("G", "其他境内金融机构","7"),
	GS_H("H", "机关法人","e"),
	GS_I("I", "事业单位法人","e"),
	GS_J("J", "社会团体法人","d"),
	GS_K("K", "非金融机构企业法人","d"),
	GS_L("L", "非金融类非法人机构","a"),
	GS_M("M", "境外代理人","8"),
	GS_N("N", "境外金融机构","8"),
	GS_P("P", "外国战略投资者","8"),
	GS_Q("Q", "境外非金融机构","y");

	private final String code;
    private final String name;
	private final String key;
    OrgTypeEnum(String code, String name,String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    /**
     * Matching is case-sensitive against codes, which are digits or upper-case letters. "a" finds
     * nothing and yields "", even though "a" is GS_L's key. Codes skip "2", "5", "6", "7" and "O",
     * so those also return "".
     */
    public static String codeToNameStatic(String orgTypeCode) {
        if(null != orgTypeCode) {
            for (OrgTypeEnum status : values()) {
            	String code = status.getCode();
                if (orgTypeCode.equals(code)) {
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

	@Override
	public String getKey() {
		return key;
	}
}

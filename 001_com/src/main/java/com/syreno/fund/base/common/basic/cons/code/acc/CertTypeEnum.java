/*
 * Enumerates institutional certificate types as one-character codes "0" to "9" and "A", each with
 * a display name, exposed only through the TypeApi getters. There is no static lookup here, so
 * callers must scan values() to match a code.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 证件类型枚举
 *
 *
 */
public enum CertTypeEnum implements TypeApi<String> {
	JSJD("0", "组织机构代码"),
    YYZZ("1", "营业执照"),
    XXJG("2", "行政机关"),
    SHTT("3", "社会团体"),
    JD("4", "军队"),
    WJ("5", "武警"),
    XSJG("6", "下属机构（具有主管单位批文号）"),
    JJH("7", "基金会"),
    QTJG("8", "其它"),
	DJZS("9", "登记证书"),
	PIWEN("A", "批文");

	private final String code;
	private final String name;

    CertTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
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

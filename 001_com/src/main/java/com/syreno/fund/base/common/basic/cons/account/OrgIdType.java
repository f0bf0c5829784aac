/*
 * Organisation identity document types keyed by a one-character code, with a code-to-name lookup.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 组织机构证件类型
 *
 */

public enum OrgIdType implements TypeApi<String> {



    ORG_ID_TYPE_0("0", "组织机构代码"),
    ORG_ID_TYPE_1("1", "营业执照"),
    ORG_ID_TYPE_2("2", "行政机关"),
    ORG_ID_TYPE_3("3", "社会团体"),
    ORG_ID_TYPE_4("4", "军队"),
    ORG_ID_TYPE_5("5", "武警"),
    ORG_ID_TYPE_6("6", "下属机构"),
    ORG_ID_TYPE_7("7", "基金会"),
    ORG_ID_TYPE_8("8", "其他"),
    ORG_ID_TYPE_9("9", "登记证书"),
    ORG_ID_TYPE_A("A", "批文"),
    ORG_ID_TYPE_I("I", "统一社会信用代码"),


    /**
     * Reuses code "0"; ORG_ID_TYPE_0 is declared first, so looking up "0" never reaches this
     * constant.
     */
    DEFAULT("0","组织机构代码");

    private final String code;
    private final String name;

    OrgIdType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns an empty string for null or unknown codes, unlike InvestAdvisor.codeToNameStatic,
     * which returns the code itself; for example "I" gives "统一社会信用代码" and "Z" gives "".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (OrgIdType status : OrgIdType.values()) {
                String statusMesIdType = status.getCode();
                if (code.equals(statusMesIdType)) {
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
}

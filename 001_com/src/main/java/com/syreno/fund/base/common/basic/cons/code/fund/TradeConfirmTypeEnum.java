/*
 * Lists the trade confirmation types, each with a display name and a trade-type key, and turns a
 * confirmation code into its name. codeToNameStatic checks values() in declaration order and falls
 * back to DEFAULT, so it never returns null. Keys are empty for REVOKE, the three forced
 * adjustments and DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 交易确认类型
 */
public enum TradeConfirmTypeEnum implements TypeKeyApi<String, String> {
    REVOKE("052", "撤单", ""),
    SUBSCRIBE_CFM("120", "认购确认", "RG"),
    SUBSCRIBE_CFM2("130", "基金成立确认", "RG"),
    PURCHASE_CFM("122", "申购确认", "SG"),
    REDEEM_CFM("124", "赎回确认", "SH"),
    ZR_CFM("127", "转托管转入", "ZR"),
    ZC_CFM("128", "转托管转出", "ZC"),
    SET_DIV_MODE("129", "修改分红方式确认", "FH"),
    FORCE_REDEEM("142", "强制赎回", ""),
    FORCE_ADD("144", "强制调增", ""),
    FORCE_SUB("145", "强制调减", ""),
    CONVERT_IN("152", "转换确认", "SZ"),
    CONVERT_STD_CFM("136", "转换确认", "SZ"),
    CONVERT_SUB_CFM("153", "转换确认", "SZ"),
    CONVERT_OUT("154", "转换确认", "SZ"),
    DEFAULT("-1", "未知", ""),
    ;
    private final String code;
    private final String name;
    private final String key;

    private TradeConfirmTypeEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    /**
     * Codes are unique, so the first match is the only match. For example, "124" returns "赎回确认",
     * while null or "999" returns "未知", the name of DEFAULT. "-1" matches DEFAULT directly and
     * gives the same result.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (TradeConfirmTypeEnum status : TradeConfirmTypeEnum.values()) {
                String statusCode = status.getCode();
                // Matching is exact and case-sensitive, so a padded code such as " 124" falls
                // through to DEFAULT.
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return TradeConfirmTypeEnum.DEFAULT.getName();
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}

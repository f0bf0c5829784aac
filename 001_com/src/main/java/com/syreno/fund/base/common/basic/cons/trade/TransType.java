/*
 * Lists fund transaction types by code: mostly three-digit strings, plus "Z999" and DEFAULT "-1".
 * Each has a name, and the subscribe, purchase and redeem rows also carry a trade description, a
 * behavior description and an amount unit. A subscribe check and a code-to-name lookup compare
 * against these codes; the remaining members are getters.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 交易类型
 */
public enum TransType implements TypeApi<String> {

    /**
     * Only these three rows fill the description and unit fields; the rest hold empty strings
     * rather than null, so those getters never return null. Amounts are in yuan for subscribe and
     * purchase and in shares for redeem.
     */
    SUBSCRIBE("020", "认购", "买入", "申请", "元"),
    PURCHASE("022", "申购", "买入", "卖出", "元"),
    REDEEM("024", "赎回", "卖出", "", "份"),
    APPOINTMENT_REDEEM("025", "预约赎回", "", "", ""),
    MODIFY_DIVIDEND_METHOD("029", "修改分红方式", "", "", ""),
    TRANSFER("036", "转换", "", "", ""),
    FIXED_INVEST("039", "定投", "", "", ""),
    OUT_TO_IN("050", "转购交易", "", "", ""),
    CANCEL("052", "撤单", "", "", ""),
    SETTING_HOLD("071", "调仓", "", "", ""),
    FAST_REDEEM("098", "快速赎回", "", "", ""),
    SUBSCRIBE_CONFIRM("120", "认购确认", "", "", ""),
    PURCHASE_CONFIRM("122", "申购确认", "", "", ""),
    REDEEM_CONFIRM("124", "赎回确认", "", "", ""),
    SUBSCRIBE_TWICE("130", "二次认购确认", "", "", ""),
    TRANSFER_WITH_OUT_TRADE("133", "非交易过户", "", "", ""),
    TRANSFER_OUT("136", "基金转换", "", "", ""),
    TRANSFER_IN("137", "基金转换转入", "", "", ""),
    TRANSFER_OUT_TWICE("138", "基金转换转出", "", "", ""),
    FORCE_REDEEM("142", "强制赎回", "", "", ""),
    DIVIDEND("143", "分红", "", "", ""),
    FORCE_ADD("144", "强增", "", "", ""),
    FORCE_REDUCE("145", "强减", "", "", ""),
    RAISE_FAIL("149", "募集失败", "", "", ""),
    LIQUIDATION("150", "基金清盘", "", "", ""),
    REDEEM_TO_IN("152", "赎回转入", "", "", ""),
    IN_TO_OUT("154", "购买转出", "", "", ""),
    INVEST_LOAN("300", "投资放款", "", "", ""),
    CARRY_INTEREST("302", "起息", "", "", ""),
    TRANSFER_RENEW("305", "转续", "", "", ""),
    DUE_REPAYMENT("310", "到期还款", "", "", ""),
    GIVE("Z999", "赠送", "", "", ""),
    DEFAULT("-1", "全部", "", "", "");


    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    /**
     * 交易描述
     */
    private final String tradeDescribe;
    /**
     * 行为描述
     */
    private final String behaviorDescribe;
    /**
     * 单位
     */
    private final String unit;

    TransType(String code, String name, String tradeDescribe, String behaviorDescribe, String unit) {
        this.code = code;
        this.name = name;
        this.tradeDescribe = tradeDescribe;
        this.behaviorDescribe = behaviorDescribe;
        this.unit = unit;
    }

    /**
     * 认购
     *
     * @param businessType 业务类型
     * @return 是否认购
     */
    public static boolean subscribe(String businessType) {
        // Compares from the constant side, so null gives false; only "020" is true, not the
        // confirm code "120".
        return SUBSCRIBE.getCode().equals(businessType);
    }

    /**
     * 代码转名称
     *
     * @param code code
     * @return 名称
     */
    public static String codeToNameStatic(String code) {

        // Null or an unknown code yields DEFAULT's name 全部, the same as passing "-1".
        if (code != null) {
            for (TransType status : values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return DEFAULT.getName();
    }

    // Getter  =====================================================================================================================

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * SUBSCRIBE and PURCHASE share the same trade description.
     */
    public String getTradeDescribe() {
        return tradeDescribe;
    }

    public String getBehaviorDescribe() {
        return behaviorDescribe;
    }

    /**
     * Empty for every row but SUBSCRIBE, PURCHASE and REDEEM.
     */
    public String getUnit() {
        return unit;
    }
}

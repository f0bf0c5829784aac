package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * Nine trade status constants, each pairing a code equal to its constant name with a display name,
 * both returned through the TypeApi getters.
 */
public enum TradeStatusEnum implements TypeApi<String> {

    CHECK("CHECK", "待复核"),
    SUBMIT("SUBMIT", "已下单"),
    CANCEL("CANCEL", "已撤单"),
    FAIL("FAIL", "下单失败"),
    DENY("DENY", "驳回作废"),
    /**
     * Codes with underscores, such as ZJ_OK, CK_FAIL and CFM_FAIL, still equal their constant
     * names, so valueOf accepts the stored code unchanged.
     */
    ZJ_OK("ZJ_OK", "资金匹配"),
    CK_OK("CK_OK", "订单有效"),
    CK_FAIL("CK_FAIL", "订单无效"),
    CFM_FAIL("CFM_FAIL", "确认失败");

    private final String code;
    private final String name;

    TradeStatusEnum(String code, String name) {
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

/*
 * Maps each trade confirmation code to the title printed on its confirmation document and to a
 * trade-type key, and exposes them through the three getters of TypeKeyApi. Codes are unique, but
 * titles and keys repeat. The four conversion codes 152, 136, 153 and 154 share one title and the
 * key "SZ".
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 确认书标题
 */
public enum TradeConfirmTitleEnum implements TypeKeyApi<String, String> {
    SUBSCRIBE_CFM("120", "基金认购确认书", "RG"),
    SUBSCRIBE_CFM2("130", "基金成立确认书", "RG"),
    PURCHASE_CFM("122", "基金申购确认书", "SG"),
    REDEEM_CFM("124", "基金赎回确认书", "SH"),
    ZR_CFM("127", "转托管转入确认书", "ZR"),
    ZC_CFM("128", "转托管转出确认书", "ZC"),
    SET_DIV_MODE("129", "基金修改分红方式确认书", "FH"),
    /**
     * FORCE_REDEEM, FORCE_ADD and FORCE_SUB share the key "SH" with REDEEM_CFM, so four codes map
     * to that key.
     */
    FORCE_REDEEM("142", "基金强制赎回确认书", "SH"),
    FORCE_ADD("144", "基金强制调增确认书", "SH"),
    FORCE_SUB("145", "基金强制调减确认书", "SH"),
    CONVERT_IN("152", "基金转换确认书", "SZ"),
    CONVERT_STD_CFM("136", "基金转换确认书", "SZ"),
    CONVERT_SUB_CFM("153", "基金转换确认书", "SZ"),
    CONVERT_OUT("154", "基金转换确认书", "SZ"),
    ;
    private final String code;
    private final String name;
    private final String key;

    private TradeConfirmTitleEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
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

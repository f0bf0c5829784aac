/*
 * Enumerates redemption-appointment confirmation states keyed by string codes, with negative codes
 * used by the SELF_ constants and non-negative codes by the trade and payment results. It resolves
 * a code to a constant or its display name, and lists the states as options.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 预约赎回确认状态
 */
public enum  AppointConfirmState implements TypeApi<String> {

    SELF_APPLY("-999","预约赎回中"),
    SELF_DEAL_ING("-8","交易处理中"),
    SELF_DEAL_SUCCESS("-1","交易处理成功"),
    SELF_DEAL_FAIL("-7","交易处理失败"),
    TRADE_FAIL("0", "交易失败"),
    TRADE_SUCCESS("1", "交易成功"),
    PART_CONFIRM("2", "部分确认"),
    REVOKE("4", "撤销订单"),
    SUBSCRIBE_ONCE_CONFIRM("5", "认购申请已确认"),
    CANCELLATION("6", "超时关闭"),
    PAY_FAIL("7", "支付失败"),
    PAY_CONFIRMING("8", "支付确认中"),
    SHARE_CONFIRMING("9", "份额确认中")
    ;

    private final String code;
    private final String name;

    AppointConfirmState(String code,String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans every constant and returns the receiver when none matches, so the fallback depends on
     * which constant the method is called on.
     */
    @Override
    public AppointConfirmState matchesByCode(String code){
        for (AppointConfirmState value : values()) {
            if(value.code.equals(code)){
                return value;
            }
        }
        return this;
    }

    /**
     * Routes through SELF_APPLY, so an unknown or null code such as "3" yields SELF_APPLY rather
     * than null.
     */
    public static AppointConfirmState match(String code){
        return SELF_APPLY.matchesByCode(code);
    }

    /**
     * Unmatched codes get SELF_APPLY's name, 预约赎回中, never null or an empty string.
     */
    public static String getName(String code){
        return SELF_APPLY.matchesByCode(code).getName();
    }

    /**
     * Builds a fresh two-element array on each call, so a caller may change it without affecting
     * later calls.
     */
    public static String[] payEndWaitConfirmArray(){
        return new String[]{PAY_CONFIRMING.getCode(),SHARE_CONFIRMING.getCode()};
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        // Options follow declaration order, so SELF_APPLY comes first and SHARE_CONFIRMING last.
        return Arrays.stream(values()).map(t -> new OptionItem<>(t.getCode(), t.getName())).collect(Collectors.toList());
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

/*
 * Lists WeChat template message kinds for fund trades, each with an int type, a camelCase code
 * string and a Chinese label. matchesByCode searches every constant and contains searches a list
 * the caller passes in; both compare by code. listItem turns every constant except DEFAULT into an
 * OptionItem pair. The int type is read only through getType and plays no part in any lookup.
 */
package com.syreno.fund.base.common.basic.cons.wechat;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 微信模板消息
 * 'purchaseConfirm':申购份额确认
 *  'redeemConfirm':赎回金额确认
 *  'purchaseFail':申购失败提醒
 *  'redeemFail':赎回失败提醒
 *  'redeemArrival':赎回到账通知
 * 'openRemind':产品开放期提醒
 */
public enum WechatTemplateMessageType implements TypeApi<String> {

    /**
     * 微信模板消息
     */
    PURCHASE_CONFIRM(0,"purchaseConfirm","申购份额确认"),
    REDEEM_CONFIRM(1,"redeemConfirm","赎回金额确认"),
    PURCHASE_FAIL(2,"purchaseFail","申购失败提醒"),
    REDEEM_FAIL(3,"redeemFail","赎回失败提醒"),
    DIVIDEND_CONFIRM(4,"dividendConfirm",""),
    REDEEM_ARRIVAL(5,"redeemArrival","赎回到账通知"),
    SUBSCRIBE_REMIND(6,"subscribeRemind",""),
    OPEN_REMIND(7,"openRemind","产品开放期提醒"),
    /**
     * DEFAULT has type -1 and code "-1". It is the only constant listItem skips, so
     * DIVIDEND_CONFIRM and SUBSCRIBE_REMIND are listed too.
     */
    DEFAULT(-1,"-1","未知");

    /**
     * type runs from 0 to 7 in declaration order and is kept apart from the string code.
     */
    private final int type;
    private final String code;
    private final String name;

    WechatTemplateMessageType(final int type,final String code, final String name){
        this.type = type;
        this.code = code;
        this.name = name;
    }

    @Override
    public WechatTemplateMessageType matchesByCode(final String code) {
        for (final WechatTemplateMessageType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        // Returns the receiver when no code matches.
        return this;
    }

    /**
     * Checks membership by code only within types, in list order. Duplicates do no harm, and an
     * empty list gives false, as does a null code, because equals(null) is false.
     */
    public static boolean contains(List<WechatTemplateMessageType> types, String code){
        for (final WechatTemplateMessageType value : types) {
            if (value.code.equals(code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        return Arrays.stream(WechatTemplateMessageType.values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    public int getType() {
        return type;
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

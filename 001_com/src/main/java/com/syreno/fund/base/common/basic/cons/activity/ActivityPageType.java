/*
 * Names each page and entry point of the activity, from the main page and prize page through the
 * per-gift completion, progress and claim entries to login, with codes 1 to 17 and 0 as the
 * default entry.
 */
package com.syreno.fund.base.common.basic.cons.activity;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ActivityPageType implements TypeApi<Integer> {

    ACTIVITY_PAGE(1, "活动页面"),
    MY_PRIZE_PAGE(2, "我的奖品页面"),
    IMMEDIATELY_ON_CAR(3, "立即上车入口"),
    FIRST_GIFT_GO_COMPLETE(4, "一重礼去完成"),
    SECOND_GIFT_GO_COMPLETE(5, "二重礼去完成"),
    THIRD_GIFT_WEEK_CARD_GO_COMPLETE(6, "三重礼-周卡去完成"),
    THIRD_GIFT_JD_CARD_GO_COMPLETE(7, "三重礼-京东卡去完成"),
    GO_REGISTER(8, "去注册"),
    OPEN_ACCOUNT(9, "开户"),
    SCIENCE_POPULARIZATION_ENTRANCE(10, "科普入口"),
    ACTIVITY_RULES(11, "活动规则"),
    FIRST_GIFT_OBTAINED(12, "一重礼已获得x元入口(进度条入口)"),
    SECOND_GIFT_OBTAINED(13, "二重礼已获得x元入口(进度条入口)"),
    THIRD_GIFT_COMPLETED(14, "三重礼已达标入口(进度条入口)"),
    RECEIVE_FIRST_GIFT(15, "领取一重礼"),
    RECEIVE_SECOND_GIFT(16, "领取二重礼"),
    LOG_IN(17, "登录查看进度"),
    /**
     * No static lookup is defined here, so codes are read only through getCode and getName.
     */
    DEFAULT(0, "默认入口");



    private final Integer code;
    private final String name;

    ActivityPageType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }


    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

}

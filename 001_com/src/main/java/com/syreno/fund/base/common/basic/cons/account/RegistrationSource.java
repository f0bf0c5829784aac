/*
 * Enumerates registration channel codes, online entries first and offline entries after, each
 * paired with a display label. Two linear lookups resolve a code string to a constant or to its
 * label. Codes are compared as exact strings, so leading zeros matter.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 渠道：01：WEB；02：APP；03：H5_自营；04：SDK；05：WEB_高端；06：APP_高端；07：H5_高端；08：WEB_机构；09：APP_IOS；
 * 10：APP_Android；101:H5_专营 11：客经；12：理财师；13：Golf Hunter；14：Hunter；15：高端理财官微；16：BD
 */
public enum RegistrationSource implements TypeApi<String> {
    /**
     * Online codes are two-digit strings except "101", "8010" and "8511", so callers must pass the
     * exact string form: "1" matches nothing while "01" gives ONLINE_WEB.
     */
    ONLINE_WEB("01", "WEB"),
    ONLINE_APP("02", "APP"),
    ONLINE_H5_SELF("03", "H5_自营"),
    ONLINE_SDK("04", "SDK"),
    ONLINE_WEB_HIGH_END("05", "WEB_高端"),
    ONLINE_APP_HIGH_END("06", "APP_高端"),
    ONLINE_H5_HIGH_END("07", "H5_高端"),
    ONLINE_WEB_INSTITUTION("08", "WEB_机构"),
    ONLINE_APP_IOS("09", "APP_IOS"),
    ONLINE_APP_ANDROID("10", "APP_Android"),
    ONLINE_H5_EXCLUSIVE("101", "H5_专营"),
    ONLINE_8010("8010","8010_H5_分销"),
    ONLINE_8511("8511","8511_H5_分销"),
    
    /**
     * Offline codes run from "11" to "29" with "24" unassigned.
     */
    OFFLINE_CLIENT_MANAGER("11", "客经"),
    OFFLINE_FINANCIAL_PLANNER("12", "理财师"),
    OFFLINE_GOLF_HUNTER("13", "Golf Hunter"),
    OFFLINE_HUNTER("14", "Hunter"),
    OFFLINE_HIGH_END_FINANCE_OFFICIAL_WECHAT("15", "高端理财官微"),
    OFFLINE_BD("16", "BD"),
    OFFLINE_DATABASE_PURCHASE("17", "数据库采购"),
    OFFLINE_LIDE_FUND_OFFICIAL_ACCOUNT("18", "恒远基金服务号"),
    OFFLINE_LIDE_FINANCE_OFFICIAL_ACCOUNT("19", "恒远金融服务号"),
    OFFLINE_GOLF_SERVICE_ACCOUNT("20", "高尔夫服务号"),
    OFFLINE_CRM_IMPORT("21", "CRM导入"),
    OFFLINE_VIRTUAL_ACCOUNT("22", "虚拟账号"),
    OFFLINE_CRM_ASSET_MANAGEMENT_DIRECT_SALES_IMPORT("23", "CRM资管直销导入"),
    OFFLINE_MINI_PROGRAM("25", "小程序"), OFFLINE_LIDE_CAPITAL("26", "恒远资本"),
    OFFLINE_LIDE_MOUNTAIN_GOLD("27", "恒远鑫业"),
    OFFLINE_LIDE_ASSETS("28", "恒远资产"),
    OFFLINE_LIDE_EQUITY("29", "恒远股权"),
    /**
     * DEFAULT carries "-1", but neither lookup falls back to it; it is found only when "-1" itself
     * is passed.
     */
    DEFAULT("-1", "未知");


    private final String code;
    private final String name;

    RegistrationSource(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static RegistrationSource getAllByCode(final String code) {
        for (final RegistrationSource value : RegistrationSource.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * An unmatched code is returned unchanged: "99" returns "99" and null returns null, so callers
     * end up showing the raw code when no label exists.
     */
    public static String codeToNameStatic(final String code) {
        if (code != null) {
            for (RegistrationSource status : RegistrationSource.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return code;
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

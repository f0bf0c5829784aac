/*
 * Defines the top-level announcement groups, each a code plus a display label, which AnnThiCatType
 * constants point to as their parent. OTHER, code "-1", is the catch-all group.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 公告类型
 */
public enum AnnType implements TypeApi<String> {
    ISSUE_OPERATION("1", "发行运作"),
    DIVIDEND("2", "分红送配"),
    PERIODIC_REPORT("3", "定期报告"),
    PERSONNEL_CHANGE("4", "人事调整"),
    FUND_SALE("5","基金销售"),
    OTHER("-1","其他公告")
    ;
    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    AnnType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Looks a group up by its display label rather than its code, through the TypeApi getByName
     * method called on OTHER. The result is cast back to AnnType.
     */
    public static AnnType matchByName(String key){
        return (AnnType) OTHER.getByName(key);
    }
    @Override
    public String getCode() {
        return this.code;
    }
    @Override
    public String getName() {
        return this.name;
    }
}

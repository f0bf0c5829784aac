/*
 * Declares the announcement subcategory codes, each with a display name and the AnnType group it
 * rolls up to, so a stored code can be turned into both a label and a broader category. Lookup by
 * code goes through matchByCode, which hands off to the shared TypeApi contract. The grouping is
 * read back with getAnnType. DEFAULT, with code "-1", catches codes that are not known.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 公告三级分类
 */
public enum AnnThiCatType implements TypeApi<String> {
    /**
     * Declaration order does not follow numeric code order. The third argument is the only link to
     * a parent group, and many subcategories share one: for example 500308 and 209901 both map to
     * FUND_SALE, and 200800 and 209910 both map to DIVIDEND.
     */
    THI_CAT_TYPE_209999("209999", "基金其他公告", AnnType.OTHER),
    THI_CAT_TYPE_500302("500302", "基金上市交易公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_500305("500305", "基金终止上市", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_500307("500307", "基金流动性服务商", AnnType.OTHER),
    THI_CAT_TYPE_500308("500308", "基金放开申购赎回", AnnType.FUND_SALE),
    THI_CAT_TYPE_500309("500309", "基金上网发售事项", AnnType.FUND_SALE),
    THI_CAT_TYPE_200223("200223", "基金合同更正公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200224("200224", "基金合同（更新）", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200231("200231", "基金上市公告书（更新）", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200232("200232", "基金上市公告书更正公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200241("200241", "基金托管协议（更新）", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200242("200242", "基金托管协议更正公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_209914("209914", "基金经理变更", AnnType.PERSONNEL_CHANGE),
    THI_CAT_TYPE_209915("209915", "基金公司高管变更", AnnType.PERSONNEL_CHANGE),
    THI_CAT_TYPE_209916("209916", "基金参与定增", AnnType.OTHER),
    THI_CAT_TYPE_209917("209917", "基金清算提示性公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_209918("209918", "基金产品资料概要提示性公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200110("200110", "基金第一季度报告全文", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200112("200112", "基金第一季度报告更正补充公告", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200120("200120", "基金第二季度报告全文", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200122("200122", "基金第二季度报告更正补充公告", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200130("200130", "基金第三季度报告全文", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200132("200132", "基金第三季度报告更正补充公告", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200140("200140", "基金第四季度报告全文", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200142("200142", "基金第四季度报告更正补充公告", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200150("200150", "基金中期报告全文", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200151("200151", "基金中期报告摘要", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200152("200152", "基金中期报告更正补充公告", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200160("200160","基金年度报告全文", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200161("200161","基金年度报告摘要", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200162("200162","基金年度报告更正补充", AnnType.PERIODIC_REPORT),
    THI_CAT_TYPE_200210("200210", "基金招募说明书全文", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200211("200211", "基金招募说明书摘要", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200212("200212", "基金招募说明书（更新）", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200213("200213", "基金招募说明书摘要（更新）", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200214("200214", "基金扩募说明书", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200216("200216", "基金合同生效公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200217("200217", "基金上网发售提示性公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200220("200220", "基金合同", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200221("200221", "基金合同摘要", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200222("200222", "基金保证合同", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200230("200230", "基金上市公告书", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200234("200234", "基金份额发售公告", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200240("200240", "基金托管协议", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_200800("200800", "基金分红", AnnType.DIVIDEND),
    THI_CAT_TYPE_209901("209901","基金申购/赎回", AnnType.FUND_SALE),
    THI_CAT_TYPE_209902("209902","基金代销机构公告", AnnType.FUND_SALE),
    THI_CAT_TYPE_209903("209903","基金估值公告", AnnType.OTHER),
    THI_CAT_TYPE_209904("209904","基金转换业务公告", AnnType.FUND_SALE),
    THI_CAT_TYPE_209905("209905","基金优惠活动公告", AnnType.FUND_SALE),
    THI_CAT_TYPE_209906("209906","基金更新身份证件", AnnType.OTHER),
    THI_CAT_TYPE_209907("209907","基金基准收益率", AnnType.OTHER),
    THI_CAT_TYPE_209908("209908","基金表决结果暨决议生效", AnnType.OTHER),
    THI_CAT_TYPE_209909("209909","基金召开持有人大会", AnnType.OTHER),
    THI_CAT_TYPE_209910("209910","基金折算公告", AnnType.DIVIDEND),
    THI_CAT_TYPE_209911("209911","基金净值公告", AnnType.OTHER),
    THI_CAT_TYPE_209912("209912","基金结束募集", AnnType.ISSUE_OPERATION),
    THI_CAT_TYPE_209913("209913","基金投资组合公告", AnnType.OTHER),
    /**
     * DEFAULT uses code "-1", the same code as AnnType.OTHER, and is placed under OTHER so an
     * unknown subcategory still lands in a valid group. It is also the receiver that matchByCode
     * calls through.
     */
    DEFAULT("-1", "未知",AnnType.OTHER),
    ;
    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;
    /**
     * 所属公告类型
     */
    private final AnnType annType;
    /**
     * All three fields are final and set only here, so each constant's code, label and group are
     * fixed for the life of the program.
     */
    AnnThiCatType(String code, String name, AnnType annType) {
        this.code = code;
        this.name = name;
        this.annType = annType;
    }
    /**
     * The lookup is done by the inherited TypeApi instance method getByCode, called on DEFAULT
     * only because a static method needs some constant to call it on. The cast assumes that method
     * returns one of this enum's constants (or null), which is what lets callers receive an
     * AnnThiCatType directly.
     */
    public static AnnThiCatType matchByCode(String key){
        return (AnnThiCatType) DEFAULT.getByCode(key);
    }

    @Override
    public String getCode() {
        return this.code;
    }
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the parent group fixed at declaration. Callers can use it to bucket subcategories,
     * for example 200110 and 200162 both return PERIODIC_REPORT.
     */
    public AnnType getAnnType() {
        return annType;
    }
}

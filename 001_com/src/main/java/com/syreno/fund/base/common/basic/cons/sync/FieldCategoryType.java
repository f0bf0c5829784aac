/*
 * Describes the categories that custom fields can belong to. Each constant pairs an integer code
 * with a table name, the field names in idList, an option label, a log flag and a sharding count.
 * match resolves a code to a category and defaults to BASE_INFO. optionList builds code/label
 * options for every category with a non-empty label. The sharded categories also carry a second
 * table name, set through the longer constructor.
 */
package com.syreno.fund.base.common.basic.cons.sync;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 自定义字段的归属分类
 */
public enum FieldCategoryType implements TypeApi<Integer> {
    COMMON(-1, "通用字段", "", new String[]{}, "通用字段", false, 0),
    BASE_INFO(0, "基金基本信息", "PRODUCT_FUND_BASE", new String[]{"fundCode"}, "基金基本信息.基金代码", true, 0),
    INDICS(1, "基金指标", "PRODUCT_FUND_INDICS", new String[]{"fundCode"}, "基金指标.基金代码", true, 0),
    MGMT(2, "基金管理人", "PRODUCT_FUND_MGMT", new String[]{"mgmtCoCode"}, "基金管理人.代码", false, 0),
    MGR(3, "基金经理", "PRODUCT_FUND_MGR", new String[]{"mgrId"}, "基金经理.代码", false, 0),
    /**
     * MGR_REF has a null option label, so optionList omits it; it is the only category left out.
     */
    MGR_REF(4, "基金与基金经理关系", "PRODUCT_FUND_MGR_REF", new String[]{"fundCode", "mgrId"}, null, false, 0),
    /**
     * NAV and INDEX are the only categories with a non-zero shardingCount (32). Their table names
     * contain the ${INDEX} placeholder, and they carry a separate originTableName; every other
     * category has a count of 0.
     */
    NAV(5, "复权净值表", "PRODUCT_NAV_${INDEX}", new String[]{"fundCode", "navDate"}, "复权净值表.基金代码、净值日期", false, 32, "PRODUCT_DC_NAV"),
    INDEX(6, "指数表", "PRODUCT_INDEX_${INDEX}", new String[]{"idxCode", "tradeDay"}, "指数表.代码、日期", false, 32, "PRODUCT_DC_INDEX"),
    ACCOUNT(7, "用户基本信息", "ACCOUNT_BASE", new String[]{"accountId"}, "用户基本信息", false, 0),
    ACCOUNT_TRADE_ACCOUNT(8, "会员的交易账号表", "ACCOUNT_TRADE_ACCOUNT", new String[]{"accountId", "tradeAccount"}, "会员的交易账号表", false, 0),
    TRADE_ORDER_CONFIRM(9, "交易确认", "TRADE_ORDER_CONFIRM", new String[]{"tradeAccount", "fundCode", "confirmDate", "confirmNo"}, "交易确认", false, 0),
    TRADE_DIVIDEND_CONFIRM(10, "分红确认", "TRADE_DIVIDEND_CONFIRM", new String[]{"taCode", "confirmDate", "confirmNo"}, "分红确认", false, 0),
    SHARE_ACCOUNT_STATIC(11, "客户静态份额", "SHARE_ACCOUNT_STATIC", new String[]{"tradeAccount", "fundCode"}, "客户静态份额", true, 0),
    FUND_RISK_COMPARE(12, "基金风险比较", "PRODUCT_FUND_RISK_COMPARE", new String[]{"fundCode", "productType"}, "基金风险比较", false, 0),
    ;

    FieldCategoryType(Integer code, String name, String tableName, String[] idList, String optionName, boolean log, int shardingCount) {
        this.code = code;
        this.name = name;
        this.tableName = tableName;
        this.idList = idList;
        this.optionName = optionName;
        this.log = log;
        this.shardingCount = shardingCount;
    }

    /**
     * Delegates to the seven-argument constructor, then assigns originTableName. A final field
     * cannot be assigned after this(...), so the field is non-final, and it stays null for
     * categories built with the shorter constructor.
     */
    FieldCategoryType(Integer code, String name, String tableName, String[] idList, String optionName, boolean log, int shardingCount, String originTableName) {
        this(code, name, tableName, idList, optionName, log, shardingCount);
        this.originTableName = originTableName;
    }

    private final Integer code;
    private final String name;
    private final String tableName;
    private String originTableName;
    private final String[] idList;
    private final String optionName;
    /**
     * True only for BASE_INFO, INDICS and SHARE_ACCOUNT_STATIC.
     */
    private final boolean log;
    private final int shardingCount;

    /**
     * The Integer code is unboxed for ==, so values compare numerically. For example, match(-1)
     * gives COMMON, and an unknown code such as 99 gives BASE_INFO.
     */
    public static FieldCategoryType match(int matchPattern) {
        return Arrays.stream(FieldCategoryType.values())
                .filter(t -> t.code == matchPattern)
                .findFirst()
                .orElse(BASE_INFO);
    }

    /**
     * Keeps constants whose option label is non-null and non-empty, so COMMON is included with
     * code -1.
     */
    public static List<IntegerOptionItem> optionList() {
        return Arrays.stream(FieldCategoryType.values())
                .filter(t -> null != t.optionName && t.optionName.length() > 0)
                .map(t -> new IntegerOptionItem(t.getCode(), t.getOptionName()))
                .collect(Collectors.toList());
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getTableName() {
        return tableName;
    }

    public String getOriginTableName() {
        return originTableName;
    }

    public String[] getIdList() {
        return idList;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isLog() {
        return log;
    }

    public int getShardingCount() {
        return shardingCount;
    }
}

/*
 * Lists the system's modules, and each one pairs a string code with a display label and a
 * middle-platform project id. The enum implements TypeApi over the string code. Lookups go through
 * match, which turns a code into its constant and throws when nothing matches instead of returning
 * a fallback. Constants marked deprecated are still matched. The code need not equal the constant
 * name: FUND carries the code "platform", so callers must pass the code.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.Arrays;

/**
 * 系统模块名称及ID
 */
public enum Module implements TypeApi<String> {
    /**
     * 模块
     */
    @Deprecated
    AUDIT("audit", "【H5】审核服务", "272"),
    /**
     * 模块
     */
    @Deprecated
    AUTHORITY("authority", "【H5】认证服务", "273"),
    /**
     * 模块
     */
    H5TOOL("h5tool", "【H5】页面资源服务", "274"),
    /**
     * 模块
     */
    SYSTEM("system", "【新】管理后台", "275"),
    /**
     * 模块
     */
    PROVIDER("provider", "【H5】微交易服务", "276"),
    /**
     * 模块
     */
    @Deprecated
    GATEWAY("gateway", "【H5】网关", "277"),
    /**
     * 模块
     */
    MA("ma", "【H5】营销管理页面", "278"),
    /**
     * 模块
     */
    HTML5("html5", "【H5】微交易页面", "279"),
    /**
     * 模块
     */
    WECHAT("wechat", "【H5】微信服务", "280"),
    /**
     * 模块
     */
    WEBSITE("website", "网站页面", "281"),
    /**
     * 模块
     */
    MINI("mini", "小程序服务", "283"),
    /**
     * 模块
     */
    ADMIN_SERVER("admin-server", "【新】机构柜台", "297"),
    /**
     * 模块
     */
    ADMIN_PROVIDER("admin-provider", "【新】管理后台-dubbo", "296"),
    /**
     * 模块
     */
    @Deprecated
    PRODUCT_PROVIDER("product-provider", "【新】产品-dubbo", "293"),
    /**
     * 模块
     */
    @Deprecated
    TRADE_PROVIDER("trade-provider", "【新】交易-dubbo", "305"),
    /**
     * 模块
     */
    @Deprecated
    VOUCHER_PROVIDER("voucher-provider", "【新】凭证-dubbo", "295"),
    /**
     * 模块
     */
    FUND("platform", "【新】柜台页面", "300"),
    /**
     * 模块
     */
    GATEWAY_APPLICATION("gateway-application", "【新】网关", "302"),
    /**
     * 模块
     */
    @Deprecated
    OPERATION_SERVER("operation-server", "【新】运维服务", "301"),
    /**
     * 模块
     */
    ACCOUNT_PROVIDER("account-provider", "【新】账户", "292"),
    /**
     * 模块
     */
    DIRECT_PROVIDER("direct-provider", "【新】示范机构", "294"),
    /**
     * 模块
     */
    FIMS_SERVER("fims-server", "【新】机构慧", "299"),
    /**
     * 模块
     */
    TASK_PROVIDER("task-provider", "【新】定时任务", "303"),
    /**
     * 模块
     */
    @Deprecated
    FUND_BASE_SERVER("fund-base-server", "【新】基金基础服务", "298"),
    /**
     * 模块
     */
    SHARE_PROVIDER("share-provider", "【新】资产服务", "304");


    /**
     * The code is the key that match compares against. No two constants share a code, so a code
     * finds at most one module.
     */
    private final String code;
    private final String name;
    /**
     * 中台模块项目id
     */
    private final String projectId;

    Module(String code, String name, String projectId) {
        this.code = code;
        this.name = name;
        this.projectId = projectId;
    }

    /**
     * Scans in declaration order with equals. An unknown or null code matches nothing and raises
     * BusinessException with TYPE_NOT_MATCH, so callers that pass free input must expect the
     * exception.
     */
    public static Module match(String code) {
        return Arrays.stream(values())
                .filter(temp -> temp.code.equals(code))
                .findFirst()
                .orElseThrow(() -> new BusinessException(ExceptionType.TYPE_NOT_MATCH));
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the project id as stored. No two constants share an id, and no lookup by id is
     * defined here.
     */
    public String getProjectId() {
        return projectId;
    }
}

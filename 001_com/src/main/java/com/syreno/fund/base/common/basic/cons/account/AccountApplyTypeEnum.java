/*
 * Lists account application types with integer codes 0 to 6 and labels, exposed through the
 * TypeApi accessors getCode and getName.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * <p>账户申请类型</p>
 *
 */
public enum AccountApplyTypeEnum  implements TypeApi<Integer> {

    /**
     * 开户申请
     */
    OPEN_ACC(0, "开户申请"),
    /**
     * 主体变更申请
     */
    ORG_CHG(1, "主体变更申请"),
    /**
     * 账户变更申请
     */
    ACC_CHG(2, "账户变更申请"),
    /**
     * 主体信息认证
     */
    ORG_CERT(3, "主体信息认证"),
    /**
     * 批量开户申请
     */
    BATCH_OPEN_ACC(4, "批量开户申请"),
    /**
     * 新增用户申请
     */
    ADD_USER(5, "新增用户申请"),
    /**
     * 账户主体迁移
     */
    TRANSFER(6, "账户主体迁移")
    ;

    /**
     * Codes currently equal each constant's ordinal, but getCode returns this stored value, so
     * callers keep the same codes if constants are reordered.
     */
    private final Integer code;
    private final String name;

    AccountApplyTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}

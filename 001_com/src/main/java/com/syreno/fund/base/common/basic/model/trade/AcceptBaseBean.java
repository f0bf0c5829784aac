/*
 * Carries the data of an accepted trade request on top of the fields inherited from TradeBaseBean:
 * apply and accept dates, a custom payment account and several status flags. Each flag is a code
 * string paired with a separate field holding its display text. Lombok generates the accessors,
 * and because callSuper is false, equals and hashCode compare only the fields declared here and
 * ignore the inherited ones.
 */
package com.syreno.fund.base.common.basic.model.trade;

import com.syreno.fund.base.common.basic.api.file.IPayBankInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 受理交易基本信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AcceptBaseBean extends TradeBaseBean implements IPayBankInfo {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding or removing fields here does not by itself make earlier serialized instances
     * incompatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 申请日期
     */
    private String  applyDate;
    /**
     * 受理日期
     */
    private String  acceptDate;
    /**
     * 使用自定义的支付信息标志[0,不使用;1,使用]
     */
    private String  useCustomPayInfo;
    /**
     * 支付户名
     */
    private String payBankAccName;
    /**
     * 支付账号
     */
    private String payBankAccount;
    /**
     * 支付银行名称
     */
    private String payBankName;
    /**
     * 支付银行行号
     */
    private String payBigNo;
    /**
     * 支付账号附言
     */
    private String payAccNotice;
    /**
     * 超限标记
     * 0,未超限
     * 1,单只基金超限
     * 2,超高比例（基金内超限)
     * 3,超高比例（基金间超限)
     */
    private String overLimitFlag;
    /**
     * 超限标记显示值
     */
    private String overLimitFlagDisplay;
    /**
     * 超限详报
     */
    private String overLimitFlagDetail;
    /**
     * 超限详报描述
     */
    private String overLimitFlagDetailDisplay;
    /**
     * 全部赎回标志
     * 0-否
     * 1-是
     */
    private String allRedeemFlag;
    /**
     * 全部赎回显示值
     */
    private String allRedeemFlagDisplay;
    /**
     * 确认逾期标志
     * 0-否
     * 1-是
     */
    private String exceedFlag;
    /**
     * 逾期标志显示值
     */
    private String exceedFlagDisplay;
    /**
     * 确认标志
     */
    private String confirmFlag;
    /**
     * 确认标志显示值
     */
    private String confirmFlagDisplay;
}

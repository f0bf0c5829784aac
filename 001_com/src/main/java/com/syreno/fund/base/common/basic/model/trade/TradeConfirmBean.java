/*
 * Holds one confirmed fund trade record: the account, request and confirm dates, fund identity,
 * and requested versus confirmed amounts and shares, plus net value, interest, dividend handling,
 * fund type and agency fee. Each BigDecimal field has a String display twin, and some coded fields
 * have one too; nothing here keeps a pair in step, so callers must fill both. Lombok generates the
 * accessors, toString, equals and hashCode, and equality also covers the fields inherited from
 * ConfirmBaseBean.
 */
package com.syreno.fund.base.common.basic.model.trade;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 交易确认
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeConfirmBean extends ConfirmBaseBean {

    /**
     * When instances are serialized, Java compares this fixed value on reading, so adding fields
     * does not by itself reject previously serialized data.
     */
    private static final long serialVersionUID = 7405954564497551564L;

    /**
     * 基金账号
     */
    private String fundAccount;

    /**
     * 申请日期
     */
    private String requestDate;

    /**
     * 确认日期
     */
    private String confirmDate;

    /**
     * 基金代码
     */
    private String fundCode;

    /**
     * 基金代码(展示)
     */
    private String fundCodeDisplay;

    /**
     * 持有基金代码
     */
    private String holdFundCode;

    /**
     * 基金名称
     */
    private String fundName;

    /**
     * 申请金额
     */
    private BigDecimal requestAmount;

    /**
     * 申请金额(展示)
     */
    private String requestAmountDisplay;

    /**
     * 确认金额
     */
    private BigDecimal confirmAmount;

    /**
     * 确认金额(展示)
     */
    private String confirmAmountDisplay;

    /**
     * 申请份额
     */
    private BigDecimal requestShare;

    /**
     * 申请份额(展示)
     */
    private String requestShareDisplay;

    /**
     * 确认份额
     */
    private BigDecimal confirmShare;

    /**
     * 确认份额(展示)
     */
    private String confirmShareDisplay;

    /**
     * 基准日净值
     */
    private BigDecimal dayNav;

    /**
     * 基准日净值(展示)
     */
    private String dayNavDisplay;

    /**
     * 确认利息
     */
    private BigDecimal interest;

    /**
     * 确认利息(展示)
     */
    private String interestDisplay;

    /**
     * 权益处理方式
     */
    private String dividendMethod;

    /**
     * 权益处理方式名称
     */
    private String dividendMethodName;

    /**
     * 基金类型
     */
    private String fundType;

    /**
     * 基金类型(展示)
     */
    private String fundTypeDisplay;

    /**
     * 是否分级基金B级
     */
    private String isShareB;

    /**
     * 代销机构手续费
     */
    private BigDecimal agencyFee;

    /**
     * 代销机构手续费(展示)
     */
    private String agencyFeeDisplay;

}

/*
 * Holds one fund dividend record for an account: its dates, settlement method, share and cash
 * figures, and a text field beside most numbers. Lombok generates the getters, setters, toString,
 * equals and hashCode, so the class has no logic of its own.
 */
package com.syreno.fund.base.common.basic.model.trade;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because equals and hashCode also call the superclass, two beans with equal fields here but
 * different ConfirmBaseBean state are not equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class DividendDetailBean extends ConfirmBaseBean {

    /**
     * Fixed serial id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 783161311558215840L;

    /**
     * -- GETTER --
     * 基金账号
     */
    private String fundAccount;

    /**
     * -- GETTER --
     * 基金名称
     */
    private String fundName;

    /**
     * -- GETTER --
     * 基金代码
     */
    private String fundCode;
    /**
     * Text form of fundCode; nothing here derives it, so callers set both.
     */
    private String fundCodeDisplay;

    /**
     * -- GETTER --
     * 持有基金代码
     */
    private String holdFundCode;

    /**
     * -- GETTER --
     * 登记日
     */
    private String regDate;

    /**
     * -- GETTER --
     * 确认日
     */
    private String confirmDate;

    /**
     * -- GETTER --
     * 权益分派日
     */
    private String dividendDate;

    /**
     * -- GETTER --
     * 除息日
     */
    private String xrDate;

    /**
     * -- GETTER --
     * 权益结算方式
     */
    private String dividendMethod;

    /**
     * -- GETTER --
     * 权益结算方式
     */
    private String dividendMethodName;

    /**
     * -- GETTER --
     * 持有份额
     */
    private BigDecimal totalShare;
    /**
     * Each Display string is independent; updating the BigDecimal does not refresh its text.
     */
    private String totalShareDisplay;

    /**
     * -- GETTER --
     * 分红总金额
     */
    private BigDecimal dividendAmount;
    private String dividendAmountDisplay;

    /**
     * -- GETTER --
     * 应付总金额
     */
    private BigDecimal cashAmount;
    private String cashAmountDisplay;

    /**
     * -- GETTER --
     * 份额登记数
     */
    private BigDecimal dividendShare;
    private String dividendShareDisplay;

    /**
     * -- GETTER --
     * 基金类型
     */
    private String fundType;
    private String fundTypeDisplay;

    /**
     * -- GETTER --
     * 转份额
     */
    private BigDecimal amountShare;
    private String amountShareDisplay;

    /**
     * -- GETTER --
     * 对应确认日净值
     */
    private BigDecimal nav;
    private String navDisplay;

    /**
     * -- GETTER --
     * 业绩报酬（不含税）
     */
    private BigDecimal achievementPay;

    /**
     * Text form of achievementPay, named with Format rather than Display.
     */
    private String achievementPayFormat;

}

/*
 * Holds the accepted details of a fund conversion: the source fund, account and TA, the target
 * fund, account and TA, and the converted share count and total amount. Type, share and amount
 * each have a separate display string beside the raw value, so both must be set together to stay
 * in step.
 */
package com.syreno.fund.base.common.basic.model.trade;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, equals, hashCode and toString; with callSuper false, equals and
 * hashCode skip the AcceptBaseBean fields, so two beans that differ only in inherited fields
 * compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TradeConvertAcceptBean extends AcceptBaseBean {
    /**
     * A fixed value keeps serialized instances readable after fields are added or reordered.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 注释信息：转换前基金代码
     * 字段名称：CONVERTFROMFUNDCODE
     */
    private String convertFromFundCode;
    /**
     * 注释信息：转换前基金名称
     * 字段名称：CONVERTFROMFUNDNAME
     */
    private String convertFromFundName;
    /**
     * 注释信息：转换前基金类型
     * 字段名称：CONVERTFROMFUNDTYPE
     */
    private String convertFromFundType;
    /**
     * 字段名称：CONVERTFROMFUNDTYPEDISPLAY
     */
    private String convertFromFundTypeDisplay;
    /**
     * 注释信息：转换前基金账户
     * 字段名称：CONVERTFROMFUNDACCO
     */
    private String convertFromFundAcco;
    /**
     * 注释信息：转换前TA代码
     * 字段名称：CONVERTFROMTACODE
     */
    private String convertFromTaCode;
    /**
     * 注释信息：转换前TA名称
     * 字段名称：CONVERTFROMTANAME
     */
    private String convertFromTaName;
    /**
     * 注释信息：转换后基金代码
     * 字段名称：CONVERTTOFUNDCODE
     */
    private String convertToFundCode;
    /**
     * 注释信息：转换后基金名称
     * 字段名称：CONVERTTOFUNDNAME
     */
    private String convertToFundName;
    /**
     * 注释信息：转换后基金账号
     * 字段名称：CONVERTTOFUNDACCO
     */
    private String convertToFundAcco;
    /**
     * 注释信息：转换份额
     * 字段名称：CONVERTSHARE
     */
    private BigDecimal convertShare;
    /**
     * 字段名称：CONVERTSHAREDISPLAY
     */
    private String convertShareDisplay;
    /**
     * 注释信息：转换总金额
     * 字段名称：CONVERTAMOUNT
     */
    private BigDecimal convertAmount;
    /**
     * 字段名称：CONVERTAMOUNTDISPLAY
     */
    private String convertAmountDisplay;
    /**
     * 注释信息：转换后TA代码
     * 字段名称：CONVERTTOTACODE
     */
    private String convertToTaCode;
    /**
     * 注释信息：转换后TA名称
     * 字段名称：CONVERTTOTANAME
     */
    private String convertToTaName;
}

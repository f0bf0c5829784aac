package com.syreno.fund.base.common.basic.model.trade;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName : TradeConvertConfirmBean
 * @Description :  转换确认
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeConvertConfirmBean extends ConfirmBaseBean {

    /**
     * Under Java serialization a fixed ID lets streams written before fields were added or removed
     * still be read, with missing fields left at their defaults; changing this value makes such
     * older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 转出申请日期
     */
    private String outRequestDate;
    /**
     * 转出确认日期
     */
    private String outConfirmDate;

    /**
     * 转出基金代码
     */
    private String convertFromFundCode;
    /**
     * 转出基金代码
     */
    private String convertFromFundCodeDisplay;
    /**
     * 基金名称
     */
    private String convertFromFundName;
    /**
     * 转出基金类别
     */
    private String convertFromFundType;
    /**
     * 转出基金类别
     */
    private String convertFromFundTypeDisplay;
    /**
     * 转出交易账号
     */
    private String convertFromHoldFundCode;
    /**
     * 转出销售代码
     */
    private String convertFromTaCode;
    /**
     * 转出销售商
     */
    private String convertFromTaName;
    /**
     * 转出申请份额
     */
    private BigDecimal outRequestShare;
    /**
     * 转出申请份额展示
     */
    private String outRequestShareDisplay;
    /**
     * 转出日净值
     */
    private BigDecimal outDayNav;
    /**
     * 转出日净值展示
     */
    private String outDayNavDisplay;
    /**
     * 转出确认份数
     */
    private BigDecimal outConfirmShare;
    /**
     * 转出确认份数展示
     */
    private String outConfirmShareDisplay;
    /**
     * 转出确认金额
     */
    private BigDecimal outConfirmAmount;
    /**
     * 转出确认金额展示
     */
    private String outConfirmAmountDisplay;
    /**
     * 转出代销费
     */
    private BigDecimal outAgencyFee;
    /**
     * 转出代销费展示
     */
    private String outAgencyFeeDisplay;
    /**
     * 转出平台服务费
     */
    private BigDecimal outProceFee;
    /**
     * 转出平台服务费展示
     */
    private String outProceFeeDisplay;
    /**
     * 转出账号
     */
    private String convertFromFundAcco;
    /**
     * 转入申请日期
     */
    private String inRequestDate;
    /**
     * 转入确认日期
     */
    private String inConfirmDate;
    /**
     * 转入基金代码
     */
    private String convertToFundCode;

    /**
     * 转入基金名称
     */
    private String convertToFundName;
    /**
     * 转入基金代码展示
     */
    private String convertToFundCodeDisplay;
    /**
     * 转入交易账号
     */
    private String convertToHoldFundCode;
    /**
     * 转入基金类别
     */
    private String convertToFundType;
    /**
     * 转入基金类别
     */
    private String convertToFundTypeDisplay;
    /**
     * 转入账号
     */
    private String convertToFundAcco;
    /**
     * 转入销售商代码
     */
    private String convertToTaCode;
    /**
     * 转入销售商
     */
    private String convertToTaName;
    /**
     * 转入申请金额
     */
    private BigDecimal convertAmount;
    /**
     * 转入申请金额展示
     */
    private String convertAmountDisplay;
    /**
     * 转入日净值
     */
    private BigDecimal inDayNav;
    /**
     * 转入日净值展示
     */
    private String inDayNavDisplay;
    /**
     * 转入确认金额
     */
    private BigDecimal inConfirmAmount;
    /**
     * 转入确认金额展示
     */
    private String inConfirmAmountDisplay;
    /**
     * 转入确认份数
     */
    private BigDecimal inConfirmShare;
    /**
     * 转入确认份数展示
     */
    private String inConfirmShareDisplay;
    /**
     * 转入代销费
     */
    private BigDecimal inAgencyFee;
    /**
     * 转入代销费展示
     */
    private String inAgencyFeeDisplay;
    /**
     * 转入平台服务费
     */
    private BigDecimal inProceFee;
    /**
     * 转入平台服务费展示
     */
    private String inProceFeeDisplay;
    /**
     * 确认金额差异
     */
    private BigDecimal confirmAmountDiff;
    /**
     * 确认金额差异展示
     */
    private String confirmAmountDiffDisplay;
    /**
     * 转换费用
     */
    private BigDecimal changeFee;
    /**
     * 转换费用展示
     */
    private String changeFeeDisplay;
    /**
     * 权益结转金额
     */
    private BigDecimal recuperateFee;
    /**
     * 权益结转金额展示
     */
    private String recuperateFeeDisplay;
    /**
     * 转出是否为B类 1 是 0 否
     */
    private String isOutShareB;
    /**
     * 转入是否为B类 1 是 0 否
     */
    private String isInShareB;
}

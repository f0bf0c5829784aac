package com.syreno.fund.base.common.web.model;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class DcDailyBillAnalyze implements Serializable {

    /**
     * Keep fixed unless the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String mem_no; //会员编号
    private String trd_acc; //交易账号
    private String trd_acc_name; //客户名称
    private String fnd_acc; //基金账号
    /**
     * pd_clas holds code values, so compare as strings, e.g. "99" not 99.
     */
    private String pd_clas; //基金类型：99-归集户，5-货币产品，6-非货币产品
    private String fnd_cd; //基金代码
    private String fnd_name; //基金名称
    private String fnd_type; //基金类型
    private String shr_date; //份额日期（持有日期）
    private BigDecimal hold_shr; //持有份额
    private String nav_date; //基金份额净值日期
    private BigDecimal unit_net_val; //单位净值
    private BigDecimal hold_mval; //持有市值
    private BigDecimal unpaid_payf; //未付货币基金收益
    private BigDecimal daily_profit; //日收益
    private BigDecimal ydaily_profit; //非货币型基金收益
    private BigDecimal latest_weekly_yield; //期末近7日年化收益
    private String bons_mode; //收益方式：N-红利转投，invest-现金分红，redeem-赎回
    private String biz_date; //交易日期（账单日）
    private String shr_clas; //份额类别
    private String oact_brch; //代销机构

}

/*
 * Holds one fund holding row for a trading account, adding account, share, value and profit fields
 * to the fund base info it extends. Every value is kept as a String exactly as set, so nothing
 * here parses, rounds or checks fields against each other. For example, usableShare is not derived
 * from holdShare minus frozenShare. Setters return this, so a row can be filled in a chain such as
 * new FundHoldBean().setTradeAccount(a).setHoldShare(s), and Lombok supplies the getters,
 * equals/hashCode and a toString that includes the superclass part.
 */
package com.syreno.fund.base.common.basic.model.trade;

import com.syreno.fund.base.common.basic.model.fund.FundBaseInfoBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

/**
 * 持仓信息
 */
@Data
@ToString(callSuper = true)
@AllArgsConstructor
public class FundHoldBean extends FundBaseInfoBean implements Serializable{
	 /**
	  * Fixed serialization version; changing it makes streams written with the old value fail to
	  * deserialize into this class.
	  */
	 private static final long serialVersionUID = 1L;
    /** 确认日期 */
    private String confirmDate;
     /** 持有产品类型 */
    private String holdProductType;
   /** 交易账号 */
    private String tradeAccount;
   /** 账户名称 */
    private String accountName;
   /** 基金账号 */
    private String fundAccount;
   /** 市值 */
    private String marketValue;
   /** 持有份额 */
    private String holdShare;
   /** 冻结份额 */
    private String frozenShare;
   /** 可用份额 */
    private String usableShare;
   /** 当日收益 */
    private String dailyProfit;
   /** 昨日收益 */
    private String ydailyProfit;
   /** 近一年收益率 */
    private String yearlyRoe ;
   /** 未分配收益 */
    private String unpaidIncome ;
   /** 是否Ｂ股 */
    private String isShareB;
   /** 基金代码带市场标识 */
    private String fundCodeMarket;
	public FundHoldBean setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
		return this;
	}
	public FundHoldBean setHoldProductType(String holdProductType) {
		this.holdProductType = holdProductType;
		return this;
	}
	public FundHoldBean setTradeAccount(String tradeAccount) {
		this.tradeAccount = tradeAccount;
		return this;
	}
	public FundHoldBean setAccountName(String accountName) {
		this.accountName = accountName;
		return this;
	}
	public FundHoldBean setFundAccount(String fundAccount) {
		this.fundAccount = fundAccount;
		return this;
	}
	public FundHoldBean setMarketValue(String marketValue) {
		this.marketValue = marketValue;
		return this;
	}
	public FundHoldBean setHoldShare(String holdShare) {
		this.holdShare = holdShare;
		return this;
	}
	public FundHoldBean setFrozenShare(String frozenShare) {
		this.frozenShare = frozenShare;
		return this;
	}
	public FundHoldBean setUsableShare(String usableShare) {
		this.usableShare = usableShare;
		return this;
	}
	public FundHoldBean setDailyProfit(String dailyProfit) {
		this.dailyProfit = dailyProfit;
		return this;
	}
	public FundHoldBean setYdailyProfit(String ydailyProfit) {
		this.ydailyProfit = ydailyProfit;
		return this;
	}
	public FundHoldBean setYearlyRoe(String yearlyRoe) {
		this.yearlyRoe = yearlyRoe;
		return this;
	}
	public FundHoldBean setUnpaidIncome(String unpaidIncome) {
		this.unpaidIncome = unpaidIncome;
		return this;
	}
	public FundHoldBean setIsShareB(String isShareB) {
		this.isShareB = isShareB;
		return this;
	}
	public FundHoldBean setFundCodeMarket(String fundCodeMarket) {
		this.fundCodeMarket = fundCodeMarket;
		return this;
	}
	public FundHoldBean() {
		super();
	}

	
}

/*
 * Carries one trade acceptance record: fund identity, requested amount and share, dividend method,
 * fund type and confirmation status, on top of the acceptance fields of its superclass. Each
 * number is held as a BigDecimal with a separate String display field, and the two are set
 * independently, so changing requestAmount leaves requestAmountDisplay as it was. The confirm-flag
 * accessors override the superclass ones, so code using the base type reads and writes this
 * class's fields.
 */
package com.syreno.fund.base.common.basic.model.trade;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok adds nothing for the accessors written by hand here, and with callSuper=true the
 * generated equals and hashCode compare superclass state as well as these fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeAcceptBean extends AcceptBaseBean {

	/**
	 * Serialization version kept at 1; changing it stops earlier serialized instances from being
	 * read.
	 */
	private static final long serialVersionUID = 1L;

	private String fundAccount;
	private String fundName;
	private String fundCode;
	private BigDecimal requestAmount;
	private String requestAmountDisplay;
	private BigDecimal requestShare;
	private String requestShareDisplay;
	private String dividendMethod;
	private String dividendMethodName;
	private String fundType;
	private String fundTypeDisplay;
	private String confirmFlag;
	private String confirmFlagDisplay;

	public String getFundAccount() {
		return fundAccount;
	}

	public String getFundName() {
		return fundName;
	}

	public String getFundCode() {
		return fundCode;
	}

	public BigDecimal getRequestAmount() {
		return requestAmount;
	}

	public String getRequestAmountDisplay() {
		return requestAmountDisplay;
	}

	public BigDecimal getRequestShare() {
		return requestShare;
	}

	public String getRequestShareDisplay() {
		return requestShareDisplay;
	}

	public String getDividendMethod() {
		return dividendMethod;
	}

	public String getDividendMethodName() {
		return dividendMethodName;
	}

	public String getFundType() {
		return fundType;
	}

	public String getFundTypeDisplay() {
		return fundTypeDisplay;
	}

	/**
	 * Because this overrides the superclass getter, a call made through an AcceptBaseBean
	 * reference also returns this class's confirmFlag field.
	 */
	@Override
	public String getConfirmFlag() {
		return confirmFlag;
	}

	@Override
	public String getConfirmFlagDisplay() {
		return confirmFlagDisplay;
	}

	public void setFundAccount(String fundAccount) {
		this.fundAccount = fundAccount;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public void setRequestAmount(BigDecimal requestAmount) {
		this.requestAmount = requestAmount;
	}

	public void setRequestAmountDisplay(String requestAmountDisplay) {
		this.requestAmountDisplay = requestAmountDisplay;
	}

	public void setRequestShare(BigDecimal requestShare) {
		this.requestShare = requestShare;
	}

	public void setRequestShareDisplay(String requestShareDisplay) {
		this.requestShareDisplay = requestShareDisplay;
	}

	public void setDividendMethod(String dividendMethod) {
		this.dividendMethod = dividendMethod;
	}

	public void setDividendMethodName(String dividendMethodName) {
		this.dividendMethodName = dividendMethodName;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public void setFundTypeDisplay(String fundTypeDisplay) {
		this.fundTypeDisplay = fundTypeDisplay;
	}

	/**
	 * Writes through the base type land in this class's field; confirmFlag and confirmFlagDisplay
	 * are not kept in step, so each must be set on its own.
	 */
	@Override
	public void setConfirmFlag(String confirmFlag) {
		this.confirmFlag = confirmFlag;
	}

	@Override
	public void setConfirmFlagDisplay(String confirmFlagDisplay) {
		this.confirmFlagDisplay = confirmFlagDisplay;
	}

	/**
	 * Hand-written, so it lists only the fields declared here, read through their getters, and
	 * leaves out superclass fields that equals does compare; a null field prints as "null".
	 */
	@Override
	public String toString() {
		return "TradeAcceptBean(fundAccount=" + this.getFundAccount() + ", fundName=" + this.getFundName() + ", fundCode=" + this.getFundCode() + ", requestAmount=" + this.getRequestAmount() + ", requestAmountDisplay=" + this.getRequestAmountDisplay() + ", requestShare=" + this.getRequestShare() + ", requestShareDisplay=" + this.getRequestShareDisplay() + ", dividendMethod=" + this.getDividendMethod() + ", dividendMethodName=" + this.getDividendMethodName() + ", fundType=" + this.getFundType() + ", fundTypeDisplay=" + this.getFundTypeDisplay() + ", confirmFlag=" + this.getConfirmFlag() + ", confirmFlagDisplay=" + this.getConfirmFlagDisplay() + ")";
	}
	
}

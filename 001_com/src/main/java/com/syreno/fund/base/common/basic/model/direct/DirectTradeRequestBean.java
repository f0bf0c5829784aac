/*
 * Mutable holder for one direct trade request: account identifiers, trade type, fund code,
 * dividend method, an amount, a share count and the chosen bank card. Fields are filled through
 * void setters and read through getters. equals, hashCode and toString cover the same nine fields
 * in declaration order, so beans with equal values compare equal and hash alike.
 */
package com.syreno.fund.base.common.basic.model.direct;

import java.math.BigDecimal;

public class DirectTradeRequestBean{

	private static final long serialVersionUID = 1L;
	/**
	 * 期维代码
	 */
	private String directCode;
	/**
	 * 交易账号
	 */
	private String tradeAcco;
	/**
	 * 基金账号
	 */
	private String fundAcco;
	/**
	 * 交易类型
	 */
	private String tradeType;
	/**
	 * 基金代码
	 */
	private String fundCode;
	/**
	 * 分红方式
	 */
	private String dividendMethod;
	/**
	 * 申购金额
	 */
	private BigDecimal requestAmount;
	/**
	 * 申请份额
	 */
	private BigDecimal requestShare;
	/**
	 * 指定银行卡
	 */
	private String contactId;

	public String getDirectCode() {
		return directCode;
	}

	public String getTradeAcco() {
		return tradeAcco;
	}

	public String getFundAcco() {
		return fundAcco;
	}

	public String getTradeType() {
		return tradeType;
	}

	public String getFundCode() {
		return fundCode;
	}

	public String getDividendMethod() {
		return dividendMethod;
	}

	/**
	 * BigDecimal is immutable, so returning the stored reference cannot let a caller alter the
	 * bean's amount.
	 */
	public BigDecimal getRequestAmount() {
		return requestAmount;
	}

	public BigDecimal getRequestShare() {
		return requestShare;
	}

	public String getContactId() {
		return contactId;
	}

	/**
	 * Like the other setters, this returns void, so values are set one statement at a time rather
	 * than chained.
	 */
	public void setDirectCode(final String directCode) {
		this.directCode = directCode;
	}

	public void setTradeAcco(final String tradeAcco) {
		this.tradeAcco = tradeAcco;
	}

	public void setFundAcco(final String fundAcco) {
		this.fundAcco = fundAcco;
	}

	public void setTradeType(final String tradeType) {
		this.tradeType = tradeType;
	}

	public void setFundCode(final String fundCode) {
		this.fundCode = fundCode;
	}

	public void setDividendMethod(final String dividendMethod) {
		this.dividendMethod = dividendMethod;
	}

	/**
	 * The amount is stored as given; this class does no scale, sign or range check, and nothing
	 * here ties it to requestShare.
	 */
	public void setRequestAmount(final BigDecimal requestAmount) {
		this.requestAmount = requestAmount;
	}

	public void setRequestShare(final BigDecimal requestShare) {
		this.requestShare = requestShare;
	}

	public void setContactId(final String contactId) {
		this.contactId = contactId;
	}

	/**
	 * Compares the nine fields in declaration order and returns false at the first mismatch; a
	 * null field matches only another null.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof DirectTradeRequestBean)) return false;
		final DirectTradeRequestBean other = (DirectTradeRequestBean) o;
		// canEqual lets a subclass that overrides it refuse equality with a plain bean, so
		// a.equals(b) and b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		final Object this$directCode = this.getDirectCode();
		final Object other$directCode = other.getDirectCode();
		if (this$directCode == null ? other$directCode != null : !this$directCode.equals(other$directCode))
			return false;
		final Object this$tradeAcco = this.getTradeAcco();
		final Object other$tradeAcco = other.getTradeAcco();
		if (this$tradeAcco == null ? other$tradeAcco != null : !this$tradeAcco.equals(other$tradeAcco)) return false;
		final Object this$fundAcco = this.getFundAcco();
		final Object other$fundAcco = other.getFundAcco();
		if (this$fundAcco == null ? other$fundAcco != null : !this$fundAcco.equals(other$fundAcco)) return false;
		final Object this$tradeType = this.getTradeType();
		final Object other$tradeType = other.getTradeType();
		if (this$tradeType == null ? other$tradeType != null : !this$tradeType.equals(other$tradeType)) return false;
		final Object this$fundCode = this.getFundCode();
		final Object other$fundCode = other.getFundCode();
		if (this$fundCode == null ? other$fundCode != null : !this$fundCode.equals(other$fundCode)) return false;
		final Object this$dividendMethod = this.getDividendMethod();
		final Object other$dividendMethod = other.getDividendMethod();
		if (this$dividendMethod == null ? other$dividendMethod != null : !this$dividendMethod.equals(other$dividendMethod))
			return false;
		final Object this$requestAmount = this.getRequestAmount();
		final Object other$requestAmount = other.getRequestAmount();
		// BigDecimal.equals also compares scale, so amounts of 100.0 and 100.00 make two otherwise
		// identical beans unequal; the share comparison below behaves the same way.
		if (this$requestAmount == null ? other$requestAmount != null : !this$requestAmount.equals(other$requestAmount))
			return false;
		final Object this$requestShare = this.getRequestShare();
		final Object other$requestShare = other.getRequestShare();
		if (this$requestShare == null ? other$requestShare != null : !this$requestShare.equals(other$requestShare))
			return false;
		final Object this$contactId = this.getContactId();
		final Object other$contactId = other.getContactId();
		if (this$contactId == null ? other$contactId != null : !this$contactId.equals(other$contactId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof DirectTradeRequestBean;
	}

	/**
	 * Starts at 1, and for each field multiplies by 59 and adds that field's hash, or 43 for null.
	 * With directCode and tradeAcco null, the first two steps give 1*59+43 = 102 and 102*59+43 =
	 * 6061. Overflow past the int range wraps around, which does no harm to a hash.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $directCode = this.getDirectCode();
		result = result * PRIME + ($directCode == null ? 43 : $directCode.hashCode());
		final Object $tradeAcco = this.getTradeAcco();
		result = result * PRIME + ($tradeAcco == null ? 43 : $tradeAcco.hashCode());
		final Object $fundAcco = this.getFundAcco();
		result = result * PRIME + ($fundAcco == null ? 43 : $fundAcco.hashCode());
		final Object $tradeType = this.getTradeType();
		result = result * PRIME + ($tradeType == null ? 43 : $tradeType.hashCode());
		final Object $fundCode = this.getFundCode();
		result = result * PRIME + ($fundCode == null ? 43 : $fundCode.hashCode());
		final Object $dividendMethod = this.getDividendMethod();
		result = result * PRIME + ($dividendMethod == null ? 43 : $dividendMethod.hashCode());
		final Object $requestAmount = this.getRequestAmount();
		// BigDecimal.hashCode depends on scale too, so this stays consistent with the
		// scale-sensitive equals.
		result = result * PRIME + ($requestAmount == null ? 43 : $requestAmount.hashCode());
		final Object $requestShare = this.getRequestShare();
		result = result * PRIME + ($requestShare == null ? 43 : $requestShare.hashCode());
		final Object $contactId = this.getContactId();
		result = result * PRIME + ($contactId == null ? 43 : $contactId.hashCode());
		return result;
	}

	public String toString() {
		// Prints all nine fields in declaration order; null values appear as the text null, and
		// BigDecimal values appear through their own toString.
		return "DirectTradeRequestBean(directCode=" + this.getDirectCode() + ", tradeAcco=" + this.getTradeAcco() + ", fundAcco=" + this.getFundAcco() + ", tradeType=" + this.getTradeType() + ", fundCode=" + this.getFundCode() + ", dividendMethod=" + this.getDividendMethod() + ", requestAmount=" + this.getRequestAmount() + ", requestShare=" + this.getRequestShare() + ", contactId=" + this.getContactId() + ")";
	}
}

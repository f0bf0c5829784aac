/*
 * Holds minimum amounts, share limits and status strings for one fund, on top of the general fund
 * data inherited from FundBaseInfoBean, as a serializable value object. Callers fill it through
 * setters that return the same instance, so calls can be chained, and read it back through plain
 * getters. No field is validated or defaulted, so any of them may be null. Equality and hashing
 * are computed from the thirteen fields declared here, with canEqual keeping comparisons with the
 * base class symmetric. toString also prints the inherited fields through the base class's
 * toString.
 */
package com.syreno.fund.base.common.basic.model.fund;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 直销起点金额
 */
public class DirectProductInfoBean extends FundBaseInfoBean implements Serializable{

    /**
     * The fixed value stops Java serialization from deriving a version from the class shape, so
     * streams written before a field is added or removed still load. A field missing from the
     * stream is left at its default, which is null for every field here.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 默认分红方式
     */
    private String defaultDividendMethod;

    /**
     * 默认分红方式名称
     */
    private String defaultDividendMethodName;

    /**
     * 认购首笔起点金额
     */
    private BigDecimal minBuyFirstAmtRG;

    /**
     * 认购追加起点金额
     */
    private BigDecimal minBuyAddAmtRG;

    /**
     * 申购首笔起点金额
     */
    private BigDecimal minBuyFirstAmtSG;

    /**
     * 申购追加起点金额
     */
    private BigDecimal minBuyAddAmtSG;

    /**
     * 赎回起点份额
     */
    private BigDecimal minRedeemShare;

    /**
     * 最小持有份额
     */
    private BigDecimal minHoldShare;

    /**
     * 基金状态
     */
    private String fundState;

    /**
     * 购买状态
     */
    private String buyStatus;

    /**
     * 赎回状态
     */
    private String redeemStatus;

    /**
     * 万份收益（货币）
     */
    private String dailyProfit;

    /**
     * 七日年化收益(货币）
     */
    private String yearlyRoe;

    /**
     * Each getter returns the stored reference unchanged; String and BigDecimal are immutable, so
     * handing the value out cannot alter this bean.
     */
    public String getDefaultDividendMethod() {
        return defaultDividendMethod;
    }

    public String getDefaultDividendMethodName() {
        return defaultDividendMethodName;
    }

    public BigDecimal getMinBuyFirstAmtRG() {
        return minBuyFirstAmtRG;
    }

    public BigDecimal getMinBuyAddAmtRG() {
        return minBuyAddAmtRG;
    }

    public BigDecimal getMinBuyFirstAmtSG() {
        return minBuyFirstAmtSG;
    }

    public BigDecimal getMinBuyAddAmtSG() {
        return minBuyAddAmtSG;
    }

    public BigDecimal getMinRedeemShare() {
        return minRedeemShare;
    }

    public BigDecimal getMinHoldShare() {
        return minHoldShare;
    }

    public String getFundState() {
        return fundState;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getRedeemStatus() {
        return redeemStatus;
    }

    public String getDailyProfit() {
        return dailyProfit;
    }

    public String getYearlyRoe() {
        return yearlyRoe;
    }

    /**
     * Unlike the void setters inherited from FundBaseInfoBean, each setter here returns this, so
     * new DirectProductInfoBean().setFundState(a).setBuyStatus(b) works, but an inherited call
     * such as setFundCode ends the chain because it returns nothing. The argument is stored
     * unchecked, null included.
     */
    public DirectProductInfoBean setDefaultDividendMethod(final String defaultDividendMethod) {
        this.defaultDividendMethod = defaultDividendMethod;
        return this;
    }

    public DirectProductInfoBean setDefaultDividendMethodName(final String defaultDividendMethodName) {
        this.defaultDividendMethodName = defaultDividendMethodName;
        return this;
    }

    public DirectProductInfoBean setMinBuyFirstAmtRG(final BigDecimal minBuyFirstAmtRG) {
        this.minBuyFirstAmtRG = minBuyFirstAmtRG;
        return this;
    }

    public DirectProductInfoBean setMinBuyAddAmtRG(final BigDecimal minBuyAddAmtRG) {
        this.minBuyAddAmtRG = minBuyAddAmtRG;
        return this;
    }

    public DirectProductInfoBean setMinBuyFirstAmtSG(final BigDecimal minBuyFirstAmtSG) {
        this.minBuyFirstAmtSG = minBuyFirstAmtSG;
        return this;
    }

    public DirectProductInfoBean setMinBuyAddAmtSG(final BigDecimal minBuyAddAmtSG) {
        this.minBuyAddAmtSG = minBuyAddAmtSG;
        return this;
    }

    public DirectProductInfoBean setMinRedeemShare(final BigDecimal minRedeemShare) {
        this.minRedeemShare = minRedeemShare;
        return this;
    }

    public DirectProductInfoBean setMinHoldShare(final BigDecimal minHoldShare) {
        this.minHoldShare = minHoldShare;
        return this;
    }

    public DirectProductInfoBean setFundState(final String fundState) {
        this.fundState = fundState;
        return this;
    }

    public DirectProductInfoBean setBuyStatus(final String buyStatus) {
        this.buyStatus = buyStatus;
        return this;
    }

    public DirectProductInfoBean setRedeemStatus(final String redeemStatus) {
        this.redeemStatus = redeemStatus;
        return this;
    }

    public DirectProductInfoBean setDailyProfit(final String dailyProfit) {
        this.dailyProfit = dailyProfit;
        return this;
    }

    public DirectProductInfoBean setYearlyRoe(final String yearlyRoe) {
        this.yearlyRoe = yearlyRoe;
        return this;
    }

    /**
     * Compares only the thirteen fields declared in this class, each through its getter. The
     * fields inherited from FundBaseInfoBean are not consulted, so two beans that differ only in
     * fundCode or nav compare equal here.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(o instanceof DirectProductInfoBean)) {
            return false;
        }
        final DirectProductInfoBean other = (DirectProductInfoBean) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: if a
        // subclass overrode canEqual to accept only its own type, comparing this bean with that
        // subclass would return false here, matching the subclass's own answer.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each field check treats two nulls as equal and a null against a non-null as unequal, and
        // returns false at the first mismatch without looking at the remaining fields.
        final Object this$defaultDividendMethod = this.getDefaultDividendMethod();
        final Object other$defaultDividendMethod = other.getDefaultDividendMethod();
        if (this$defaultDividendMethod == null ? other$defaultDividendMethod != null : !this$defaultDividendMethod.equals(other$defaultDividendMethod)) {
            return false;
        }
        final Object this$defaultDividendMethodName = this.getDefaultDividendMethodName();
        final Object other$defaultDividendMethodName = other.getDefaultDividendMethodName();
        if (this$defaultDividendMethodName == null ? other$defaultDividendMethodName != null : !this$defaultDividendMethodName.equals(other$defaultDividendMethodName)) {
            return false;
        }
        // The amount and share fields use BigDecimal.equals, which also compares scale: a stored
        // 1000 and 1000.00 are unequal here even though compareTo calls them the same, and their
        // hash codes differ too.
        final Object this$minBuyFirstAmtRG = this.getMinBuyFirstAmtRG();
        final Object other$minBuyFirstAmtRG = other.getMinBuyFirstAmtRG();
        if (this$minBuyFirstAmtRG == null ? other$minBuyFirstAmtRG != null : !this$minBuyFirstAmtRG.equals(other$minBuyFirstAmtRG)) {
            return false;
        }
        final Object this$minBuyAddAmtRG = this.getMinBuyAddAmtRG();
        final Object other$minBuyAddAmtRG = other.getMinBuyAddAmtRG();
        if (this$minBuyAddAmtRG == null ? other$minBuyAddAmtRG != null : !this$minBuyAddAmtRG.equals(other$minBuyAddAmtRG)) {
            return false;
        }
        final Object this$minBuyFirstAmtSG = this.getMinBuyFirstAmtSG();
        final Object other$minBuyFirstAmtSG = other.getMinBuyFirstAmtSG();
        if (this$minBuyFirstAmtSG == null ? other$minBuyFirstAmtSG != null : !this$minBuyFirstAmtSG.equals(other$minBuyFirstAmtSG)) {
            return false;
        }
        final Object this$minBuyAddAmtSG = this.getMinBuyAddAmtSG();
        final Object other$minBuyAddAmtSG = other.getMinBuyAddAmtSG();
        if (this$minBuyAddAmtSG == null ? other$minBuyAddAmtSG != null : !this$minBuyAddAmtSG.equals(other$minBuyAddAmtSG)) {
            return false;
        }
        final Object this$minRedeemShare = this.getMinRedeemShare();
        final Object other$minRedeemShare = other.getMinRedeemShare();
        if (this$minRedeemShare == null ? other$minRedeemShare != null : !this$minRedeemShare.equals(other$minRedeemShare)) {
            return false;
        }
        final Object this$minHoldShare = this.getMinHoldShare();
        final Object other$minHoldShare = other.getMinHoldShare();
        if (this$minHoldShare == null ? other$minHoldShare != null : !this$minHoldShare.equals(other$minHoldShare)) {
            return false;
        }
        final Object this$fundState = this.getFundState();
        final Object other$fundState = other.getFundState();
        if (this$fundState == null ? other$fundState != null : !this$fundState.equals(other$fundState)) {
            return false;
        }
        final Object this$buyStatus = this.getBuyStatus();
        final Object other$buyStatus = other.getBuyStatus();
        if (this$buyStatus == null ? other$buyStatus != null : !this$buyStatus.equals(other$buyStatus)) {
            return false;
        }
        final Object this$redeemStatus = this.getRedeemStatus();
        final Object other$redeemStatus = other.getRedeemStatus();
        if (this$redeemStatus == null ? other$redeemStatus != null : !this$redeemStatus.equals(other$redeemStatus)) {
            return false;
        }
        // dailyProfit and yearlyRoe are strings, so they are compared as text; "2.5" and "2.50" do
        // not match.
        final Object this$dailyProfit = this.getDailyProfit();
        final Object other$dailyProfit = other.getDailyProfit();
        if (this$dailyProfit == null ? other$dailyProfit != null : !this$dailyProfit.equals(other$dailyProfit)) {
            return false;
        }
        final Object this$yearlyRoe = this.getYearlyRoe();
        final Object other$yearlyRoe = other.getYearlyRoe();
        if (this$yearlyRoe == null ? other$yearlyRoe != null : !this$yearlyRoe.equals(other$yearlyRoe)) {
            return false;
        }
        return true;
    }

    /**
     * Narrows the base class check so that only DirectProductInfoBean instances and their
     * subclasses count as comparable; FundBaseInfoBean.equals called with this bean therefore
     * returns false, because this method rejects a plain FundBaseInfoBean.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DirectProductInfoBean;
    }

    /**
     * Every field is mutable, so changing one while the bean sits in a HashSet or serves as a
     * HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // The hash uses the same thirteen fields as equals, so equal beans always hash alike. Each
        // step multiplies the running value by 59 and adds the field's hash, or 43 for null,
        // wrapping silently on int overflow; with every field null the first two steps give
        // 1*59+43 = 102 and 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $defaultDividendMethod = this.getDefaultDividendMethod();
        result = result * PRIME + ($defaultDividendMethod == null ? 43 : $defaultDividendMethod.hashCode());
        final Object $defaultDividendMethodName = this.getDefaultDividendMethodName();
        result = result * PRIME + ($defaultDividendMethodName == null ? 43 : $defaultDividendMethodName.hashCode());
        final Object $minBuyFirstAmtRG = this.getMinBuyFirstAmtRG();
        result = result * PRIME + ($minBuyFirstAmtRG == null ? 43 : $minBuyFirstAmtRG.hashCode());
        final Object $minBuyAddAmtRG = this.getMinBuyAddAmtRG();
        result = result * PRIME + ($minBuyAddAmtRG == null ? 43 : $minBuyAddAmtRG.hashCode());
        final Object $minBuyFirstAmtSG = this.getMinBuyFirstAmtSG();
        result = result * PRIME + ($minBuyFirstAmtSG == null ? 43 : $minBuyFirstAmtSG.hashCode());
        final Object $minBuyAddAmtSG = this.getMinBuyAddAmtSG();
        result = result * PRIME + ($minBuyAddAmtSG == null ? 43 : $minBuyAddAmtSG.hashCode());
        final Object $minRedeemShare = this.getMinRedeemShare();
        result = result * PRIME + ($minRedeemShare == null ? 43 : $minRedeemShare.hashCode());
        final Object $minHoldShare = this.getMinHoldShare();
        result = result * PRIME + ($minHoldShare == null ? 43 : $minHoldShare.hashCode());
        final Object $fundState = this.getFundState();
        result = result * PRIME + ($fundState == null ? 43 : $fundState.hashCode());
        final Object $buyStatus = this.getBuyStatus();
        result = result * PRIME + ($buyStatus == null ? 43 : $buyStatus.hashCode());
        final Object $redeemStatus = this.getRedeemStatus();
        result = result * PRIME + ($redeemStatus == null ? 43 : $redeemStatus.hashCode());
        final Object $dailyProfit = this.getDailyProfit();
        result = result * PRIME + ($dailyProfit == null ? 43 : $dailyProfit.hashCode());
        final Object $yearlyRoe = this.getYearlyRoe();
        result = result * PRIME + ($yearlyRoe == null ? 43 : $yearlyRoe.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text starts with the base class's toString, so the inherited fund fields appear here
        // even though equals and hashCode ignore them; null fields print as null.
        return "DirectProductInfoBean(super=" + super.toString() + ", defaultDividendMethod=" + this.getDefaultDividendMethod()
                + ", defaultDividendMethodName=" + this.getDefaultDividendMethodName()
                + ", minBuyFirstAmtRG=" + this.getMinBuyFirstAmtRG() + ", minBuyAddAmtRG=" + this.getMinBuyAddAmtRG()
                + ", minBuyFirstAmtSG=" + this.getMinBuyFirstAmtSG() + ", minBuyAddAmtSG=" + this.getMinBuyAddAmtSG()
                + ", minRedeemShare=" + this.getMinRedeemShare() + ", minHoldShare=" + this.getMinHoldShare()
                + ", fundState=" + this.getFundState() + ", buyStatus=" + this.getBuyStatus()
                + ", redeemStatus=" + this.getRedeemStatus() + ", dailyProfit=" + this.getDailyProfit()
                + ", yearlyRoe=" + this.getYearlyRoe() + ")";
    }
}

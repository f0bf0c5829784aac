/*
 * Holds the general descriptive data of one fund as eleven String fields: name, code, product and
 * fund type values with their names, net value and its date, dividend method with its name, and a
 * flag. Nothing is validated, so any field may be null, and numbers and dates are kept as text.
 * Setters return nothing and only store the argument, while getters return it unchanged. equals,
 * hashCode and toString are all built from the eleven fields through the getters. The protected
 * canEqual lets a subclass such as DirectProductInfoBean refuse equality with a plain instance, so
 * the comparison stays symmetric.
 */
package com.syreno.fund.base.common.basic.model.fund;

import java.io.Serializable;

/**
 * 基金基础信息
 */
public class FundBaseInfoBean implements Serializable {

    /**
     * Both this class and DirectProductInfoBean are Serializable, so deserializing a
     * DirectProductInfoBean also restores the eleven fields declared here, checked against this
     * fixed version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 基金名称
     */
    private String fundName;

    /**
     * 基金代码
     */
    private String fundCode;

    /**
     * 基金品种
     */
    private String productType;

    /**
     * 基金品种名称
     */
    private String productTypeName;

    /**
     * 基金投资类型
     */
    private String fundType;

    /**
     * 基金投资类型名称
     */
    private String fundTypeName;

    /**
     * 基金净值
     */
    private String nav;

    /**
     * 基金净值日期
     */
    private String navDate;

    /**
     * 基金分红：分红方式
     */
    private String dividendMethod;

    /**
     * 基金分红：分红方式名称
     */
    private String dividendMethodName;

    /**
     * 是否净值型基金
     */
    private String navFundFlag;

    /**
     * equals, hashCode and toString read fields through these getters rather than directly, so a
     * subclass that overrides a getter changes what those methods see.
     */
    public String getFundName() {
        return fundName;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public String getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getDividendMethod() {
        return dividendMethod;
    }

    public String getDividendMethodName() {
        return dividendMethodName;
    }

    public String getNavFundFlag() {
        return navFundFlag;
    }

    /**
     * These setters return void, so on a DirectProductInfoBean they cannot sit in the middle of
     * its chained setter calls and must be called as separate statements.
     */
    public void setFundName(final String fundName) {
        this.fundName = fundName;
    }

    public void setFundCode(final String fundCode) {
        this.fundCode = fundCode;
    }

    public void setProductType(final String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(final String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setFundType(final String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(final String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public void setNav(final String nav) {
        this.nav = nav;
    }

    public void setNavDate(final String navDate) {
        this.navDate = navDate;
    }

    public void setDividendMethod(final String dividendMethod) {
        this.dividendMethod = dividendMethod;
    }

    public void setDividendMethodName(final String dividendMethodName) {
        this.dividendMethodName = dividendMethodName;
    }

    public void setNavFundFlag(final String navFundFlag) {
        this.navFundFlag = navFundFlag;
    }

    /**
     * Compares all eleven fields with String.equals in declaration order, stopping at the first
     * mismatch; two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types; a subclass instance passes this test and is then
        // filtered by canEqual.
        if (!(o instanceof FundBaseInfoBean)) {
            return false;
        }
        final FundBaseInfoBean other = (FundBaseInfoBean) o;
        // Worked case: base.equals(direct) reaches direct.canEqual(base), which
        // DirectProductInfoBean answers with base instanceof DirectProductInfoBean, false. The
        // result is therefore false in both directions rather than true in one.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fundName = this.getFundName();
        final Object other$fundName = other.getFundName();
        if (this$fundName == null ? other$fundName != null : !this$fundName.equals(other$fundName)) {
            return false;
        }
        final Object this$fundCode = this.getFundCode();
        final Object other$fundCode = other.getFundCode();
        if (this$fundCode == null ? other$fundCode != null : !this$fundCode.equals(other$fundCode)) {
            return false;
        }
        final Object this$productType = this.getProductType();
        final Object other$productType = other.getProductType();
        if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType)) {
            return false;
        }
        final Object this$productTypeName = this.getProductTypeName();
        final Object other$productTypeName = other.getProductTypeName();
        if (this$productTypeName == null ? other$productTypeName != null : !this$productTypeName.equals(other$productTypeName)) {
            return false;
        }
        final Object this$fundType = this.getFundType();
        final Object other$fundType = other.getFundType();
        if (this$fundType == null ? other$fundType != null : !this$fundType.equals(other$fundType)) {
            return false;
        }
        final Object this$fundTypeName = this.getFundTypeName();
        final Object other$fundTypeName = other.getFundTypeName();
        if (this$fundTypeName == null ? other$fundTypeName != null : !this$fundTypeName.equals(other$fundTypeName)) {
            return false;
        }
        // nav and navDate are text, so "1.0" and "1.00", or two spellings of the same date, are
        // unequal.
        final Object this$nav = this.getNav();
        final Object other$nav = other.getNav();
        if (this$nav == null ? other$nav != null : !this$nav.equals(other$nav)) {
            return false;
        }
        final Object this$navDate = this.getNavDate();
        final Object other$navDate = other.getNavDate();
        if (this$navDate == null ? other$navDate != null : !this$navDate.equals(other$navDate)) {
            return false;
        }
        final Object this$dividendMethod = this.getDividendMethod();
        final Object other$dividendMethod = other.getDividendMethod();
        if (this$dividendMethod == null ? other$dividendMethod != null : !this$dividendMethod.equals(other$dividendMethod)) {
            return false;
        }
        final Object this$dividendMethodName = this.getDividendMethodName();
        final Object other$dividendMethodName = other.getDividendMethodName();
        if (this$dividendMethodName == null ? other$dividendMethodName != null : !this$dividendMethodName.equals(other$dividendMethodName)) {
            return false;
        }
        final Object this$navFundFlag = this.getNavFundFlag();
        final Object other$navFundFlag = other.getNavFundFlag();
        if (this$navFundFlag == null ? other$navFundFlag != null : !this$navFundFlag.equals(other$navFundFlag)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses override this to narrow which objects they accept; here any FundBaseInfoBean,
     * subclasses included, is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FundBaseInfoBean;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 59 and adds each field's hash, using 43 for null, with silent
        // int overflow. With all eleven fields null the value is 102 after fundName and 6061 after
        // fundCode. Equal beans hash alike because the same fields feed both methods, but changing
        // a field while the bean is a hash-map key leaves it under its old hash.
        final int PRIME = 59;
        int result = 1;
        final Object $fundName = this.getFundName();
        result = result * PRIME + ($fundName == null ? 43 : $fundName.hashCode());
        final Object $fundCode = this.getFundCode();
        result = result * PRIME + ($fundCode == null ? 43 : $fundCode.hashCode());
        final Object $productType = this.getProductType();
        result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
        final Object $productTypeName = this.getProductTypeName();
        result = result * PRIME + ($productTypeName == null ? 43 : $productTypeName.hashCode());
        final Object $fundType = this.getFundType();
        result = result * PRIME + ($fundType == null ? 43 : $fundType.hashCode());
        final Object $fundTypeName = this.getFundTypeName();
        result = result * PRIME + ($fundTypeName == null ? 43 : $fundTypeName.hashCode());
        final Object $nav = this.getNav();
        result = result * PRIME + ($nav == null ? 43 : $nav.hashCode());
        final Object $navDate = this.getNavDate();
        result = result * PRIME + ($navDate == null ? 43 : $navDate.hashCode());
        final Object $dividendMethod = this.getDividendMethod();
        result = result * PRIME + ($dividendMethod == null ? 43 : $dividendMethod.hashCode());
        final Object $dividendMethodName = this.getDividendMethodName();
        result = result * PRIME + ($dividendMethodName == null ? 43 : $dividendMethodName.hashCode());
        final Object $navFundFlag = this.getNavFundFlag();
        result = result * PRIME + ($navFundFlag == null ? 43 : $navFundFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eleven fields by name. DirectProductInfoBean embeds this text after "super=",
        // so a change to this format also changes that class's output.
        return "FundBaseInfoBean(fundName=" + this.getFundName() + ", fundCode=" + this.getFundCode()
                + ", productType=" + this.getProductType() + ", productTypeName=" + this.getProductTypeName()
                + ", fundType=" + this.getFundType() + ", fundTypeName=" + this.getFundTypeName()
                + ", nav=" + this.getNav() + ", navDate=" + this.getNavDate()
                + ", dividendMethod=" + this.getDividendMethod() + ", dividendMethodName=" + this.getDividendMethodName()
                + ", navFundFlag=" + this.getNavFundFlag() + ")";
    }
}

/*
 * Holds sixteen String properties that describe a product and gives instances value semantics.
 * Each property has a plain getter and setter with no checks, so any value, null included, is
 * stored exactly as given. equals, hashCode and toString read every property through its getter in
 * the same declared order. As a result, two beans holding the same sixteen values are equal, hash
 * alike and print alike. The reversed canEqual call inside equals keeps equality symmetric when a
 * subclass narrows it.
 */
package com.syreno.fund.base.common.basic.model.account;

import java.io.Serializable;

public class OrgProductBean implements Serializable {

    /**
     * Fixing the serial id keeps it stable when the class body changes. Changing this number makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a String, including the day fields and the isTrustProd flag. They are kept as
     * raw text and never parsed or checked, so format rules belong to whoever fills the bean.
     */
    private String prodId;
    private String prodCode;
    private String openProdType;
    private String openProdTypeName;
    private String prodName;
    private String prodShortName;
    private String nickName;
    private String prodSetupDay;
    private String prodEndDay;
    private String prodHoldName;
    private String prodHoldCd;
    private String prodSetupUrl;
    private String isTrustProd;
    private String assRecProveUrl;
    private String assRecProveExt1;
    private String assRecProveExt2;

    /**
     * Each getter returns the stored reference unchanged, or null if the setter was never called.
     * equals, hashCode and toString read fields through these getters, so a subclass that
     * overrides one changes all three.
     */
    public String getProdId() {
        return prodId;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getOpenProdType() {
        return openProdType;
    }

    public String getOpenProdTypeName() {
        return openProdTypeName;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdShortName() {
        return prodShortName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProdSetupDay() {
        return prodSetupDay;
    }

    public String getProdEndDay() {
        return prodEndDay;
    }

    public String getProdHoldName() {
        return prodHoldName;
    }

    public String getProdHoldCd() {
        return prodHoldCd;
    }

    public String getProdSetupUrl() {
        return prodSetupUrl;
    }

    public String getIsTrustProd() {
        return isTrustProd;
    }

    public String getAssRecProveUrl() {
        return assRecProveUrl;
    }

    public String getAssRecProveExt1() {
        return assRecProveExt1;
    }

    public String getAssRecProveExt2() {
        return assRecProveExt2;
    }

    /**
     * Setters accept anything, null included, and do no trimming or validation. Changing a field
     * after the bean is placed in a HashSet or used as a HashMap key changes its hash, so the
     * entry can no longer be found.
     */
    public void setProdId(final String prodId) {
        this.prodId = prodId;
    }

    public void setProdCode(final String prodCode) {
        this.prodCode = prodCode;
    }

    public void setOpenProdType(final String openProdType) {
        this.openProdType = openProdType;
    }

    public void setOpenProdTypeName(final String openProdTypeName) {
        this.openProdTypeName = openProdTypeName;
    }

    public void setProdName(final String prodName) {
        this.prodName = prodName;
    }

    public void setProdShortName(final String prodShortName) {
        this.prodShortName = prodShortName;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public void setProdSetupDay(final String prodSetupDay) {
        this.prodSetupDay = prodSetupDay;
    }

    public void setProdEndDay(final String prodEndDay) {
        this.prodEndDay = prodEndDay;
    }

    public void setProdHoldName(final String prodHoldName) {
        this.prodHoldName = prodHoldName;
    }

    public void setProdHoldCd(final String prodHoldCd) {
        this.prodHoldCd = prodHoldCd;
    }

    public void setProdSetupUrl(final String prodSetupUrl) {
        this.prodSetupUrl = prodSetupUrl;
    }

    public void setIsTrustProd(final String isTrustProd) {
        this.isTrustProd = isTrustProd;
    }

    public void setAssRecProveUrl(final String assRecProveUrl) {
        this.assRecProveUrl = assRecProveUrl;
    }

    public void setAssRecProveExt1(final String assRecProveExt1) {
        this.assRecProveExt1 = assRecProveExt1;
    }

    public void setAssRecProveExt2(final String assRecProveExt2) {
        this.assRecProveExt2 = assRecProveExt2;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without comparing fields.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof OrgProductBean))
            return false;
        OrgProductBean other = (OrgProductBean) o;
        // The check is deliberately reversed and asks the other object whether it accepts this
        // one. A subclass whose canEqual requires its own type returns false here, so a.equals(b)
        // and b.equals(a) give the same answer.
        if (!other.canEqual(this))
            return false;
        final Object this$prodId = getProdId();
        final Object other$prodId = other.getProdId();
        // Null-aware comparison: a null field matches only a null field, and otherwise
        // String.equals needs an exact, case-sensitive match. The same pattern repeats for each
        // later field, and the first mismatch returns false.
        if (this$prodId == null ? other$prodId != null : !this$prodId.equals(other$prodId))
            return false;
        final Object this$prodCode = getProdCode();
        final Object other$prodCode = other.getProdCode();
        if (this$prodCode == null ? other$prodCode != null : !this$prodCode.equals(other$prodCode))
            return false;
        final Object this$openProdType = getOpenProdType();
        final Object other$openProdType = other.getOpenProdType();
        if (this$openProdType == null ? other$openProdType != null
            : !this$openProdType.equals(other$openProdType))
            return false;
        final Object this$openProdTypeName = getOpenProdTypeName();
        final Object other$openProdTypeName = other.getOpenProdTypeName();
        if (this$openProdTypeName == null ? other$openProdTypeName != null
            : !this$openProdTypeName.equals(other$openProdTypeName))
            return false;
        final Object this$prodName = getProdName();
        final Object other$prodName = other.getProdName();
        if (this$prodName == null ? other$prodName != null : !this$prodName.equals(other$prodName))
            return false;
        final Object this$prodShortName = getProdShortName();
        final Object other$prodShortName = other.getProdShortName();
        if (this$prodShortName == null ? other$prodShortName != null
            : !this$prodShortName.equals(other$prodShortName))
            return false;
        final Object this$nickName = getNickName();
        final Object other$nickName = other.getNickName();
        if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName))
            return false;
        final Object this$prodSetupDay = getProdSetupDay();
        final Object other$prodSetupDay = other.getProdSetupDay();
        if (this$prodSetupDay == null ? other$prodSetupDay != null
            : !this$prodSetupDay.equals(other$prodSetupDay))
            return false;
        final Object this$prodEndDay = getProdEndDay();
        final Object other$prodEndDay = other.getProdEndDay();
        if (this$prodEndDay == null ? other$prodEndDay != null : !this$prodEndDay.equals(other$prodEndDay))
            return false;
        final Object this$prodHoldName = getProdHoldName();
        final Object other$prodHoldName = other.getProdHoldName();
        if (this$prodHoldName == null ? other$prodHoldName != null
            : !this$prodHoldName.equals(other$prodHoldName))
            return false;
        final Object this$prodHoldCd = getProdHoldCd();
        final Object other$prodHoldCd = other.getProdHoldCd();
        if (this$prodHoldCd == null ? other$prodHoldCd != null : !this$prodHoldCd.equals(other$prodHoldCd))
            return false;
        final Object this$prodSetupUrl = getProdSetupUrl();
        final Object other$prodSetupUrl = other.getProdSetupUrl();
        if (this$prodSetupUrl == null ? other$prodSetupUrl != null
            : !this$prodSetupUrl.equals(other$prodSetupUrl))
            return false;
        final Object this$isTrustProd = getIsTrustProd();
        final Object other$isTrustProd = other.getIsTrustProd();
        if (this$isTrustProd == null ? other$isTrustProd != null : !this$isTrustProd.equals(other$isTrustProd))
            return false;
        final Object this$assRecProveUrl = getAssRecProveUrl();
        final Object other$assRecProveUrl = other.getAssRecProveUrl();
        if (this$assRecProveUrl == null ? other$assRecProveUrl != null
            : !this$assRecProveUrl.equals(other$assRecProveUrl))
            return false;
        final Object this$assRecProveExt1 = getAssRecProveExt1();
        final Object other$assRecProveExt1 = other.getAssRecProveExt1();
        if (this$assRecProveExt1 == null ? other$assRecProveExt1 != null
            : !this$assRecProveExt1.equals(other$assRecProveExt1))
            return false;
        final Object this$assRecProveExt2 = getAssRecProveExt2();
        final Object other$assRecProveExt2 = other.getAssRecProveExt2();
        if (this$assRecProveExt2 == null ? other$assRecProveExt2 != null
            : !this$assRecProveExt2.equals(other$assRecProveExt2))
            return false;
        // Reached only when all sixteen fields matched.
        return true;
    }

    /**
     * Subclasses that add state override this to accept only their own type; equals relies on it
     * through the reversed call.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgProductBean;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field in declared order it is multiplied by 59 and
        // the field's hash is added, with 43 standing in for null. Example: prodId null and
        // prodCode "A" give 1*59+43 = 102, then 102*59+65 = 6083, since "A".hashCode() is 65.
        final int PRIME = 59;
        int result = 1;
        final Object $prodId = getProdId();
        // Field order matters: the same value placed in a different field lands at a different
        // power of 59, so the hash changes. This method and equals must cover the same fields, or
        // equal beans could hash differently.
        result = result * PRIME + ($prodId == null ? 43 : $prodId.hashCode());
        final Object $prodCode = getProdCode();
        result = result * PRIME + ($prodCode == null ? 43 : $prodCode.hashCode());
        final Object $openProdType = getOpenProdType();
        result = result * PRIME + ($openProdType == null ? 43 : $openProdType.hashCode());
        final Object $openProdTypeName = getOpenProdTypeName();
        result = result * PRIME + ($openProdTypeName == null ? 43 : $openProdTypeName.hashCode());
        final Object $prodName = getProdName();
        result = result * PRIME + ($prodName == null ? 43 : $prodName.hashCode());
        final Object $prodShortName = getProdShortName();
        result = result * PRIME + ($prodShortName == null ? 43 : $prodShortName.hashCode());
        final Object $nickName = getNickName();
        result = result * PRIME + ($nickName == null ? 43 : $nickName.hashCode());
        final Object $prodSetupDay = getProdSetupDay();
        result = result * PRIME + ($prodSetupDay == null ? 43 : $prodSetupDay.hashCode());
        final Object $prodEndDay = getProdEndDay();
        result = result * PRIME + ($prodEndDay == null ? 43 : $prodEndDay.hashCode());
        final Object $prodHoldName = getProdHoldName();
        result = result * PRIME + ($prodHoldName == null ? 43 : $prodHoldName.hashCode());
        final Object $prodHoldCd = getProdHoldCd();
        result = result * PRIME + ($prodHoldCd == null ? 43 : $prodHoldCd.hashCode());
        final Object $prodSetupUrl = getProdSetupUrl();
        result = result * PRIME + ($prodSetupUrl == null ? 43 : $prodSetupUrl.hashCode());
        final Object $isTrustProd = getIsTrustProd();
        result = result * PRIME + ($isTrustProd == null ? 43 : $isTrustProd.hashCode());
        final Object $assRecProveUrl = getAssRecProveUrl();
        result = result * PRIME + ($assRecProveUrl == null ? 43 : $assRecProveUrl.hashCode());
        final Object $assRecProveExt1 = getAssRecProveExt1();
        result = result * PRIME + ($assRecProveExt1 == null ? 43 : $assRecProveExt1.hashCode());
        final Object $assRecProveExt2 = getAssRecProveExt2();
        result = result * PRIME + ($assRecProveExt2 == null ? 43 : $assRecProveExt2.hashCode());
        // With sixteen multiply-and-add steps, the int overflows and wraps silently. The result is
        // still deterministic, so equal beans always get equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declared order, and a null field prints as the text null.
        return "OrgProductBean(prodId=" + getProdId() + ", prodCode=" + getProdCode() + ", openProdType="
            + getOpenProdType() + ", openProdTypeName=" + getOpenProdTypeName() + ", prodName=" + getProdName()
            + ", prodShortName=" + getProdShortName() + ", nickName=" + getNickName() + ", prodSetupDay="
            + getProdSetupDay() + ", prodEndDay=" + getProdEndDay() + ", prodHoldName=" + getProdHoldName()
            + ", prodHoldCd=" + getProdHoldCd() + ", prodSetupUrl=" + getProdSetupUrl() + ", isTrustProd="
            + getIsTrustProd() + ", assRecProveUrl=" + getAssRecProveUrl() + ", assRecProveExt1="
            + getAssRecProveExt1() + ", assRecProveExt2=" + getAssRecProveExt2() + ")";
    }
}

/*
 * Carries twelve nullable String properties with plain getters and setters, and gives them
 * value-based equals, hashCode and toString. Equality uses a canEqual handshake so a subclass such
 * as LoginUserInfoBean can narrow it without breaking symmetry, and hashCode mixes the same twelve
 * fields that equals compares. All fields are non-transient Strings, so serializing an instance
 * writes each of them.
 */
package com.talroren.gateway.service.bean;

import java.io.Serializable;

public class MWebLoginUserInfo implements Serializable {
    /**
     * Explicit version id checked by Java serialization when an instance is read back;
     * LoginUserInfoBean declares its own.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each of the twelve fields starts null and is set only through its setter, which stores the
     * value unchecked.
     */
    private String custMobile;
    private String custId;
    private String custName;
    private String certificateType;
    private String certificateNumber;
    private String certificationLevel;
    private String channelCode;
    private String respCode;
    private String memo;
    private String errorCode;
    private String errorMessage;
    private String redirectUrl;

    public String getCustMobile() {
        return this.custMobile;
    }

    public String getCustId() {
        return this.custId;
    }

    public String getCustName() {
        return this.custName;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public String getCertificateNumber() {
        return this.certificateNumber;
    }

    public String getCertificationLevel() {
        return this.certificationLevel;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getRespCode() {
        return this.respCode;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    /**
     * Setters overwrite in place, so an instance held as a key in a hashed collection must not be
     * changed afterwards: hashCode reads these fields, and a new value leaves the entry filed
     * under its old hash.
     */
    public void setCustMobile(final String custMobile) {
        this.custMobile = custMobile;
    }

    public void setCustId(final String custId) {
        this.custId = custId;
    }

    public void setCustName(final String custName) {
        this.custName = custName;
    }

    public void setCertificateType(final String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateNumber(final String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setCertificationLevel(final String certificationLevel) {
        this.certificationLevel = certificationLevel;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false before any field is
        // read.
        if (!(o instanceof MWebLoginUserInfo)) return false;
        final MWebLoginUserInfo other = (MWebLoginUserInfo) o;
        // For a LoginUserInfoBean argument this calls its narrowed canEqual, which rejects a plain
        // MWebLoginUserInfo and so keeps a.equals(b) in agreement with b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through their getters, so a subclass overriding a getter changes what is
        // compared here.
        final Object this$custMobile = this.getCustMobile();
        final Object other$custMobile = other.getCustMobile();
        // Null-safe comparison used for every field: null matches only null, otherwise
        // String.equals decides.
        if (this$custMobile == null ? other$custMobile != null : !this$custMobile.equals(other$custMobile))
            return false;
        final Object this$custId = this.getCustId();
        final Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        final Object this$custName = this.getCustName();
        final Object other$custName = other.getCustName();
        if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
        final Object this$certificateType = this.getCertificateType();
        final Object other$certificateType = other.getCertificateType();
        if (this$certificateType == null ? other$certificateType != null
                : !this$certificateType.equals(other$certificateType))
            return false;
        final Object this$certificateNumber = this.getCertificateNumber();
        final Object other$certificateNumber = other.getCertificateNumber();
        if (this$certificateNumber == null ? other$certificateNumber != null
                : !this$certificateNumber.equals(other$certificateNumber))
            return false;
        final Object this$certificationLevel = this.getCertificationLevel();
        final Object other$certificationLevel = other.getCertificationLevel();
        if (this$certificationLevel == null ? other$certificationLevel != null
                : !this$certificationLevel.equals(other$certificationLevel))
            return false;
        final Object this$channelCode = this.getChannelCode();
        final Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode))
            return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$errorCode = this.getErrorCode();
        final Object other$errorCode = other.getErrorCode();
        if (this$errorCode == null ? other$errorCode != null : !this$errorCode.equals(other$errorCode)) return false;
        final Object this$errorMessage = this.getErrorMessage();
        final Object other$errorMessage = other.getErrorMessage();
        if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
            return false;
        final Object this$redirectUrl = this.getRedirectUrl();
        final Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields overrides this to require its own type; the base version accepts
     * any MWebLoginUserInfo, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MWebLoginUserInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $custMobile = this.getCustMobile();
        // A field mixed in here must also be compared in equals, otherwise two equal objects could
        // get different hashes.
        result = result * PRIME + ($custMobile == null ? 43 : $custMobile.hashCode());
        final Object $custId = this.getCustId();
        result = result * PRIME + ($custId == null ? 43 : $custId.hashCode());
        final Object $custName = this.getCustName();
        result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
        final Object $certificateType = this.getCertificateType();
        result = result * PRIME + ($certificateType == null ? 43 : $certificateType.hashCode());
        final Object $certificateNumber = this.getCertificateNumber();
        result = result * PRIME + ($certificateNumber == null ? 43 : $certificateNumber.hashCode());
        final Object $certificationLevel = this.getCertificationLevel();
        result = result * PRIME + ($certificationLevel == null ? 43 : $certificationLevel.hashCode());
        final Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $errorCode = this.getErrorCode();
        result = result * PRIME + ($errorCode == null ? 43 : $errorCode.hashCode());
        final Object $errorMessage = this.getErrorMessage();
        result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MWebLoginUserInfo(custMobile=" + this.getCustMobile() + ", custId=" + this.getCustId() + ", custName=" + this.getCustName() + ", certificateType=" + this.getCertificateType() + ", certificateNumber=" + this.getCertificateNumber() + ", certificationLevel=" + this.getCertificationLevel() + ", channelCode=" + this.getChannelCode() + ", respCode=" + this.getRespCode() + ", memo=" + this.getMemo() + ", errorCode=" + this.getErrorCode() + ", errorMessage=" + this.getErrorMessage() + ", redirectUrl=" + this.getRedirectUrl() + ")";
    }
}

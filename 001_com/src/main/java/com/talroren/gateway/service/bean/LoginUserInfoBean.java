/*
 * Holds a set of nullable String properties, adding seven fields to the twelve inherited from
 * MWebLoginUserInfo. Equality and hashing cover both levels: equals defers to the parent's
 * comparison before checking its own fields, and hashCode starts from the parent's hash before
 * mixing in its own. Any field added here has to go into equals, hashCode and toString together,
 * or they fall out of step.
 */
package com.talroren.gateway.service.bean;

import java.io.Serializable;

public class LoginUserInfoBean extends MWebLoginUserInfo implements Serializable {
    /**
     * Fixed version id that Java serialization checks when reading an instance back; the parent
     * declares its own, and both levels' fields are written out because the parent is also
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts null and its setter stores whatever it receives, null or empty included,
     * with no checks.
     */
    private String token;
    private String encCustMobile;
    private String memberId;
    private String en_memberID;
    private String nickName;
    private String authnameStatus;
    private String authnameLDBstatus;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginUserInfoBean)) return false;
        final LoginUserInfoBean other = (LoginUserInfoBean) o;
        // Asking the other object keeps equality symmetric: a further subclass that narrows
        // canEqual can refuse a match even though it passed the instanceof test above.
        if (!other.canEqual((Object) this)) return false;
        // Compares the twelve inherited fields; inside it, other.canEqual(this) succeeds because
        // other is already known to be a LoginUserInfoBean.
        if (!super.equals(o)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        // Null-safe test repeated for each field: null matches only null, otherwise String.equals
        // decides.
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$encCustMobile = this.getEncCustMobile();
        final Object other$encCustMobile = other.getEncCustMobile();
        if (this$encCustMobile == null ? other$encCustMobile != null : !this$encCustMobile.equals(other$encCustMobile))
            return false;
        final Object this$memberId = this.getMemberId();
        final Object other$memberId = other.getMemberId();
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) return false;
        final Object this$en_memberID = this.getEn_memberID();
        final Object other$en_memberID = other.getEn_memberID();
        if (this$en_memberID == null ? other$en_memberID != null : !this$en_memberID.equals(other$en_memberID))
            return false;
        final Object this$nickName = this.getNickName();
        final Object other$nickName = other.getNickName();
        if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName)) return false;
        final Object this$authnameStatus = this.getAuthnameStatus();
        final Object other$authnameStatus = other.getAuthnameStatus();
        if (this$authnameStatus == null ? other$authnameStatus != null
                : !this$authnameStatus.equals(other$authnameStatus))
            return false;
        final Object this$authnameLDBstatus = this.getAuthnameLDBstatus();
        final Object other$authnameLDBstatus = other.getAuthnameLDBstatus();
        if (this$authnameLDBstatus == null ? other$authnameLDBstatus != null
                : !this$authnameLDBstatus.equals(other$authnameLDBstatus))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof LoginUserInfoBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $encCustMobile = this.getEncCustMobile();
        result = result * PRIME + ($encCustMobile == null ? 43 : $encCustMobile.hashCode());
        final Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        final Object $en_memberID = this.getEn_memberID();
        result = result * PRIME + ($en_memberID == null ? 43 : $en_memberID.hashCode());
        final Object $nickName = this.getNickName();
        result = result * PRIME + ($nickName == null ? 43 : $nickName.hashCode());
        final Object $authnameStatus = this.getAuthnameStatus();
        result = result * PRIME + ($authnameStatus == null ? 43 : $authnameStatus.hashCode());
        final Object $authnameLDBstatus = this.getAuthnameLDBstatus();
        result = result * PRIME + ($authnameLDBstatus == null ? 43 : $authnameLDBstatus.hashCode());
        return result;
    }

    public String getToken() {
        return this.token;
    }

    public String getEncCustMobile() {
        return this.encCustMobile;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getEn_memberID() {
        return this.en_memberID;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getAuthnameStatus() {
        return this.authnameStatus;
    }

    public String getAuthnameLDBstatus() {
        return this.authnameLDBstatus;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setEncCustMobile(final String encCustMobile) {
        this.encCustMobile = encCustMobile;
    }

    public void setMemberId(final String memberId) {
        this.memberId = memberId;
    }

    public void setEn_memberID(final String en_memberID) {
        this.en_memberID = en_memberID;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public void setAuthnameStatus(final String authnameStatus) {
        this.authnameStatus = authnameStatus;
    }

    public void setAuthnameLDBstatus(final String authnameLDBstatus) {
        this.authnameLDBstatus = authnameLDBstatus;
    }

    @Override
    public String toString() {
        return "LoginUserInfoBean(token=" + this.getToken() + ", encCustMobile=" + this.getEncCustMobile() + ", memberId=" + this.getMemberId() + ", en_memberID=" + this.getEn_memberID() + ", nickName=" + this.getNickName() + ", authnameStatus=" + this.getAuthnameStatus() + ", authnameLDBstatus=" + this.getAuthnameLDBstatus() + ")";
    }
}

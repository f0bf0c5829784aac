/*
 * Holds one organisation's tax-residency record as plain strings: its identifiers and names,
 * exemption and passive non-financial flags, registered address, organisation address in Chinese
 * and English, and the controlling person's non-resident flag. Most coded values have a matching
 * display or name field, and nothing here derives one from the other, so whoever fills the bean
 * sets both. The bean does no validation, defaulting or conversion: every field starts null and
 * each setter stores exactly what it receives, including empty strings. Hand-written accessors sit
 * alongside Lombok's @Data.
 */
package com.syreno.fund.base.common.basic.model.tax;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgTaxResidentBean implements Serializable {

    /**
     * Fixed at 1L, so Java serialization accepts streams written by a differently shaped class:
     * fields added since then come back null and removed ones are dropped, rather than failing
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 居民信息表Id
     */
    private String residentId;
    /**
     * 是否免税（是/否）
     */
    private String isExempt;
    /**
     * 是否非金融机构
     */
    private String isPassive;
    /**
     * 消极非金融机构标志   code
     */
    private String passiveNonfinFlag;
    /**
     * 消极非金融机构标志  ---- display
     */
    private String passiveNonfinFlagDisplay;
    /**
     * 注册地址--详细
     */
    private String regAddress;
    /**
     * 注册地址--省份
     */
    private String regProvCode;
    /**
     * 注册地址--城市
     */
    private String regCityCode;
    /**
     * 注册地址--区县
     */
    private String regCountyCode;
    /**
     * 客户类型
     */
    private String custType;
    /**
     * 中台机构号
     */
    private String orgMainId;
    /**
     * 中文名称
     */
    private String orgName;
    /**
     * 英文名称
     */
    private String orgEnName;
    /**
     * 非居民标志
     */
    private String orgNonresiFlag;
    /**
     * 非居民标志  ---- display
     */
    private String orgNonresiFlagDisplay;
    /**
     * 地址类型
     */
    private String orgAddressType;
    /**
     * Display name paired with orgAddressType; it is set on its own and is not looked up from the
     * code.
     */
    private String orgAddressTypeName;
    /**
     * 国家/地区
     */
    private String orgAddressCountry;
    /**
     * 国家/地区  ---- display
     */
    private String orgAddressCountryDisplay;
    /**
     * 省市
     */
    private String orgAddressProv;
    /**
     * Name paired with the orgAddressProv code; it is filled separately and can disagree with the
     * code if only one is set.
     */
    private String orgAddressProvName;
    /**
     * 市县
     */
    private String orgAddressCity;
    /**
     * Name paired with the orgAddressCity code, kept in step only by the caller.
     */
    private String orgAddressCityName;
    /**
     * 详细地址-中文
     */
    private String orgAddressCnDetail;
    /**
     * 现居住地址中文
     */
    private String orgChCurRegularAddress;
    /**
     * 详细地址-英文
     */
    private String orgAddressEnDetail;
    /**
     * 现居住地址英文
     */
    private String orgEnCurRegularAddress;
    /**
     * 控制人非居民标志
     */
    private String ctrNonresiFlag;
    /**
     * 控制人非居民标志  ---- display
     */
    private String ctrNonresiFlagDisplay;

    /**
     * Every setter is a bare assignment with no trimming or null check. Because each name matches
     * what Lombok would generate, deleting one leaves Lombok to supply an equivalent, so behaviour
     * changes only if the body is changed.
     */
    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    /**
     * The field is a String holding a yes/no value, so its accessors are getIsExempt and
     * setIsExempt; turning it into a boolean would make Lombok's naming yield isExempt and
     * setExempt, which breaks callers of the current names.
     */
    public void setIsExempt(String isExempt) {
        this.isExempt = isExempt;
    }

    public void setIsPassive(String isPassive) {
        this.isPassive = isPassive;
    }

    public void setPassiveNonfinFlag(String passiveNonfinFlag) {
        this.passiveNonfinFlag = passiveNonfinFlag;
    }

    public void setPassiveNonfinFlagDisplay(String passiveNonfinFlagDisplay) {
        this.passiveNonfinFlagDisplay = passiveNonfinFlagDisplay;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public void setRegProvCode(String regProvCode) {
        this.regProvCode = regProvCode;
    }

    public void setRegCityCode(String regCityCode) {
        this.regCityCode = regCityCode;
    }

    public void setRegCountyCode(String regCountyCode) {
        this.regCountyCode = regCountyCode;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setOrgMainId(String orgMainId) {
        this.orgMainId = orgMainId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgEnName(String orgEnName) {
        this.orgEnName = orgEnName;
    }

    public void setOrgNonresiFlag(String orgNonresiFlag) {
        this.orgNonresiFlag = orgNonresiFlag;
    }

    public void setOrgNonresiFlagDisplay(String orgNonresiFlagDisplay) {
        this.orgNonresiFlagDisplay = orgNonresiFlagDisplay;
    }

    public void setOrgAddressType(String orgAddressType) {
        this.orgAddressType = orgAddressType;
    }

    public void setOrgAddressTypeName(String orgAddressTypeName) {
        this.orgAddressTypeName = orgAddressTypeName;
    }

    public void setOrgAddressCountry(String orgAddressCountry) {
        this.orgAddressCountry = orgAddressCountry;
    }

    public void setOrgAddressCountryDisplay(String orgAddressCountryDisplay) {
        this.orgAddressCountryDisplay = orgAddressCountryDisplay;
    }

    public void setOrgAddressProv(String orgAddressProv) {
        this.orgAddressProv = orgAddressProv;
    }

    public void setOrgAddressProvName(String orgAddressProvName) {
        this.orgAddressProvName = orgAddressProvName;
    }

    public void setOrgAddressCity(String orgAddressCity) {
        this.orgAddressCity = orgAddressCity;
    }

    public void setOrgAddressCityName(String orgAddressCityName) {
        this.orgAddressCityName = orgAddressCityName;
    }

    public void setOrgAddressCnDetail(String orgAddressCnDetail) {
        this.orgAddressCnDetail = orgAddressCnDetail;
    }

    public void setOrgChCurRegularAddress(String orgChCurRegularAddress) {
        this.orgChCurRegularAddress = orgChCurRegularAddress;
    }

    public void setOrgAddressEnDetail(String orgAddressEnDetail) {
        this.orgAddressEnDetail = orgAddressEnDetail;
    }

    public void setOrgEnCurRegularAddress(String orgEnCurRegularAddress) {
        this.orgEnCurRegularAddress = orgEnCurRegularAddress;
    }

    /**
     * Setting the controlling-person flag code does not touch ctrNonresiFlagDisplay; both must be
     * set for the pair to agree.
     */
    public void setCtrNonresiFlag(String ctrNonresiFlag) {
        this.ctrNonresiFlag = ctrNonresiFlag;
    }

    public void setCtrNonresiFlagDisplay(String ctrNonresiFlagDisplay) {
        this.ctrNonresiFlagDisplay = ctrNonresiFlagDisplay;
    }

    /**
     * Getters return the stored String itself, or null if it was never set; since String is
     * immutable, callers cannot change the bean through the returned value.
     */
    public String getResidentId() {
        return residentId;
    }

    public String getIsExempt() {
        return isExempt;
    }

    public String getIsPassive() {
        return isPassive;
    }

    public String getPassiveNonfinFlag() {
        return passiveNonfinFlag;
    }

    public String getPassiveNonfinFlagDisplay() {
        return passiveNonfinFlagDisplay;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public String getRegProvCode() {
        return regProvCode;
    }

    public String getRegCityCode() {
        return regCityCode;
    }

    public String getRegCountyCode() {
        return regCountyCode;
    }

    public String getCustType() {
        return custType;
    }

    public String getOrgMainId() {
        return orgMainId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgEnName() {
        return orgEnName;
    }

    public String getOrgNonresiFlag() {
        return orgNonresiFlag;
    }

    public String getOrgNonresiFlagDisplay() {
        return orgNonresiFlagDisplay;
    }

    public String getOrgAddressType() {
        return orgAddressType;
    }

    public String getOrgAddressTypeName() {
        return orgAddressTypeName;
    }

    public String getOrgAddressCountry() {
        return orgAddressCountry;
    }

    public String getOrgAddressCountryDisplay() {
        return orgAddressCountryDisplay;
    }

    public String getOrgAddressProv() {
        return orgAddressProv;
    }

    public String getOrgAddressProvName() {
        return orgAddressProvName;
    }

    public String getOrgAddressCity() {
        return orgAddressCity;
    }

    public String getOrgAddressCityName() {
        return orgAddressCityName;
    }

    public String getOrgAddressCnDetail() {
        return orgAddressCnDetail;
    }

    public String getOrgChCurRegularAddress() {
        return orgChCurRegularAddress;
    }

    public String getOrgAddressEnDetail() {
        return orgAddressEnDetail;
    }

    public String getOrgEnCurRegularAddress() {
        return orgEnCurRegularAddress;
    }

    public String getCtrNonresiFlag() {
        return ctrNonresiFlag;
    }

    public String getCtrNonresiFlagDisplay() {
        return ctrNonresiFlagDisplay;
    }
}

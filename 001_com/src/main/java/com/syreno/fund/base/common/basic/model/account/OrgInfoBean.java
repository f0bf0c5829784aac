/*
 * Holds an organisation's identity and registration details on top of what OrgBaseBean carries:
 * certificate, organisation-code and tax-registration numbers with their expiry and photo links,
 * industry and organisation type, addresses, and investor qualification. Every value, including
 * dates and yes/no flags, is kept as an unvalidated String, so format checks fall to whoever fills
 * or reads the bean.
 */
package com.syreno.fund.base.common.basic.model.account;

import lombok.Data;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode. By default the generated
 * equals and hashCode compare only the fields declared in this class, not those inherited from
 * OrgBaseBean.
 */
@Data
public class OrgInfoBean extends OrgBaseBean {

    /**
     * Java checks this identifier when deserializing, so changing it makes previously serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 证件类型
     */    
    private String certType;

    /**
     * 证件类型名称
     */
    private String certTypeName;

    /**
     * 证件有效期
     */
    private String certEndDay;

    /**
     * 证件是否长期有效
     */
    private String certForever;

    /**
     * 证件照片url
     */
    private String certPhotoUrl;

    /**
     * 组织机构代码
     */
    private String orgCode;

    /**
     * 组织机构代码证件有效期
     */
    private String orgCodeEndDay;

    /**
     * 组织机构代码是否长期有效
     */
    private String orgCodeForever;

    /**
     * 组织机构代码照片url
     */
    private String orgCodePhotoUrl;

    /**
     * 税务登记证号
     */
    private String taxCode;

    /**
     * 税务证证件有效期
     */
    private String taxCodeEndDay;

    /**
     * 税务证是否长期有效
     */
    private String taxCodeForever;

    /**
     * 税务证照片url
     */
    private String taxCodePhotoUrl;

    /**
     * 行业分类编码
     */
    private String industryType;

    /**
     * 行业分类
     */
    private String industryTypeName;

    /**
     * 组织类型
     */
    private String orgType;

    /**
     * 组织类型名称
     */
    private String orgTypeName;

    /**
     * 注册地址
     */
    private String regAddress;

    /**
     * 注册省编码
     */
    private String regProvCode;

    /**
     * 注册市编码
     */
    private String regCityCode;

    /**
     * 注册区编码
     */
    private String regCountyCode;

    /**
     * 办公地址
     */
    private String officeAddress;

    /**
     * 邮政编码
     */
    private String mailCode;

    /**
     * 实际控制人材料url
     */
    private String truAccConUrl;

    /**
     * 资产认定证明url
     */
    private String assRecProveUrl;

    /**
     * 业务范围
     */
    private String bizRange;

    /**
     * 注册资产
     */
    private String registAsset;

    /**
     * 组织成立日期
     */
    private String orgSetupDay;

    /**
     * 专业机构证明材料url
     */
    private String proOrgProveUrl;

    /**
     * 投资者类别
     */
    private String investorType;

    /**
     * 是否登记证书
     */
    private String isCert;

    /**
     * 是否合格投资者
     */
    private String isQualifiedInvestor;
}

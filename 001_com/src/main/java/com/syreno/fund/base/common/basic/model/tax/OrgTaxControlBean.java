package com.syreno.fund.base.common.basic.model.tax;

import lombok.Data;

/**
 * 机构的控制人
 */
@Data
public class OrgTaxControlBean extends OrgTaxResidentBean {

	private static final long serialVersionUID = 1L;

	private String ctrId; // 控制人ID
	private String ctrType; // 控制人类型，1-最终受益人，2-控制人
	private String ctrTypeName; //1-最终受益人，2-控制人
	private String ctrName; // 中文名
	private String ctrFirstName; //英文名(first name)
	private String ctrFamilyName; //英文名(family name)
	private String ctrBirthDay; // 出生日期 yyyyMMdd
	private String ctrRegCountry; // 国家地区编码
	private String ctrRegCountryDisplay; // 国家地区-中文
	private String ctrBirthCountry; // 国家地区编码
	private String ctrBirthCountryDisplay; // 国家地区-中文
	private String ctrBirthCnProv; // 出生地省
	private String ctrBirthCnProvName;
	private String ctrBirthCnCity; // 出生地市
	private String ctrBirthCnCityName; // 出生地市
	private String ctrBirthCnDetail; // 出生地中文地址
	private String ctrBirthEnDetail; // 出生地英文详细地址
	private String ctrLiveCountry; // 居住国编码
	private String ctrLiveCountryDisplay; // 居住国中文
	private String ctrLiveCnProv; // 居住地-省
	private String ctrLiveCnProvName;
	private String ctrLiveCnCity; // 居住地-市
	private String ctrLiveCnCityName;
	private String ctrLiveCnDetail; // 居住地中文地址详细
	private String ctrLiveEnDetail; // 居住地英文地址详细
	private String ctrIsLegal; // 是否法人；1-否，2-是
}

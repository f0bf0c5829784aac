package com.syreno.fund.base.common.basic.model.person;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 受益人/股东/高管/经办人 通用POJO类
 */
@Data
public class BenPeopleBean extends PeopleBaseBean {

    private String benWay;              // 受益所有人证明方式
    private String benWayDisplay;       // 受益所有人证明方式 展示用
    private String benProveUrl;         // 受益所有人证明文件url

    /**
     * Lombok equals compares BigDecimal with equals, so 1.5 and 1.50 count as different ratios.
     * The display fields are separate and are not derived from these values.
     */
    private BigDecimal holdRatio;       // 持股比例
    private String holdRatioDisplay;    // 持股比例 展示用
    private String specialFlag;         // 用于区分 【联系人】/【法人】股东详情中前10大股东的是否限售
    private String specialFlagDisplay;  // 用于区分 【联系人】/【法人】股东详情中前10大股东的是否限售 展示用
    private String regionCode;          // 户籍地区码
    private String regionName;          // 户籍地名称
}

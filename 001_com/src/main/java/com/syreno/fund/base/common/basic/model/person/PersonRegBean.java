package com.syreno.fund.base.common.basic.model.person;

import lombok.Data;

/**
 * 有证件信息的人员实体类
 * 法人/最终受益人/股东/高管/实控人/控制人  通用POJO类
 */
@Data
public class PersonRegBean extends PersonBaseBean {

    private String regType;             // 证件类型
    private String regTypeName;         // 证件类型名称
    private String regNo;               // 证件号码
    /**
     * The expiry day is plain text, and nothing here checks it against the regForever flag.
     */
    private String regEndDay;           // 证件到期日
    private String regForever;          // 是否长期有效
    private String regPhotoUrl;         // 证件照地址
}

/*
 * Lombok @Data bean that adds a person id, a type code with its name, and a
 * same-as-legal-representative flag to the inherited PersonRegBean fields.
 */
package com.syreno.fund.base.common.basic.model.person;

import lombok.Data;

/**
 * 联系人/法人/受益人/股东/高管/经办人/控制人 通用POJO类
 */
@Data
public class PeopleBaseBean extends PersonRegBean {

    private String peopleId;            // 联系人id
    private String peopleType;          // 联系人类型
    private String peopleTypeName;      // 联系人类型名称
    private String sameAsLegal;         // 是否与法定代表人为同一人
}

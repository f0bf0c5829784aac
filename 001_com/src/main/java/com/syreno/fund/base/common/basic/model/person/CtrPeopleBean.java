package com.syreno.fund.base.common.basic.model.person;

import lombok.Data;

/**
 * 实控人  控制人 通用POJO类
 */
@Data
public class CtrPeopleBean extends PeopleBaseBean {

    /**
     * Because the field is a String, Lombok names the accessors getIsLegal and setIsLegal.
     */
    private String isLegal;                // 是否法人
}

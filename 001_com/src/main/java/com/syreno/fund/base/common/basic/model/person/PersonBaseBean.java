/*
 * Fieldless serializable base for person beans. @Data contributes only equals, hashCode and
 * toString here.
 */
package com.syreno.fund.base.common.basic.model.person;

import java.io.Serializable;

import lombok.Data;

/**
 * 人员实体基类
 */
@Data
public class PersonBaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Serializable holder for an address broken into province, city and county names with their codes,
 * plus the detail part, the full text and flags for parse outcome.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates accessors, a no-argument constructor, toString, and equals and hashCode over
 * every field. The three boolean flags start false, so a new bean reports an unparsed, non-direct
 * address until a setter changes them.
 */
@Data
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class AddressInfoBean implements Serializable{

    private static final long serialVersionUID = 1L;

    /** 省份 */
    private String province;

    /** 省份代码 */
    private String provinceCd;

    /** 地级市 */
    private String city;

    /** 地级市代码 */
    private String cityCd;

    /** 县级市、区、县 */
    private String county;

    /** 县市区代码 */
    private String countyCd;

    /** 详细地址 */
    private String detail;

    /** 完整的地址 */
    private String fullAddress;

    /** 是否为直辖市 */
    private boolean directCity = false;
    /** 是否为直辖县 */
    private boolean directCounty = false;

    /** 是否解析成功 */
    private boolean parseOk = false;

}

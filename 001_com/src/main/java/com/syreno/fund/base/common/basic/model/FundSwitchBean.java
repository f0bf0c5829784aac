/*
 * Serializable fund entry pairing a fund code with the code and name text to show, plus a list of
 * other fund codes shown alongside it.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class FundSwitchBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 基金代码 */
    private String fundCode;

    /** fundCode 展示内容 */
    private String fundCodeDisplay;

    /** 名称展示内容 */
    private String fundNameDisplay;

    /** 同时展示的基金代码 */
    private List<String> bothFundCodeList;

    /**
     * The only constructor: Lombok adds no no-argument one here. bothFundCodeList stays null until
     * its setter is called, and equals and hashCode include it.
     */
    public FundSwitchBean(String fundCode, String fundCodeDisplay, String fundNameDisplay) {
        this.fundCode = fundCode;
        this.fundCodeDisplay = fundCodeDisplay;
        this.fundNameDisplay = fundNameDisplay;
    }
}

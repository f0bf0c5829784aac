/*
 * Serializable holder for an institution's account-opening data, with Lombok generating the
 * accessors, equality and string form.
 */
package com.syreno.fund.base.common.basic.model.account;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 机构开户
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OrgBaseBean implements Serializable {
    private static final long serialVersionUID = 2252013726267295289L;
    private String orgMainId;
    private String orgName;
    private String certNo;
    private String useOutsideOrderNo;
    /**
     * This is a primitive, so it reads false when never set, while the String fields read null.
     */
    private boolean ignoreFundSwitch;
    private String needSplitConvert;
}

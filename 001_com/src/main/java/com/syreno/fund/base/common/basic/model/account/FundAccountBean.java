/*
 * Carries a fund account's number, its registering TA and its request and share-confirmation
 * dates, all as plain strings.
 */
package com.syreno.fund.base.common.basic.model.account;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FundAccountBean extends AccBaseBean {
    private static final long serialVersionUID = 5757733361290521032L;

    private String fundAcco;
    private String taCode;  //登记开户源头TA
    private String taName;
    private String requestDate;  //开户时间
    private String confirmDate;  //份额确认日期

}

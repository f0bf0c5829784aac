/*
 * Lists review states for a review workflow, with a reverse lookup from code to label and a fixed
 * subset of codes treated as still in use. There is no DEFAULT constant, so an unknown code yields
 * null.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;
import java.util.List;

public enum AuditFlagEnum implements TypeApi<String> {
    UN_CHECK("未复核", "0"),
    CHECK_PASSED("复核通过", "1"),
    REJECT_MODIFY("驳回修改", "2"),
    REJECT_GIVE_UP("复核不通过", "3"),
    REJECT_MODIFY_SOURCE("驳回修改（机构慧）", "4"),
    CANCELED("撤销申请", "5"),
    ;

    private String name;
    private String code;

    /**
     * Arguments arrive name first and code second, the reverse of the other enums here, so new
     * constants must keep that order.
     */
    AuditFlagEnum(String name, String value) {
        this.name = name;
        this.code = value;
    }

    /**
     * Returns null both for an unknown code and for a null code, since no constant's code equals
     * null.
     */
    public static String getNameOf(String code) {
        for (AuditFlagEnum item : AuditFlagEnum.values()) {
            if (item.getCode().equals(code)) {
                return item.getName();
            }
        }
        return null;
    }

    /**
     * Leaves out "3" (rejected outright) and "5" (withdrawn). Each call builds a new fixed-size
     * list, so callers cannot add to or remove from it.
     */
    public static List<String> getUsefulFlag() {
        return Arrays.asList(UN_CHECK.getCode(), CHECK_PASSED.getCode(), REJECT_MODIFY.getCode(), REJECT_MODIFY_SOURCE.getCode());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * Produces, for example, "AuditFlagEnum.UN_CHECK(name=未复核, code=0)", joining the constant
     * name, label and code.
     */
    @Override
    public String toString() {
        return "AuditFlagEnum." + this.name() + "(name=" + getName() + ", code=" + getCode() + ")";
    }

}

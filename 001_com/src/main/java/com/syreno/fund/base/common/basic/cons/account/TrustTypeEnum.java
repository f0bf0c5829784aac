/*
 * Order entrust channels, each holding a display name and a digit-string value. getTrustTypes
 * collects all values and getNameOf maps a value back to its name. The constructor takes the name
 * first and the value second, the reverse of the sibling enums.
 */
package com.syreno.fund.base.common.basic.cons.account;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: TrustTypeEnum.java
 * @Description: 委托类型Enum
 */
public enum TrustTypeEnum {


    /**
     * The first argument is the label and the second the code, e.g. COUNTER has value "0".
     */
    COUNTER("柜台交易", "0"),
    MOBILE("电话交易", "1"),
    INTERNET("网上委托", "2"),
    SELF("自助交易", "3"),
    FAX("传真委托", "4");

    private String trustTypeName;
    private String trustTypeValue;

    TrustTypeEnum(String trustTypeName, String trustTypeValue) {
        this.trustTypeName = trustTypeName;
        this.trustTypeValue = trustTypeValue;
    }

    public String getTrustTypeName() {
        return trustTypeName;
    }

    /**
     * Enum constants are single shared instances, so a setter changes that constant for every
     * user, and later getTrustTypes and getNameOf calls see the new value.
     */
    public void setTrustTypeName(String trustTypeName) {
        this.trustTypeName = trustTypeName;
    }

    public String getTrustTypeValue() {
        return trustTypeValue;
    }

    public void setTrustTypeValue(String trustTypeValue) {
        this.trustTypeValue = trustTypeValue;
    }

    /**
     * Returns a raw List holding the value strings in declaration order, "0" through "4" unless a
     * setter has changed them.
     */
    public static List getTrustTypes() {
        List trustTypes = new ArrayList();
        for (TrustTypeEnum trusttype : values()) {
            trustTypes.add(trusttype.getTrustTypeValue());
        }

        return trustTypes;
    }

    /**
     * Compares each constant's value with the argument, so a null or unknown value returns "".
     */
    public static String getNameOf(String value) {
        List trustTypes = new ArrayList();
        for (TrustTypeEnum trustTypeEnum : values()) {
            if (trustTypeEnum.getTrustTypeValue().equals(value)) {
                return trustTypeEnum.getTrustTypeName();
            }
        }
        return "";
    }


}

/*
 * Maps annual income to one of five bracket labels, either from a stored bracket code or from a
 * raw amount, with DEFAULT's "--" as the fallback for both. The two lookups are independent:
 * neither calls the other.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.math.BigDecimal;

/**
 * 年收入范围
 */
public enum AnnualIncomeType implements TypeApi<String> {
    /**
     * 0-5w
     */
    ZERO_TO_FIVE("0", "0-5万"),
    /**
     * 5w-10w
     */
    FIVE_TO_TEN("1", "5万-10万"),
    /**
     * 10w-30w
     */
    TEN_TO_THIRTY("2", "10万-30万"),
    /**
     * 30w-50w
     */
    THIRTY_TO_FIFTY("3", "30万-50万"),
    /**
     * 50w以上
     */
    ABOVE_FIFTY("4", "50万以上"),
    /**
     * DEFAULT carries the "--" label returned whenever a code is unknown or an amount does not
     * fall in any bracket.
     */
    DEFAULT("-1", "--"),;

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    AnnualIncomeType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and returns the first label whose code equals the
     * argument. A null or unmatched code yields "--", and code "-1" also yields "--" because it
     * matches DEFAULT itself.
     */
    public static String getNameByCode(String code) {
        if(code!=null){
            for (AnnualIncomeType status : AnnualIncomeType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return DEFAULT.getName();
    }

    /**
     * Each bracket excludes its lower bound and includes its upper bound, in yuan: 50000 gives
     * "0-5万", 50000.01 gives "5万-10万", and 500000 gives "30万-50万". Zero, negative amounts and null
     * fall through every branch and return "--".
     */
    public static String getNameByIncome(BigDecimal income){
        if(income != null){
            if(income.compareTo(BigDecimal.valueOf(0)) > 0 && income.compareTo(BigDecimal.valueOf(50000)) <= 0){
                return ZERO_TO_FIVE.getName();
            }else if(income.compareTo(BigDecimal.valueOf(50000)) > 0 && income.compareTo(BigDecimal.valueOf(100000)) <= 0){
                return FIVE_TO_TEN.getName();
            }else if(income.compareTo(BigDecimal.valueOf(100000)) > 0 && income.compareTo(BigDecimal.valueOf(300000)) <= 0){
                return TEN_TO_THIRTY.getName();
            }else if(income.compareTo(BigDecimal.valueOf(300000)) > 0 && income.compareTo(BigDecimal.valueOf(500000)) <= 0){
                return THIRTY_TO_FIFTY.getName();
            }else if(income.compareTo(BigDecimal.valueOf(500000)) > 0){
                return ABOVE_FIFTY.getName();
            }
        }
        return DEFAULT.getName();
    }


    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

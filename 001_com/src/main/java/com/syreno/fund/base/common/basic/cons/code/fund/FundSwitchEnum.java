/*
 * Pairs a low class and a high class of one fund with a holding threshold. matchCode tests whether
 * a code is either of the two. Both getFundCodeName overloads return either a FundSwitchBean built
 * from the high class or null: one decides by holding amount, the other by a class-B flag. The
 * remaining getters expose the stored codes.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.model.FundSwitchBean;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public enum FundSwitchEnum {
    STMGHB("370010", "上投摩根货币A",new BigDecimal(5000000), "370011", "上投摩根货币B");

    private final String codeLow, nameLow;
    private final String codeHigh, nameHigh;
    /**
     * The threshold that the holding amount is compared against; for STMGHB it is 5000000.
     */
    private final BigDecimal holdLimit;

    FundSwitchEnum(String codeLow, String nameLow, BigDecimal holdLimit, String codeHigh, String nameHigh) {
        this.codeLow = codeLow;
        this.nameLow = nameLow;
        this.holdLimit = holdLimit;
        this.codeHigh = codeHigh;
        this.nameHigh = nameHigh;
    }

    /**
     * Returns true when fundCode equals either stored code; a null fundCode gives false.
     */
    public boolean matchCode(String fundCode){
        if(codeLow.equals(fundCode) || codeHigh.equals(fundCode)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 按持有份额获取转换后的基金代码和名称
     * @param holdAmount 持有份额
     */
    public FundSwitchBean getFundCodeName(BigDecimal holdAmount, boolean pIgnoreConvert){
        // The limit is inclusive: for STMGHB, an amount of 5000000 or more produces a bean, while
        // 4999999.99 or a null amount returns null.
        if( holdAmount != null && holdAmount.compareTo(holdLimit) >= 0 ){
            // pIgnoreConvert changes only the second constructor argument, to codeLow when true
            // and codeHigh when false; the first argument and the name are always from the high
            // class.
            if(pIgnoreConvert){
                return new FundSwitchBean(codeHigh,codeLow,nameHigh);
            }else {
                return new FundSwitchBean(codeHigh,codeHigh,nameHigh);
            }
        }else{
            return null;
        }
    }

    /**
     * 按份额类别获取转换后的基金代码和名称
     * @param isTypeB 是否B类份额
     */
    public FundSwitchBean getFundCodeName(boolean isTypeB, boolean pIgnoreConvert){
        // Has the same shape as the amount-based overload, but the caller's flag replaces the
        // threshold test; false always returns null.
        if(isTypeB){
            if(pIgnoreConvert){
                return new FundSwitchBean(codeHigh,codeLow,nameHigh);
            }else {
                return new FundSwitchBean(codeHigh,codeHigh,nameHigh);
            }
        }else{
            return null;
        }
    }

    public String getHoldFundCode(){
        return codeLow;
    }
    public List<String> getBothFundCode(){
        String[] bothList = {codeLow,codeHigh};
        return Arrays.asList(bothList);
    }

}

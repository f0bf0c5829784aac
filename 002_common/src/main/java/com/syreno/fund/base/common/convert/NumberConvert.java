/*
 * Converts strings and Integers to numbers and formats BigDecimal values as display strings. Null
 * or blank input is handled inside each method and gives null, an empty string or a default;
 * getDecimal is the exception and throws on non-numeric text. Display formatting relies on
 * BigDecimalUtil for plain output and on BenWayListEnum for the benefit-way check.
 */
package com.syreno.fund.base.common.convert;

import com.syreno.fund.base.common.basic.cons.code.acc.BenWayListEnum;
import com.syreno.fund.base.common.util.BigDecimalUtil;
import com.syreno.fund.base.common.util.CheckUtil;
import com.syreno.fund.base.common.util.StrUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Number辅助类
 *
 */
public class NumberConvert {
    private static final Logger log = LoggerFactory.getLogger(NumberConvert.class);

    /**
     * 字符串转BigDecimal
     * @param pNumStr String
     * @return BigDecimal
     */
    public static BigDecimal getDecimal(String pNumStr) {
        if (StrUtil.isBlank(pNumStr)) {
            return null;
        }
        // Non-numeric text such as "12a" makes the BigDecimal constructor throw
        // NumberFormatException; only blank input is mapped to null.
        return new BigDecimal(pNumStr);
    }

    /**
     * 将Integer转int
     * @param pNum 值
     * @param pDefaultVal 默认值
     * @return int
     */
    public static int getInt(Integer pNum, int pDefaultVal) {
        if (pNum == null) {
            return pDefaultVal;
        }
        return pNum;
    }

    /**
     * 将BigDecimal,格式为pNumFormatStr
     * @param pNum BigDecimal
     * @param pNumFormatStr 格式
     * @return 字符串
     */
    public static String getNumStr(BigDecimal pNum, String pNumFormatStr) {
        if (pNum == null) {
            return "";
        }
        if (StrUtil.isBlank(pNumFormatStr)) {
            return pNum.toString();
        }
        // The default-locale NumberFormat is cast to DecimalFormat so the pattern can be applied.
        // For example, "#,##0.00" turns 1234.5 into "1,234.50" where the locale groups digits with
        // commas.
        NumberFormat lNumFmt = NumberFormat.getInstance();
        DecimalFormat lDecimalFmt = (DecimalFormat) lNumFmt;
        lDecimalFmt.applyPattern(pNumFormatStr);
        return lDecimalFmt.format(pNum);
    }

    /**
     * 去除总小数位 尾部0,如果去除0后的小数位小于
     * pMinDigit则自动设置为pMinDigit位小数点，尾部可能补0
     * @param pNum 处理数据
     * @param pMinDigit 小数位数
     * @return 返回字符串
     */
    public static String trailZero(BigDecimal pNum, int pMinDigit) {
        if (pNum == null) {
            return "";
        }
        // Example with pMinDigit 2: 1.5000 strips to "1.5", which has one fraction digit, fewer
        // than 2, so setScale pads it to "1.50". The value 3 becomes "3.00". The value 1.2345
        // keeps all four digits, because extra digits are never cut.
        String lStr = pNum.stripTrailingZeros().toString();
        String[] lParts = lStr.split("\\.");

        if (lParts.length == 1 || (lParts.length == 2 && lParts[1].length() < pMinDigit)) {
            lStr = pNum.setScale(pMinDigit, BigDecimal.ROUND_DOWN).toString();
        }
        return lStr;
    }
    
    public static BigDecimal roundDown(BigDecimal val, int digit) {
        if (null == val) {
            return null;
        }
        // Example with digit 2: 1.259 gives 1.25 here and 1.26 in roundHalfUp. The value -1.259
        // gives -1.25, because ROUND_DOWN moves toward zero.
        return val.setScale(digit, BigDecimal.ROUND_DOWN);
    }
    
    public static BigDecimal roundHalfUp(BigDecimal val, int digit) {
        if (null == val) {
            return null;
        }
        return val.setScale(digit, BigDecimal.ROUND_HALF_UP);
    }
    
    /**
     * 根据总数计算排名序号
     * @param total 总数
     * @param percent 百分比字符串
     * @return 排名序号
     */
    public static BigDecimal countRankNo(int total, String percent) {
    	if (StrUtil.isBlank(percent)) {
    		return null;
    	}
    	try {
    		// Example: total 40 and percent "25" give 25 × 40 / 100 = 10. Dividing by 100 always
    		// terminates, so only unparsable percent text reaches the catch and yields null.
    		return (new BigDecimal(percent)).multiply(new BigDecimal(total)).divide(new BigDecimal(100));
    	} catch(Exception e) {
    		return null;
    	}
    }
    
    public static String trimDigitZero(String digitStr) {
        if (StrUtil.isBlank(digitStr)) {
            return digitStr;
        }
        String[] lParts = digitStr.split("\\.");
        // Input without exactly one dot, such as "12" or "1.2.3", is returned unchanged.
        if (lParts.length != 2) {
            return digitStr;
        }
        if (CheckUtil.checkReg(CheckUtil.PTN_ZERO, lParts[1])) {
            // .0
            return lParts[0];
        }
        
        return digitStr;
    }
    
    public static String trimDigitZero(BigDecimal pNum) {
        if (pNum == null) {
            return null;
        }
        // toPlainString avoids exponent forms such as 1E+3, so the split sees "1000" with no dot
        // and returns it as is.
        String digitStr = pNum.toPlainString();
        
        String[] lParts = digitStr.split("\\.");
        if (lParts.length != 2) {
            return digitStr;
        }
        if (CheckUtil.checkReg(CheckUtil.PTN_ZERO, lParts[1])) {
            // .0
            return lParts[0];
        }
        
        return digitStr;
    }
    
    /**
     * 持仓比例转换
     * @param benWay 权益享有方式
     * @param holdRatio 持有比例
     * @return 结果
     */
    public static String holdRatioConvert(String benWay, BigDecimal holdRatio) {
    	if (StrUtil.isBlank(benWay) || holdRatio == null) {
    		return "";
    	}
    	// Only benefit-way codes in the HOLD list get a ratio. The ratio is printed as given plus
    	// "%", so 12.5 becomes "12.5%" with no scaling by 100.
    	if (BenWayListEnum.HOLD.codeInList(benWay) == false) {
    		return "";
    	}
        return BigDecimalUtil.toPlainStr(holdRatio) + "%";
    }
}

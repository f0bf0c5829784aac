/*
 * Offers null-tolerant BigDecimal arithmetic, comparison, formatting and parsing helpers.
 * Arithmetic treats a null operand as zero, while division returns null for a zero divisor.
 * Comparisons order null below any value, and the string formatters return an empty string for
 * null. Parsing goes through DecimalFormat and falls back to a default value when the text cannot
 * be read.
 */
package com.syreno.fund.base.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BigDecimal工具类
 *
 */
public class BigDecimalUtil {
    private static final Logger log = LoggerFactory.getLogger(BigDecimalUtil.class);
    
    /**
     * A null operand counts as zero, so add(null, 5) gives 5 and add(null, null) gives 0; sub and
     * mul follow the same rule.
     */
    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        if (null == v2) {
            v2 = BigDecimal.ZERO;
        }
        return v1.add(v2);
    }
    
    public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        if (null == v2) {
            v2 = BigDecimal.ZERO;
        }
        return v1.subtract(v2);
    }
    
    public static BigDecimal mul(BigDecimal v1, BigDecimal v2) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        if (null == v2) {
            v2 = BigDecimal.ZERO;
        }
        return v1.multiply(v2);
    }
    
    /**
     * Multiplies by 12, so 1.5 gives 18.0. The three helpers below use 4, 2 and 0.5 in the same
     * way, each reading null as zero.
     */
    public static BigDecimal mulYear(BigDecimal v1) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        return v1.multiply(new BigDecimal("12"));
    }
    
    public static BigDecimal mulThreeMth(BigDecimal v1) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        return v1.multiply(new BigDecimal("4"));
    }
    
    public static BigDecimal mulSixMth(BigDecimal v1) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        return v1.multiply(new BigDecimal("2"));
    }
    
    public static BigDecimal mulTwoYear(BigDecimal v1) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        return v1.multiply(new BigDecimal("0.5"));
    }
    
    /**
     * Rounds half up to scale places, so div(2, 3, 4) gives 0.6667. A zero divisor such as 0.00
     * returns null, while a null divisor is not caught by isZero and reaches divide.
     */
    public static BigDecimal div(BigDecimal v1, BigDecimal v2, int scale) {
        if (null == v1) {
            v1 = BigDecimal.ZERO;
        }
        if (isZero(v2)) {
            return null;
        }
        return v1.divide(v2, scale, RoundingMode.HALF_UP);
    }
    
    public static BigDecimal div(BigDecimal v1, BigDecimal v2) {
        return div(v1, v2, 4);
    }
    
    /**
     * Example: 12.345 with scale 2 gives 0.12345, rounded half up to 0.12.
     */
    public static BigDecimal div100(BigDecimal v1, int scale) {
        return div(v1, new BigDecimal(100), scale);
    }
    
    /**
     * 乘以10
     * @param val
     * @return
     */
    public static String toDiscountStr(BigDecimal val) {
    	if (val == null) {
    		return "";
    	}
    	if (val.compareTo(BigDecimal.ONE) >= 0 || val.compareTo(BigDecimal.ZERO) < 0) {
    		return "";
    	}
    	BigDecimal val10 = val.multiply(new BigDecimal(10));
    	if (val10.compareTo(BigDecimal.ONE) < 0) {
    		return "1";
    	}
    	DecimalFormat df = new DecimalFormat("##0.##");
    	return df.format(val10);
    }
    
    /**
     * 乘以100
     * @param val
     * @param digit
     * @return
     */
    public static String toPercentStr(BigDecimal val, int digit) {
    	if (val == null) {
    		return "";
    	}
    	if (digit < 0) {
    		digit = 0;
    	}
    	BigDecimal val100 = val.multiply(new BigDecimal(100));
    	DecimalFormat dft = getPercentFormat(digit);
    	return dft.format(val100) + "%";
    }
    
    public static String toPlainStr(BigDecimal val) {
    	if (val == null) {
    		return "";
    	}
        return val.toPlainString();
    }
    
    /**
     * 乘以100
     * @param val
     * @param digit
     * @return
     */
    public static BigDecimal toPercent(BigDecimal val, int digit) {
    	if (val == null) {
    		return null;
    	}
    	if (digit < 0) {
    		digit = 0;
    	}
    	BigDecimal val100 = val.multiply(new BigDecimal(100));
    	return DataFormatUtil.roundFloorValue(val100, digit);
    }
    
    /**
     * digit 2 builds "#,##0.00"; digit 0 or less builds "#,##0", with grouping and no fraction.
     */
    public static DecimalFormat getPercentFormat(int digit) {
    	StringBuilder sb = new StringBuilder();
    	sb.append("#,##0");
    	if (digit > 0) {
    		sb.append(".");
    		for(int i = 0; i < digit; i++) {
    			sb.append("0");
    		}
    	}
    	
    	return new DecimalFormat(sb.toString());
    }

    /**
     * 判断是否为0
     *
     * @param val
     * @return
     */
    public static boolean isZero(BigDecimal val) {
        if (val == null) {
            return false;
        } else {
            // compareTo ignores scale, so 0.00 counts as zero; null is reported as not zero.
            return val.compareTo(BigDecimal.ZERO) == 0;
        }
    }

    /**
     * BigDecimal值比较
     *
     * @param v1
     * @param v2
     * @return
     */
    public static boolean isSame(BigDecimal v1, BigDecimal v2) {
        if (null == v1 && null == v2) {
            return true;
        }
        if (null == v1 || null == v2) {
            return false;
        }
        // Compares by value, not by scale as equals does, so 1.0 and 1.00 are the same.
        return v1.compareTo(v2) == 0;
    }
    
    public static int compareTo(BigDecimal v1, BigDecimal v2) {
        if (null == v1 && null == v2) {
            return 0;
        }
        // A null value sorts below any number.
        if (null == v1) {
            return -1;
        }
        if (null == v2) {
            return 1;
        }
        return v1.compareTo(v2);
    }
    
    /**
     * 检测数据是否在范围内
     * @param val
     * @param rangeFrom
     * @param rangeTo 不包括结束的数
     * @return
     */
    public static boolean inRange(BigDecimal val, BigDecimal rangeFrom, BigDecimal rangeTo) {
        if (null == val) {
            return false;
        }
        if (null != rangeFrom && compareTo(val, rangeFrom) < 0) {
            return false;
        }
        if (null != rangeTo && compareTo(val, rangeTo) >= 0) {
            return false;
        }
        return true;
    }
    
    public static BigDecimal min(BigDecimal v1, BigDecimal v2) {
        if (null == v1 && null == v2) {
            return null;
        }
        if (null == v2) {
            return v1;
        }
        if (null == v1) {
            return v2;
        }
        // On equal values v1 is returned; a single null argument is skipped, not treated as
        // smaller.
        if (v2.compareTo(v1) >= 0) {
            return v1;
        }
        return v2;
    }
    
    public static BigDecimal max(BigDecimal v1, BigDecimal v2) {
        if (null == v1 && null == v2) {
            return null;
        }
        if (null == v2) {
            return v1;
        }
        if (null == v1) {
            return v2;
        }
        if (v2.compareTo(v1) >= 0) {
            return v2;
        }
        return v1;
    }
    
    public static BigDecimal getVal(BigDecimal val, BigDecimal defVal) {
		if (val == null) {
			return defVal;
		}
		return val;
	}
	
	public static BigDecimal getVal(BigDecimal val) {
		return getVal(val, BigDecimal.ZERO);
	}
	
	public static BigDecimal getVal(String val) {
		return getVal(val, null);
	} 
	
	/**
	 * Blank text, and text DecimalFormat cannot parse such as "abc", return defVal; a parse
	 * failure is logged at info level.
	 */
	public static BigDecimal getVal(String val, BigDecimal defVal) {
		if (StrUtil.isBlank(val)) {
			return defVal;
		}
		try {
			DecimalFormat df = new DecimalFormat();
			df.setParseBigDecimal(true);
			// DecimalFormat accepts grouping such as "1,234" and parses only a leading numeric
			// prefix, e.g. "12abc" gives 12. Parsing as BigDecimal keeps long values exact.
			Number number = df.parse(val);
			return new BigDecimal(number.toString());
		}
		catch(Exception ex) {
			log.info("getVal:" + val + ", " + ex.getMessage());
			return defVal;
		}
	} 
	
	/**
	 * 检查能否转换,无法转换返回false
	 * @param val 数字字符串
	 * @return
	 */
	public static boolean checkVal(String val) {
		// Blank input counts as convertible. Any text whose start DecimalFormat can read, such as
		// "12abc", also passes, and only a parse exception gives false.
		if (StrUtil.isBlank(val)) {
			return true;
		}
		try {
			DecimalFormat df = new DecimalFormat();
			Number number = df.parse(val);
			if (number == null) {
				return true;
			}
			return true;
		}
		catch(Exception ex) {
			log.info("checkVal:" + val + ", " + ex.getMessage());
			return false;
		}
	}
	
	/**
	 * 判断是否有变化(pFrom和pTo 都允许为null,都为null 认为未发生变化)
	 * @param pFrom 原值
	 * @param pTo 变更值
	 * @return boolean
	 */
	public static boolean hasChange(BigDecimal pFrom, BigDecimal pTo) {
    	// A value appearing from null counts as a change, but a value becoming null does not. So
    	// (null, 1) gives true, (1, null) gives false, and (1.0, 1.00) gives false because
    	// compareTo ignores scale.
    	if (pFrom == null) {
    		return pTo != null;
    	}
    	else {
    		if (pTo == null) {
    			return false;
    		}
    		return pTo.compareTo(pFrom) != 0;
    	}
    }
    
    /**
     * 为空时候转为0
     * 
     * @param val
     * @return
     */
    public static BigDecimal zeroDefault(BigDecimal val) {
        if (val == null) {
            return BigDecimal.ZERO;
        }else {
            return val;
        }
    }
    /**
     * 判断是否大于1
     * @param val
     * @return
     */
    public static boolean overOne(BigDecimal val) {
    	// Strictly greater than one, so 1 and 1.00 give false, as does null.
    	return val != null && val.compareTo(BigDecimal.ONE) > 0;
    }
    
    public static void main(String[] argz) {
        log.info("" + inRange(new BigDecimal("6"), new BigDecimal("1"), new BigDecimal("7")));
        log.info("" + inRange(new BigDecimal("7"), new BigDecimal("1"), new BigDecimal("7")));
        log.info("" + inRange(new BigDecimal("8"), new BigDecimal("1"), new BigDecimal("7")));
        
        log.info("" + inRange(new BigDecimal("6"), new BigDecimal("7"), new BigDecimal("100")));
        log.info("" + inRange(new BigDecimal("7"), new BigDecimal("7"), new BigDecimal("100")));
        log.info("" + inRange(new BigDecimal("8"), new BigDecimal("7"), new BigDecimal("100")));
    }
}

/*
 * Rounds and formats money and percentage values with BigDecimal. Most methods return null for
 * null or unparsable input, and roundStringToString falls back to a "0.00%" default. Half-up
 * rounding is used for general amounts and FLOOR rounding for truncated amounts. String inputs may
 * carry a '%' sign, which some methods strip before parsing.
 */
package com.syreno.fund.base.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据格式化工具类
 */
public class DataFormatUtil {

    private static final Logger log = LoggerFactory.getLogger(DataFormatUtil.class);

    /**
     * 金额四舍五入
     *
     * @param val
     * @param digit
     * @return
     */
    public static BigDecimal roundHalfUpValue(BigDecimal val, int digit) {
        if (null == val) {
            return null;
        }
        // HALF_UP rounds a discarded 5 away from zero: 2.345 with digit 2 gives 2.35, and -2.345
        // gives -2.35.
        return val.setScale(digit, RoundingMode.HALF_UP);
    }


    public static Float roundToFloat(Float val, int digit) {
        if (null == val) {
            return null;
        }
        // BigDecimal.valueOf goes through the float's double value, so 1.005f becomes
        // 1.0049999952316284 and rounds to 1.00 at two digits, not 1.01.
        BigDecimal bd = BigDecimal.valueOf(val);
        return bd.setScale(digit, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 金额保留位数
     *
     * @param val
     * @param digit
     * @return
     */
    public static BigDecimal roundStringToBigDecimal(String val, int digit) {
        // Every '%' is removed and the number is not divided by 100: "12.345%" with digit 2 gives
        // 12.35. Blank or unparsable text gives null.
        if (null != val && !"".equals(val.replace("%", "").trim())) {
            try {
                BigDecimal bd = new BigDecimal(val.replace("%", "").trim());
                return bd.setScale(digit, RoundingMode.HALF_UP);
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    /**
     * Always renders two decimals plus '%': "3.456" gives "3.46%" and "5%" gives "5.00%". Null or
     * blank gives "0.00%". Unparsable text gives "0.00%" when it contains '%', but is returned
     * unchanged when it does not: "abc" stays "abc".
     */
    public static String roundStringToString(String val) {
        String defaultStr = "0.00%";
        if (null == val) {
            return defaultStr;
        } else {
            if (val.contains("%")) {
                if ("".equals(val.replace("%", "").trim())) {
                    return defaultStr;
                }
                try {
                    BigDecimal bd = new BigDecimal(val.replace("%", "").trim());
                    return bd.setScale(2, RoundingMode.HALF_UP).toString() + "%";
                } catch (Exception e) {
                    return defaultStr;
                }
            } else {
                if ("".equals(val.trim())) {
                    return defaultStr;
                }
                try {
                    BigDecimal bd = new BigDecimal(val.trim());
                    return bd.setScale(2, RoundingMode.HALF_UP).toString() + "%";
                } catch (Exception e) {
                    return val;
                }
            }
        }

    }

    /**
     * 浮点型金额保留位数
     *
     * @param val
     * @param digit
     * @return
     */
    public static BigDecimal roundFloatToBigDecimal(Float val, int digit) {
        if (null == val) {
            return null;
        }
        // Same float-to-double conversion as roundToFloat, so the float's binary error can shift a
        // half-up result.
        BigDecimal bd = BigDecimal.valueOf(val);
        return bd.setScale(digit, RoundingMode.HALF_UP);
    }

    /**
     * 金额向下取整保留位数
     *
     * @param val
     * @param digit
     * @return
     */
    public static BigDecimal roundFloorValue(BigDecimal val, int digit) {
        if (null == val) {
            return null;
        }
        // FLOOR rounds toward negative infinity: 1.239 gives 1.23 but -1.231 gives -1.24.
        return val.setScale(digit, RoundingMode.FLOOR);
    }

    public static String roundFloorValueToStr(BigDecimal val, int digit) {
        if (null == val) {
            return null;
        }
        return val.setScale(digit, RoundingMode.FLOOR).toString();
    }

    /**
     * Does no rounding and keeps the value's own scale. Only null is replaced, by "0.00".
     * BigDecimal.toString can produce exponent notation such as "1E+3".
     */
    public static String roundFloorValueToStr(BigDecimal val) {
        if (null == val) {
            return "0.00";
        }
        return val.toString();
    }

    public static BigDecimal roundStringToFloorBigDecimal(String val, int digit) {
        // Unlike roundStringToBigDecimal, '%' is not stripped, so "5%" fails to parse and returns
        // null.
        if (null != val && !"".equals(val.trim())) {
            try {
                BigDecimal bd = new BigDecimal(val.trim());
                return bd.setScale(digit, RoundingMode.FLOOR);
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    /**
     * 判断金额为null或0
     *
     * @param amt
     * @return
     */
    public static boolean checkAmtNull(BigDecimal amt) {
        // compareTo ignores scale, so 0, 0.00 and 0E-8 all count as zero here.
        return ((null == amt) || (BigDecimal.ZERO.compareTo(amt) == 0));
    }

    /**
     * 金额为空默认值的替换，默认值与value都为null则默认值也为null
     *
     * @param value
     * @return
     */
    public static BigDecimal defaultDecimal(BigDecimal value, BigDecimal defaultValue) {
        return null == value ? defaultValue : value;
    }

    public static BigDecimal defaultDecimal(BigDecimal value) {
        return defaultDecimal(value, BigDecimal.ZERO);
    }

    public static void main(String args[]) {


        // roundFloorValue(1712, 2) gives 1712.00, because only the scale grows.
        log.info("" + roundFloorValue(new BigDecimal(1712), 2));
        log.info(FormatUtil.numFormat(roundFloorValue(new BigDecimal(1712), 2)));
        log.info(FormatUtil.navFormat("1.2"));

    }

}

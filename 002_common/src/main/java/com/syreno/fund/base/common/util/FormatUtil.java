/*
 * Turns dates, amounts, net values and account strings into display text and back, with each
 * method working as a standalone static call. Most methods catch a formatting failure, log it, and
 * fall back to the input, an empty string or a caller default. The date methods convert only
 * inputs of the exact expected length, through DateConvert.changeFormat. The numeric methods build
 * a new DecimalFormat on every call, so no formatter state is shared. roundFormat and
 * bigDecimal2Str first reduce digits through DataFormatUtil, and unityieldFormat through
 * NumberConvert, before rendering.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.convert.DateConvert;
import com.syreno.fund.base.common.convert.NumberConvert;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类型格式化帮助类
 *
 */
public class FormatUtil{

    private static final Logger log = LoggerFactory.getLogger(FormatUtil.class);

    /**
     * Four mandatory and four optional decimals with no grouping: 1.5 renders as 1.5000, and
     * 1.123456789 as 1.12345679 under DecimalFormat's default half-even rounding.
     */
    public static final String DEC_FMT_NAV   = "#0.0000####";


    /**
     * 日期格式转换 yyyyMMdd -> yyyy-MM-dd
     * @param dateStr
     * @return
     */
    public static String dateFormat(String dateStr){
        // Blank or null input yields an empty string; any length other than eight is returned
        // untouched, so an already dashed date passes through unchanged.
        if(StrUtil.isNotBlank(dateStr)){
            try {
                if(dateStr.length()!=8){
                    return dateStr;
                }
                return DateConvert.changeFormat(dateStr, "yyyyMMdd", "yyyy-MM-dd");
            } catch (Exception e) {
                // A failed conversion is only logged, and execution falls through to return the
                // original text.
                log.error(">>>>>>>>>>日期格式转换失败"+e.getMessage());
            }
            return dateStr;
        }else{
            return "";
        }
    }

    /**
     * 时间格式转换 yyyyMMddHHmmss -> yyyy-MM-dd HH:mm:ss
     * @param dateTimeStr
     * @return
     */
    public static String dateTimeFormat(String dateTimeStr){
        // Same fallbacks as dateFormat, but only a fourteen character value is reformatted into a
        // date plus a colon-separated time.
        if(StrUtil.isNotBlank(dateTimeStr)){
            try {
                if(dateTimeStr.length()!=14){
                    return dateTimeStr;
                }
                return DateConvert.changeFormat(dateTimeStr, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
            } catch (Exception e) {
                log.error(">>>>>>>>>>日期格式转换失败"+e.getMessage());
            }
            return dateTimeStr;
        }else{
            return "";
        }
    }

    /**
     * 日期格式转换 yyyy-MM-dd -> yyyyMMdd
     * @param dateStr
     * @return
     */
    public static String dateTrim(String dateStr){
        // Inverse of dateFormat: only a ten character dashed date is compacted to eight
        // characters; other lengths come back as given and blank input gives an empty string.
        if(StrUtil.isNotBlank(dateStr)){
            try {
                if(dateStr.length()!=10){
                    return dateStr;
                }
                return DateConvert.changeFormat(dateStr, "yyyy-MM-dd", "yyyyMMdd");
            } catch (Exception e) {
                log.error(">>>>>>>>>>日期格式转换失败"+e.getMessage());
            }
            return dateStr;
        }else{
            return "";
        }
    }

    /**
     * 金额格式化转换
     * @param money
     * @return
     */
    public static String moneyFormat(BigDecimal money){
        if(money!=null){
            try {
                // Groups thousands and keeps at most two decimals, dropping trailing zeros: 1234.5
                // becomes 1,234.5 and 1234.567 becomes 1,234.57.
                DecimalFormat df = new DecimalFormat("#,##0.##");
                return df.format(money);
            } catch (Exception e) {
                log.error("金额格式化转换失败",e);
            }
            return "";
        }else{
            return "";
        }
    }

    /**
     * 整数格式化转换
     * @param money
     * @return
     */
    public static String intFormat(BigDecimal money){
        if(money!=null){
            try {
                // No decimals are kept and rounding is half-even, so 1234.5 becomes 1,234 while
                // 1235.5 becomes 1,236.
                DecimalFormat df = new DecimalFormat("#,##0");
                return df.format(money);
            } catch (Exception e) {
                log.error("整数格式化转换失败",e);
            }
            return "";
        }else{
            return "";
        }
    }

    /**
     * 数值格式化
     * @param data
     * @return
     */
    public static String numFormat(BigDecimal data){
        // Null input shows as the placeholder -- instead of an empty string.
        return numFormat(data, "--");
    }

    /**
     * 数值格式化
     * @param data
     * @return
     */
    public static String numFormat(BigDecimal data, String defVal){
        if(data!=null){
            try {
                // Always exactly two decimals with grouping: 1234.5 becomes 1,234.50 and 0 becomes
                // 0.00.
                DecimalFormat df = new DecimalFormat("#,##0.00");
                return df.format(data);
            } catch (Exception e) {
                log.error("数值格式转换失败",e);
            }
            return defVal;
        }else{
            return defVal;
        }
    }

    /**
     * 基金account格式化
     * @param data
     * @return
     */
    public static String fundAccoFormat(String data){
        // Blank values and values whose first character is an asterisk both display as --;
        // anything else is returned as is.
        if(StrUtil.isNotBlank(data)&&!data.startsWith("*")){
            return data;
        }else{
            return "--";
        }
    }

    /**
     * 数值补为两位小数
     * @param data
     * @return
     */
    public static String roundFormat(BigDecimal data){
        if(data!=null){
            // The value is first passed through DataFormatUtil.roundFloorValue with two decimals,
            // then numFormat adds grouping and pads to two decimals; null gives an empty string
            // rather than numFormat's --.
            BigDecimal dataNew = DataFormatUtil.roundFloorValue(data, 2);
            return numFormat(dataNew);
        }else{
            return "";
        }
    }

    /**
     * 数值格式化为4-8位小数
     * @param navStr
     * @return
     */
    public static String navFormat(String navStr){
        if(StrUtil.isNotBlank(navStr)){
            try {
                DecimalFormat df = new DecimalFormat(DEC_FMT_NAV); //小数点后最多8位
                // The text is parsed as a double, so a non-numeric value throws
                // NumberFormatException, which is logged before the original text is returned;
                // blank or null input is also returned as given.
                return df.format(Double.valueOf(navStr));
            } catch (Exception e) {
                log.error(">>>>>>>>>>净值格式转换失败"+e.getMessage());
            }
            return navStr;
        }else{
            return navStr;
        }
    }
    /**
     * 数值格式化为4-8位小数
     * @param nav
     * @return
     */
    public static String navFormat(BigDecimal nav){
        if(nav!=null){
            try {
                DecimalFormat df = new DecimalFormat(DEC_FMT_NAV); //小数点后最多8位
                // Same pattern as the string overload, but the BigDecimal is formatted without
                // passing through a double; null or a failure gives an empty string.
                return df.format(nav);
            } catch (Exception e) {
                log.error(">>>>>>>>>>净值格式转换失败"+e.getMessage());
            }
            return "";
        }else{
            return "";
        }
    }

    /**
     * 万份收益截取并补为四位小数
     * @param unityield
     * @return
     */
    public static String unityieldFormat(BigDecimal unityield){
        if(unityield!=null){
            try {
                // The value first goes through NumberConvert.roundDown with a scale of four, then
                // the pattern shows exactly four decimals without grouping, so 1.5 prints as
                // 1.5000.
                BigDecimal lUnityield = NumberConvert.roundDown(unityield, 4);
                DecimalFormat df = new DecimalFormat("#0.0000");
                return df.format(lUnityield);
            } catch (Exception e) {
                log.error(">>>>>>>>>>万份收益式转换失败"+e.getMessage());
            }
            return "";
        }else{
            return "";
        }
    }

	/**
	 * 金额数字 Bigdecimal 转string
	 *
	 * @param data 原始 Bigdecimal
	 * @param digit 小数位数
	 * @return 处理后的 string
	 */
	public static String bigDecimal2Str(BigDecimal data, int digit) {
		if(null == data) {
			return "";
		}
		// A negative digit count skips rounding and returns the plain BigDecimal.toString of the
		// input.
		if(digit < 0) {
			return data.toString();
		}
		// Otherwise the value is reduced to the given number of decimals by
		// DataFormatUtil.roundFloorValue and printed with toString, so no grouping separators
		// appear.
		BigDecimal newData = DataFormatUtil.roundFloorValue(data, digit);
		return newData.toString();
	}

	/**
	 * 在Html显示中自动换行
	 * @param pText
	 * @param pMaxCharLine
	 * @return
	 */
	public static String wrapHtmlText(String pText, int pMaxCharLine) {
		if (pText == null)
			return null;
		int allLength = pText.length();
		// Text no longer than the limit is returned as the same instance; null stays null.
		if (allLength <= pMaxCharLine)
			return pText;
		StringBuilder sb = new StringBuilder();
		int posStart = 0;
		// Cuts the text into chunks of pMaxCharLine characters joined by <BR/>, so abcdefg with a
		// limit of 3 gives abc<BR/>def<BR/>g; each pass advances posStart by the limit, so the
		// limit must be positive for the loop to finish.
		while (posStart < allLength) {
			int posEnd = posStart + pMaxCharLine;
			if (posEnd > allLength)
				posEnd = allLength;
			// The separator goes before every chunk except the first, so no trailing <BR/> is
			// produced.
			if (posStart > 0)
				sb.append("<BR/>");
			sb.append(pText.substring(posStart, posEnd));
			posStart = posEnd;
		}
		return sb.toString();
	}

}

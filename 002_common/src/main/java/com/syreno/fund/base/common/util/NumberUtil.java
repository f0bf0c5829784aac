/*
 * Formats numbers for display and converts loosely typed values into numbers. It covers
 * percentages, thousands-separated decimals, amounts scaled into 万 or 亿 units, star ratings and
 * byte sizes. Overloads fall through to a few core methods: the five-argument formatDecimal, the
 * five-argument formatPercent, and the five- and six-argument formatUnit. Each core method picks a
 * hutool decimalFormat pattern from the scale it ends with. Null usually yields "--". The
 * converters defaultInteger, defaultDouble and defaultDecimal first try a plain parse, then fall
 * back to a default. defaultDecimal also turns null into zero for many comparisons and formatters.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.BiFunction;

public class NumberUtil {

	/**
	 * 为空时的默认数字展示
	 */
	private static final String STRING_DEFAULT_DECIMAL = "--";

	/**
	 * 正常小数格式:默认两位小数点
	 */
	private static final String DECIMAL_FORMAT_NORMAL = "#####0.00";

	/**
	 * 增加千分位的小数格式:默认两位小数点
	 */
	private static final String DECIMAL_FORMAT_TH = "###,##0.00";
	/**
	 * Integer pattern with thousands separators. It is used for scale 0 and when formatUnit finds
	 * the scaled value has no fraction.
	 */
	private static final String DECIMAL_INTEGER_FORMAT = "###,##0";

	/**
	 * 增加千分位的小数格式:默认4位小数点
	 */
	private static final String DECIMAL_FORMAT_NAV = "###,##0.0000";

	/**
	 * 大额的展示标准数组定义
	 */
	private static final BigDecimal[][] DECIMAL_CRITICAL_LIST = new BigDecimal[][] {new BigDecimal[] {new BigDecimal("500000"), new BigDecimal("100000000")}, new BigDecimal[] {new BigDecimal("50"), new BigDecimal("10000")}};

	/**
	 * 大额的展示单位数组定义
	 */
	private static final String[] DECIMAL_CRITICAL_UNIT_LIST = new String[] {"亿", "万"};

	/**
	 * 1/4 比例常量定义
	 */
	private static final BigDecimal ONE_FOUR_PERCENT = new BigDecimal("0.25");
	/**
	 * 2/4 比例常量定义
	 */
	private static final BigDecimal TWO_FOUR_PERCENT = new BigDecimal("0.5");
	/**
	 * 3/4 比例常量定义
	 */
	private static final BigDecimal THREE_FOUR_PERCENT = new BigDecimal("0.75");

	/**
	 * 4/4 比例常量定义
	 */
	private static final BigDecimal FOUR_FOUR_PERCENT = new BigDecimal("1");

	/**
	 * Throwing here stops instantiation, including through reflection.
	 */
	private NumberUtil() {
		throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
	}

	public static String formatRateValue(BigDecimal value) {
		if (null == value) {
			return STRING_DEFAULT_DECIMAL;
		}
		// Only strictly positive values get a "+"; negatives already carry "-". For example,
		// 1234.5 gives "+1,234.50%".
		return (value.compareTo(BigDecimal.ZERO) > 0 ? "+" : "") + formatDecimal(value) + "%";
	}

	public static String decimalToPercent(BigDecimal value) {
		if (null == value) {
			return STRING_DEFAULT_DECIMAL;
		}
		// toPlainString keeps the stripped result out of scientific notation, e.g. 1 gives
		// "100%".
		return value.multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%";
	}

	public static String decimalToPercent(BigDecimal value, boolean unitTail) {
		if (null == value) {
			return STRING_DEFAULT_DECIMAL;
		}
		// The same as decimalToPercent, with the "%" optional. For example, 0.125 becomes 12.500,
		// which is stripped to "12.5".
		return value.multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + (unitTail ? "%" : "");
	}

	public static String decimalPercentToPercent(BigDecimal value) {
		if (null == value) {
			return STRING_DEFAULT_DECIMAL;
		}
		// The value is taken as already in percent and printed with BigDecimal.toString, so its
		// scale is kept: 5.10 gives "5.10%".
		return value + "%";
	}

	/**
	* @description 验证是否有基金份额 <br>
	* @param share
	* @return
	 */
	public static boolean shareValid(BigDecimal share) {
		// Only strictly positive shares count; null and zero give false.
		return share != null && share.compareTo(BigDecimal.ZERO) > 0;
	}

	/**
	* @description starCount 排名计算星级 <br>
	* @param rankNum 排名序号
	* @param totalNum 总排名数
	* @return 星级：5星、4星、3星、2星，无法计算时为4星 <br>
	 */
	public static int starCount(BigDecimal rankNum, BigDecimal totalNum) {
		// A null input or a zero total returns 4 before the division below, which would otherwise
		// throw on a zero divisor.
		if (rankNum == null || totalNum == null || BigDecimal.ZERO.compareTo(totalNum) == 0) {
			return 4;
		}
		// The rank ratio is computed to four places. For example, 3 of 10 gives 0.3000, which is
		// above 0.25 but not above 0.5, so 4 stars. A negative ratio gives 5 stars.
		final BigDecimal flag = rankNum.divide(totalNum, 4, RoundingMode.HALF_UP);
		if (flag.compareTo(ONE_FOUR_PERCENT) <= 0) {
			return 5;
		}
		if (flag.compareTo(TWO_FOUR_PERCENT) <= 0) {
			return 4;
		}
		if (flag.compareTo(THREE_FOUR_PERCENT) <= 0) {
			return 3;
		}
		if (flag.compareTo(FOUR_FOUR_PERCENT) <= 0) {
			return 2;
		}
		// A ratio above 1, where the rank is past the total, also gives 4 stars.
		return 4;
	}

	public static BigDecimal toPercent2(BigDecimal obj) {
		return NumberUtil.toPercent(obj, 2);
	}

	public static BigDecimal toPercent(BigDecimal obj) {
		return NumberUtil.toPercent(obj, 4);
	}

	public static BigDecimal toPercent(BigDecimal obj, int scale) {
		if (null == obj) {
			return BigDecimal.ZERO;
		}
		// The divide rounds HALF_UP to the given scale. For example, 12.345 at scale 2 gives 0.12.
		// A null input returns zero rather than null.
		return obj.divide(new BigDecimal("100"), scale, RoundingMode.HALF_UP);
	}

	public static BigDecimal fromPercent(BigDecimal value) {
		return fromPercent(value, 2, RoundingMode.HALF_UP);
	}

	public static BigDecimal fromPercentDown(BigDecimal value) {
		return fromPercent(value, 2, RoundingMode.DOWN);
	}

	/**
	 * Null counts as zero. A null roundingMode leaves the product at whatever scale the multiply
	 * gives. For example, 0.12345 at scale 2 gives 12.35 with HALF_UP (fromPercent) and 12.34 with
	 * DOWN (fromPercentDown).
	 */
	public static BigDecimal fromPercent(BigDecimal value, int scale, RoundingMode roundingMode) {
		value = defaultDecimal(value);
		BigDecimal temp = value.multiply(new BigDecimal("100"));
		if (null != roundingMode) {
			temp = temp.setScale(scale, roundingMode);
		}
		return temp;
	}

	/**
	 * 将一个小数转为百分比
	 * @param nav 小数
	 * @return String
	 */
	public static String formatPercent(BigDecimal nav) {
		// This resolves to formatPercent with origin false and scale 4: multiply by 100, show two
		// decimals with no grouping. For example, 0.1234 gives "12.34%".
		return formatPercent(nav, true);
	}

	/**
	 * The sign is the reverse of compareTo: 1 when source is smaller, -1 when larger. Null counts
	 * as zero.
	 */
	public static int compare(final BigDecimal source, final BigDecimal target) {
		BigDecimal s = defaultDecimal(source);
		BigDecimal t = defaultDecimal(target);
		if (s.compareTo(t) < 0) {
			return 1;
		} else if (s.compareTo(t) == 0) {
			return 0;
		}
		return -1;
	}

	public static boolean lower(final BigDecimal source, final BigDecimal target) {
		return defaultDecimal(source).compareTo(defaultDecimal(target)) < 0;
	}

	/**
	 * Both values go through defaultDecimal, so "1,000" parses as 1000 and text that cannot be
	 * parsed counts as zero.
	 */
	public static boolean lower(final Object source, final Object target) {
		return defaultDecimal(source).compareTo(defaultDecimal(target)) < 0;
	}

	public static String formatCount(Integer value) {
		if (null == value) {
			return "";
		}
		return value + "笔";
	}

	public static String formatPercentToPercent4(BigDecimal nav) {
		// origin true means the value is already in percent, so no multiply happens. Scale 4
		// selects the four-decimal pattern.
		return formatPercent(nav, true, true, 4, null);
	}

	public static String formatPercentToPercent(BigDecimal nav, boolean unit) {
		// The value is taken as already in percent and shown with two decimals and no thousands
		// separators.
		return formatPercent(nav, true, unit, 2, null);
	}

	public static String formatPercentToPercent(BigDecimal nav) {
		return formatPercent(nav, true, true, 2, null);
	}

	public static String formatNoneUnit(BigDecimal val) {
		return formatUnitScale(val, "", null);
	}

	public static String formatAst(BigDecimal val) {
		return formatUnitScale(val, "元", null);
	}

	public static String formatAst(BigDecimal val, String setUpDate) {
		return formatUnitScale(val, "元", setUpDate);
	}

	public static String formatSh(BigDecimal val) {
		return formatUnitScale(val, "份", null);
	}

	public static String formatSh(BigDecimal val, String setUpDate) {
		return formatUnitScale(val, "份", setUpDate);
	}

	public static String formatUnitScale(BigDecimal val) {
		return formatUnitScale(val, null, null);
	}

	public static String formatUnitScale(BigDecimal val, String unit, String setUpDate) {
		if (null == val) {
			return STRING_DEFAULT_DECIMAL;
		}
		// If a setUpDate is given, the DateUtil.tradeDay result for it is appended inside
		// full-width parentheses.
		String df = StrUtil.isBlank(setUpDate) ? "" : "（" + DateUtil.tradeDay(setUpDate) + "）";
		String unitPrefix = "";
		unit = StrUtil.defaultIfBlank(unit);
		// 达到临界值时按亿/万换算，并取对应的单位前缀
		for (int i = 0; i < DECIMAL_CRITICAL_LIST.length; i++) {
			BigDecimal[] dcl = DECIMAL_CRITICAL_LIST[i];
			// Rows are checked in order and the first match wins. At 500000 or more the value is
			// divided by 100000000 and labelled 亿. At 50 or more it is divided by 10000 and
			// labelled 万. For example, 123456 becomes 12.35万 and 600000 becomes 0.01亿. Reordering
			// the rows would send every value from 50 up to 万. Values below 50, including
			// negatives, stay unscaled.
			if (val.compareTo(dcl[0]) >= 0) {
				val = val.divide(dcl[1], 2, RoundingMode.HALF_UP);
				unitPrefix = DECIMAL_CRITICAL_UNIT_LIST[i];
				break;
			}
		}
		// The pattern has no thousands separators, unlike formatDecimal.
		return cn.hutool.core.util.NumberUtil.decimalFormat(DECIMAL_FORMAT_NORMAL, val) + unitPrefix + unit + df;
	}

	/**
	 * 将一个小数按照标准方式格式化：2位小数点，无千位分隔符
	 * @param val   	小数
	 * @return           String
	 */
	public static String format(BigDecimal val) {
		if (null == val) {
			return STRING_DEFAULT_DECIMAL;
		}
		return cn.hutool.core.util.NumberUtil.decimalFormat(DECIMAL_FORMAT_NORMAL, val);
	}

	/**
	 * 将一个小数按照标准方式格式化:默认四舍五入：千位分隔符 + 2位小数点
	 * @param val   		   小数
	 * @return                 String
	 */
	public static String formatDecimal(String val) {
		// defaultDecimal turns null or unparsable text into zero first. Such input therefore
		// prints "0.00", and the "--" default is never reached.
		return formatDecimal(defaultDecimal(val), STRING_DEFAULT_DECIMAL);
	}

	/**
	 * 将一个小数按照标准方式格式化：默认四舍五入：千位分隔符 + 指定位小数点
	 * @param val         	   小数
	 * @param scale            保留的小数位
	 * @return                 String
	 */
	public static String formatDecimal(Object val, int scale) {
		// Null or unparsable input becomes zero here too, so it prints zero at the given scale.
		return formatDecimal(defaultDecimal(val), scale, RoundingMode.HALF_UP, STRING_DEFAULT_DECIMAL);
	}

	/**
	 * 将一个小数按照标准方式格式化：默认四舍五入：千位分隔符 + 2位小数点
	 * @param val 		   小数
	 * @return             String
	 */
	public static String formatDecimal(BigDecimal val) {
		return formatDecimal(val, 2, RoundingMode.HALF_UP, STRING_DEFAULT_DECIMAL);
	}

	/**
	 * 将一个小数按照标准方式格式化：默认四舍五入：千位分隔符 + 2位小数点
	 * @param val 		   小数
	 * @return             String
	 */
	public static String formatDecimal(BigDecimal val, String defaultValue) {
		return formatDecimal(val, 2, RoundingMode.HALF_UP, defaultValue);
	}

	/**
	 * 将一个小数按照标准方式格式化：默认四舍五入：千位分隔符 + 整数
	 * @param val          小数
	 * @return             String
	 */
	public static String formatDecimal0(BigDecimal val) {
		return formatDecimal(val, 0, RoundingMode.HALF_UP, STRING_DEFAULT_DECIMAL);
	}

	/**
	 * 将一个小数按照标准方式格式化：默认四舍五入：千位分隔符 + 整数 + 笔
	 * @param val          小数
	 * @return             String
	 */
	public static String formatDecimal0HowMany(Object val) {
		// Null becomes zero, giving "0笔". 1234.5 rounds HALF_UP to "1,235笔".
		return formatDecimal(defaultDecimal(val), 0, RoundingMode.HALF_UP, STRING_DEFAULT_DECIMAL, "笔");
	}

	/**
	 * 将一个小数按照标准方式格式化：默认四舍五入：千位分隔符 + 4位小数点
	 * @param val          小数
	 * @return             String
	 */
	public static String formatDecimal4(BigDecimal val) {
		return formatDecimal(val, 4, RoundingMode.HALF_UP, STRING_DEFAULT_DECIMAL);
	}

	/**
	 * 将一个小数按照标准方式格式化：千位分隔符 + 指定位小数点
	 * @param val    	   小数
	 * @param scale		   指定的位数
	 * @return             String
	 */
	public static String formatDecimal(BigDecimal val, int scale, RoundingMode roundingMode, String defaultValue) {
		return formatDecimal(val, scale, roundingMode, defaultValue, "");
	}

	/**
	 * 将一个小数按照标准方式格式化：千位分隔符 + 指定位小数点
	 * @param val    	   小数
	 * @param scale		   指定的位数
	 * @return             String
	 */
	public static String formatDecimal(BigDecimal val, int scale, RoundingMode roundingMode, String defaultValue, String unitTail) {
		if (null == val) {
			return defaultValue;
		}
		if (null != roundingMode) {
			// Rounding happens here with the caller's mode. With a null mode, only the pattern's
			// own formatting rounds the value.
			val = val.setScale(scale, roundingMode);
		}
		// Scale 0 uses the integer pattern and scale 4 the four-decimal pattern. Any other scale
		// falls to the two-decimal pattern. So scale 3 turns 1234.5678 into 1234.568, which then
		// prints as "1,234.57".
		return cn.hutool.core.util.NumberUtil.decimalFormat(scale == 0 ? DECIMAL_INTEGER_FORMAT : (scale == 4 ? DECIMAL_FORMAT_NAV : DECIMAL_FORMAT_TH), val) + unitTail;
	}

	/**
	* @description 将一个小数按照千位格式化 <br>
	* @param val
	* @return
	 */
	public static String formatTh(Double val) {
		if (null == val) {
			return STRING_DEFAULT_DECIMAL;
		}
		// BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 and does not show its
		// binary expansion.
		return formatTh(BigDecimal.valueOf(val));
	}

	public static String formatIntTh(BigDecimal val) {
		if (null == val) {
			// Unlike most formatters here, null gives an empty string.
			return "";
		}
		return cn.hutool.core.util.NumberUtil.decimalFormat(DECIMAL_INTEGER_FORMAT, val);
	}

	/**
	* @description formatTh 将一个小数按照千位格式化 <br>
	* @param val
	* @return
	 */
	public static String formatTh(BigDecimal val) {
		if (null == val) {
			return STRING_DEFAULT_DECIMAL;
		}
		return cn.hutool.core.util.NumberUtil.decimalFormat(DECIMAL_FORMAT_TH, val);
	}

	/**
	 * 将一个小数按照标准方式（千分位+4位小数）格式化
	 * @param value	 		净值小数
	 * @return              String
	 */
	public static String formatNav(BigDecimal value) {
		return formatDecimal(value, 4, RoundingMode.HALF_UP, STRING_DEFAULT_DECIMAL);
	}

	/**
	 * 将一个小数按照标准方式（千分位+4位小数）格式化
	 * @param value	 		净值小数
	 * @return              String
	 */
	public static String formatNav(BigDecimal value, String defaultValue) {
		return formatDecimal(value, 4, RoundingMode.HALF_UP, defaultValue);
	}

	/**
	 * 将一个小数转为百分比
	 * @param nav  	      小数
	 * @param unit        单位是否需要%
	 * @return            String
	 */
	public static String formatPercent(BigDecimal nav, boolean unit) {
		return formatPercent(nav, false, unit);
	}

	/**
	 * 将一个小数转为百分比
	 * @param nav  	      小数
	 * @param unit        单位是否需要%
	 * @return            String
	 */
	public static String formatPercent(BigDecimal nav, boolean origin, boolean unit) {
		// Both branches show two decimals. With origin true the scale is used as is. With origin
		// false the scale of 4 drops by two after the multiply by 100.
		return formatPercent(nav, origin, unit, origin ? 2 : 4, null);
	}

	/**
	 * 将一个小数转为百分比
	 * @param nav  	      小数
	 * @param unit        单位是否需要%
	 * @return            String
	 */
	public static String formatPercent(BigDecimal nav, boolean origin, boolean unit, int scale, RoundingMode roundingMode) {
		if (null == nav) {
			return STRING_DEFAULT_DECIMAL;
		}
		nav = defaultDecimal(nav);
		BigDecimal ov = origin ? nav : nav.multiply(new BigDecimal(100));
		// scale counts the fraction's decimals, and multiplying by 100 uses two of them. For
		// example, scale 4 on 0.123456 shows 12.35.
		int digit = origin ? scale : scale - 2;

		if (null != roundingMode) {
			ov = ov.setScale(digit, roundingMode);
		}
		// Only a digit count of 4 gets the grouped four-decimal pattern; every other count shows
		// two decimals with no grouping.
		return cn.hutool.core.util.NumberUtil.decimalFormat(digit == 4 ? DECIMAL_FORMAT_NAV : DECIMAL_FORMAT_NORMAL, ov) + (unit ? "%" : "");
	}

	/**
	 * 将一个小数转为百分比
	 * @param nav  	      小数
	 * @param unit        单位是否需要%
	 * @return            String
	 */
	public static String formatPercentFour(BigDecimal nav, boolean unit) {
		if (null == nav) {
			return STRING_DEFAULT_DECIMAL;
		}
		nav = defaultDecimal(nav);
		// Four decimals after multiplying by 100: 0.123456 gives "12.3456%".
		return cn.hutool.core.util.NumberUtil.decimalFormat(DECIMAL_FORMAT_NAV, nav.multiply(new BigDecimal(100))) + (unit ? "%" : "");
	}

	/**
	 * 将一个对象转成int类型
	 * @param val
	 * @return int
	 */
	public static int defaultInt(Object val) {
		return defaultInt(val, 0);
	}

	public static String formatUnit(BigDecimal value) {
		return formatUnit(value, "元");
	}

	public static String formatUnit(BigDecimal value, String unit) {
		if (null == value || value.compareTo(BigDecimal.ZERO) <= 0) {
			// Null, zero and negative values all print as "0" plus the unit, for example "0元".
			return 0 + unit;
		}
		BigDecimal num1 = new BigDecimal("100000000");
		BigDecimal num2 = new BigDecimal("10000");
		BigDecimal num3 = new BigDecimal("1");
		// For example, 123456789 becomes "1.23亿元". 20000 divides evenly, so it prints "2万元" with
		// no decimals.
		if (value.compareTo(num1) >= 0) {
			return formatUnit(value, num1, "亿" + unit);
		} else if (value.compareTo(num2) >= 0) {
			return formatUnit(value, num2, "万" + unit);
		} else {
			// With a divisor of 1, values at or above 1 are rounded to two decimals. Values below
			// 1 keep the test at 495, so 0.5 gives "0.50元".
			return formatUnit(value, num3, unit);
		}
	}

	public static String formatUnit(BigDecimal value, BigDecimal compareValue, String unit) {
		return formatUnit(value, compareValue, unit, (v, c) -> v.compareTo(c) >= 0, false);
	}

	public static String formatUnit(BigDecimal value, BigDecimal compareValue, String unit, BiFunction<BigDecimal, BigDecimal, Boolean> function, boolean longTail) {
		if (null == value) {
			return 0 + unit;
		}
		// For an unscaled value, the integer pattern is used only when the value itself has no
		// fraction.
		boolean intNumber = value.remainder(BigDecimal.ONE).signum() == 0;
		if (function.apply(value, compareValue)) {
			// When scaling happens, the integer check moves to the remainder of the division. So
			// 30000 over 10000 prints "3", not "3.00".
			intNumber = value.divideAndRemainder(compareValue)[1].signum() == 0;
			value = value.divide(compareValue, longTail ? 4 : 2, RoundingMode.HALF_UP);
		}
		return cn.hutool.core.util.NumberUtil.decimalFormat(intNumber ? DECIMAL_INTEGER_FORMAT : (longTail ? DECIMAL_FORMAT_NAV : DECIMAL_FORMAT_NORMAL), value) + unit;
	}

	public static Integer defaultInteger(Object val) {
		return defaultInteger(val, 0);
	}

	/**
	 * 将一个对象转成int类型
	 * @param val
	 * @return int
	 */
	public static int defaultInt(Object val, int defaultValue) {
		return defaultInteger(val, defaultValue);
	}

	/**
	 * 将一个对象转成Integer类型
	 * @param val               需要被转换的值
	 * @param defaultValue      默认值
	 * @return Integer
	 */
	public static Integer defaultInteger(Object val, Integer defaultValue) {
		// A null input becomes the text "null"; it fails both parses below and returns the
		// default.
		String str = String.valueOf(val);
		try {
			return Integer.parseInt(str);
		} catch (Throwable e) {
			if (e instanceof NumberFormatException) {
				try {
					// On a parse failure all but digits, '.' and '-' are stripped and the integer
					// part is parsed, so "-12.5" becomes -12. A string with no digits ends up with the default.
					return Integer.parseInt(new BigDecimal(str.replaceAll("[^\\d.-]", "")).setScale(0, RoundingMode.DOWN).toPlainString());
				} catch (NumberFormatException ex) {
					// Values outside int range also land here. "3000000000" parses as a
					// BigDecimal, but Integer.parseInt rejects it.
					return defaultValue;
				}
			} else {
				return defaultValue;
			}
		}
	}

	//------------------------------------------------------- Long ------------------------------------------------------

	/**
	 * 将一个对象转成Long类型
	 * @param val               需要被转换的值
	 * @return Long
	 */
	public static long defaultLong(Object val) {
		return defaultLong(val, 0L);
	}

	/**
	 * 将一个对象转成Long类型
	 * @param val               需要被转换的值
	 * @param defaultValue      默认值
	 * @return Long
	 */
	public static long defaultLong(Object val, Long defaultValue) {
		try {
			// There is no fallback parse: "1,000", "12.5" and null all return the default.
			return Long.parseLong(String.valueOf(val));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	//------------------------------------------------------ Double -----------------------------------------------------

	/**
	 * 将一个对象转成Double类型
	 * @param val               需要被转换的值
	 * @return Double
	 */
	public static double defaultDouble(Object val) {
		return defaultDouble(val, 0.0d);
	}

	/**
	 * 将一个对象转成Double类型
	 * @param val               需要被转换的值
	 * @param defaultValue      默认值
	 * @return Double
	 */
	public static double defaultDouble(Object val, double defaultValue) {
		if (null != val) {
			// A BigDecimal converts directly and a Double unboxes. Other types go through their
			// string form: Integer 5 gives 5.0.
			if (val.getClass().isAssignableFrom(BigDecimal.class)) {
				return ((BigDecimal) val).doubleValue();
			} else if (val.getClass().isAssignableFrom(double.class) || val.getClass().isAssignableFrom(Double.class)) {
				return (Double) val;
			} else {
				try {
					return Double.parseDouble(String.valueOf(val));
				} catch (NumberFormatException e) {
					// On a parse failure the value is printed to standard output and the default
					// is returned.
					System.out.println("parse error: " + val);
					return defaultValue;
				}
			}
		}
		return defaultValue;
	}


	public static BigDecimal defaultDecimal(Object val) {
		return defaultDecimal(val, BigDecimal.ZERO);
	}

	/**
	 * 将一个对象转成Decimal类型
	 * @param val               需要被转换的值
	 * @return BigDecimal
	 */
	public static BigDecimal defaultDecimal(Object val, BigDecimal defaultValue) {
		if (null == val) {
			return defaultValue;
		}
		if (val instanceof BigDecimal) {
			return (BigDecimal) val;
		} else if (val instanceof Long) {
			return new BigDecimal((Long) val);
		} else if (val instanceof Integer) {
			return new BigDecimal((Integer) val);
		} else if (val instanceof Double) {
			// valueOf uses Double.toString, so 0.1 becomes exactly 0.1.
			return BigDecimal.valueOf((Double) val);
		} else if (val instanceof Float) {
			return BigDecimal.valueOf((Float) val);
		} else {
			// Strings and all other types are parsed from their String.valueOf text.
			String s = String.valueOf(val);
			try {
				if (s.startsWith(".")) {
					s = "0" + s;
				}
				return new BigDecimal(s);
			} catch (NumberFormatException e) {
				try {
					// The same fallback as defaultInteger keeps digits, '.' and '-': "1,234.5" becomes
					// 1234.5 and "1.2.3" yields the default.
					return new BigDecimal(s.replaceAll("[^\\d.-]", ""));
				} catch (NumberFormatException e1) {
					return defaultValue;
				}
			}
		}
	}

	public static BigDecimal getSmaller(BigDecimal val, BigDecimal tar) {
		return compare(val, tar, false);
	}

	public static BigDecimal getBigger(BigDecimal val, BigDecimal tar) {
		return compare(val, tar, true);
	}

	public static BigDecimal compare(BigDecimal val, BigDecimal tar, boolean bigger) {
		if (null != val) {
			if (null != tar) {
				// Ties return tar when bigger is true and val when it is false. A null on one side
				// returns the other side; two nulls return null.
				return (((val.compareTo(tar) > 0) == bigger) ? val : tar);
			}
			return val;
		}
		return tar;
	}

	public static String formatSize(long num) {
		String[] unitArr = new String[] {"B", "K", "M", "G"};
		long maxSize = 1024;
		long temp = num;
		for (int i = 0; i < unitArr.length; i++) {
			String unit = unitArr[i];
			// Each step does integer division by 1024, so fractions are cut off. For example, 1536
			// becomes "1K" and 500 stays "500B".
			if (temp < maxSize) {
				return temp + unit;
			}
			temp /= maxSize;
			if (i == unitArr.length - 1) {
				return temp + unit;
			}
		}
		return num + unitArr[0];
	}

    /**
     * @description formatUnit <br>
     * @param value
     * @param compareValue      比较的额度
     * @param unit              单位
     * @param function 
     * @param longTail 
     * @param defaultValue
     * @return
     */
	public static String formatUnit(BigDecimal value, BigDecimal compareValue, String unit, BiFunction<BigDecimal, BigDecimal, Boolean> function, boolean longTail, String defaultValue) {
		if (null == value) {
			// A null value returns defaultValue if it is not blank, and otherwise "0" plus the
			// unit.
			return StrUtil.isNotBlank(defaultValue) ? defaultValue : (0 + unit);
		}
		// This overload never uses the integer pattern. Results always show two decimals, or four
		// with longTail.
		boolean intNumber = false;
		if (function.apply(value, compareValue)) {
			value = value.divide(compareValue, longTail ? 4 : 2, RoundingMode.HALF_UP);
		}
		return cn.hutool.core.util.NumberUtil.decimalFormat(intNumber ? DECIMAL_INTEGER_FORMAT : (longTail ? DECIMAL_FORMAT_NAV : DECIMAL_FORMAT_NORMAL), value) + unit;
	}

	public static BigDecimal fractionToDecimal(String fraction) {
		// 验证输入格式
		if (fraction == null || fraction.isEmpty() || !fraction.matches("-?\\d+/\\d+")) {
			return null;
		}

		// 分子上有负号，分母上不可能有负号
		String[] parts = fraction.split("/");
		// Digit strings past the long range make Long.parseLong throw NumberFormatException, which
		// is not caught here.
		long numerator = Long.parseLong(parts[0]);
		long denominator = Long.parseLong(parts[1]);

		// 分子为0时直接返回0
		if (numerator == 0) {
			// Checking zero first makes "0/0" return zero. A zero denominator with any other
			// numerator makes the divide below throw ArithmeticException.
			return BigDecimal.ZERO;
		}

		// The numerator keeps its sign: "-1/4" returns -0.25.
		long dividend = numerator;
		long divisor = Math.abs(denominator);
		// Two decimals with HALF_UP: "1/3" gives 0.33 and "2/3" gives 0.67.
		return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP);
	}

	public static String formatWan(BigDecimal value, boolean longTail) {
		// The always-true test means every value is divided by 10000, however small. For example,
		// 5000 gives "0.50", or "0.5000" with longTail.
		return formatUnit(value, new BigDecimal("10000"), "", (v, c) -> true, longTail, STRING_DEFAULT_DECIMAL);
	}

	public static String formatYuan(BigDecimal value) {
		// Dividing by 1 just rounds HALF_UP to two decimals: 1.005 gives "1.01". There are no
		// thousands separators.
		return formatUnit(value, new BigDecimal("1"), "", (v, c) -> true, false, STRING_DEFAULT_DECIMAL);
	}

	public static String formatWfsy(BigDecimal value) {
		// Dividing by 1 rounds HALF_UP and the result shows four decimals.
		return formatUnit(value, new BigDecimal("1"), "", (t, c) -> true, true, STRING_DEFAULT_DECIMAL);
	}

	public static String formatSy(BigDecimal value) {
		return formatUnit(value, new BigDecimal("1"), "", (t, c) -> true, false, STRING_DEFAULT_DECIMAL);
	}

	/**
	* @description halfUpValue 四舍五入
	* @param val 值
	* @param defaultVal 默认值
	* @param digit 位数
	* @return
	 */
	public static BigDecimal halfUpValue(BigDecimal val, BigDecimal defaultVal, int digit) {
		if (null == val) {
			return defaultVal;
		}
		return val.setScale(digit, RoundingMode.HALF_UP);
	}

	public static String roundFloorValueToStr(BigDecimal val, String defaultVal, int digit) {
		if (null == val) {
			return defaultVal;
		}
		// FLOOR rounds toward negative infinity: at two digits, 1.239 gives "1.23" and -1.231
		// gives "-1.24".
		return	 val.setScale(digit, RoundingMode.FLOOR).toString();
	}

	public static String roundFloorValueToPercent(BigDecimal val, boolean unit) {
		if (null == val) {
			return "--" + (unit ? "%" : "");
		}
		// Multiply by 100, then floor to two decimals: 0.123456 gives "12.34%" and -0.123456 gives
		// "-12.35%".
		return val.multiply(new BigDecimal(100)).setScale(2, RoundingMode.FLOOR).toString() + (unit ? "%" : "");
	}

	public static String halfUpValueToPercent(BigDecimal val, boolean unit) {
		if (null == val) {
			return "--" + (unit ? "%" : "");
		}
		// Multiply by 100, then round HALF_UP: 0.123456 gives "12.35%".
		return val.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toString() + (unit ? "%" : "");
	}

	public static BigDecimal ceilIngValue(BigDecimal val) {
		if (null == val) {
			return null;
		}
		// CEILING rounds toward positive infinity at four places: 1.00001 gives 1.0001.
		return	 val.setScale(4, RoundingMode.CEILING);
	}

	public static BigDecimal centsToYuan(BigDecimal value, BigDecimal defaultValue) {
		// UP rounds away from zero at two places: 12345 gives 123.45 and 0.5 gives 0.01.
		return null == value ? defaultValue : value.divide(new BigDecimal("100"), 2, RoundingMode.UP);
	}

}

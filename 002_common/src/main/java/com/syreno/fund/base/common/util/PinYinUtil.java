/*
 * Converts each CJK character in a string to its pinyin with pinyin4j, keeping every other
 * character as it is. Options choose case, initial letter only, and a space at each boundary
 * between a converted character and a following character.
 */
package com.syreno.fund.base.common.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinYinUtil {

	/**
	 * @param pHanZi           待转换的字符串
	 * @param pUpperCase       是否大写
	 * @param pOnlyFirst       是否只要首字母
	 * @param pAddSpace        是否加空格
	 * @return
	 */
	public static String getPinyin(String pHanZi, boolean pUpperCase, boolean pOnlyFirst, boolean pAddSpace) {
		if (StrUtil.isBlank(pHanZi)) {
			return "";
		}
		HanyuPinyinOutputFormat lFormart = new HanyuPinyinOutputFormat();
		if (pUpperCase) {
			lFormart.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		} else {
			lFormart.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		}

		lFormart.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// Tones are dropped and ü is written as v.
		lFormart.setVCharType(HanyuPinyinVCharType.WITH_V);

		char[] arrays = pHanZi.trim().toCharArray();
		StringBuffer sb = new StringBuffer();

		boolean isHanZi = false;
		for (int i = 0; i < arrays.length; i++) {
			char ti = arrays[i];
			// Only the range U+4E00 to U+9FA5 is converted.
			if (Character.toString(ti).matches("[\\u4E00-\\u9FA5]")) {// 匹配中文
				try {
					// For a character with several readings, the first one returned is used.
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(ti, lFormart);
					if (temp != null && temp.length > 0) {
						if (isHanZi) {
							if (pAddSpace) {
								sb.append(" ");
							}
						}
						if (pOnlyFirst) {
							sb.append(temp[0].charAt(0));
						} else {
							sb.append(temp[0]);
						}
						isHanZi = true;
					}
				} catch (Exception e) {
					// If conversion fails, the character is dropped after printing the error, and
					// the boundary flag is left unchanged.
					System.out.println("PinyinHelper.toHanyuPinyinStringArray失败（" + ti + "):" + e.getMessage());
				}
			} else {
				// A space is added only after a converted character. So "中国红123" gives "zhong guo
				// hong 123", while "1中" gives "1zhong".
				if (isHanZi) {
					if (pAddSpace) {
						sb.append(" ");
					}
				}
				sb.append(ti);
				isHanZi = false;
			}
		}

		return sb.toString();
	}
	public static void main(String[] args) {
		System.out.println(PinYinUtil.getPinyin("中国红123",false,true,false));
	}
}

/*
 * Validates 15- and 18-digit resident identity numbers and converts between the two lengths.
 * checkIdentityNo runs its checks in a fixed order and returns the title plus a message for the
 * first failure, or null when all pass. The checks cover length, character format, an optional
 * minimum age, whether the embedded birth date exists, and, for 18-digit numbers, the check
 * character computed by getValidFlag. getNewCertNo and getOldCertNo add or remove the century
 * digits and the check character.
 */
package com.syreno.fund.base.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 居民身份证号工具类
 *
 */
public class IdentityNoUtil {

    private static final Logger log = LoggerFactory.getLogger(IdentityNoUtil.class);

    // 以下为身份证验证所用的变量
    private static final int VALIDATE_FLAG[] = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    /**
     * 证件号码校验
     *
     * @param pIdentityNo
     * @param pTitle
     * @param pMinAge 最小年龄要求
     * @return 返回错误提示，如果为null表示校验通过
     */
    public static String checkIdentityNo(String pIdentityNo, String pTitle, int pMinAge) {
        if (pIdentityNo == null)
            return pTitle + "为空";
        if (pIdentityNo.length() != 15 && pIdentityNo.length() != 18)
            return pTitle + "位数不正确";
        // 包含特殊字符，比如*，-，空格等，验空包含中文
        if (!StrUtil.isCertificateNo(pIdentityNo))
            return pTitle + "格式不正确";

        // Upper-casing lets a lowercase x check character match the X produced by getValidFlag; a
        // 15-digit number is expanded so the birth year can be read at the 18-digit positions.
        pIdentityNo = pIdentityNo.toUpperCase();
        String _identityNo = pIdentityNo.length() == 15 ? getNewCertNo(pIdentityNo) : pIdentityNo;

        if (pMinAge > 0) {
            boolean lIsOverAge = true;
            Date now;
            String _now;
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
            String year = _identityNo.substring(6, 10);
            String month = _identityNo.substring(10, 12);
            String day = _identityNo.substring(12, 14);
            now = new Date();
            _now = df.format(now);
            String _year = _now.substring(0, 4);
            String _month = _now.substring(4, 6);
            String _day = _now.substring(6, 8);
            // Age is compared by year, then month, then day, so it counts as reached on the
            // birthday itself: with a minimum of 18 and the 18th birthday tomorrow, minusYear is
            // 18, minusMonth 0 and minusDay -1, so the check fails.
            int minusYear = Integer.parseInt(_year) - Integer.parseInt(year);
            if (minusYear < pMinAge) {
                lIsOverAge = false;
            } else if (minusYear == pMinAge) {
                int minusMonth = Integer.parseInt(_month) - Integer.parseInt(month);
                if (minusMonth < 0) {
                    lIsOverAge = false;
                } else if (minusMonth == 0) {
                    int minusDay = Integer.parseInt(_day) - Integer.parseInt(day);
                    if (minusDay < 0) {
                        lIsOverAge = false;
                    }
                }
            }
            if (!lIsOverAge) {
                return pTitle + "年龄未满" + pMinAge + "岁";
            }
        }

        // The birth-date check runs on the uppercased original number, which checkIdentityBirthday
        // reads in either length.
        boolean isOk = checkIdentityBirthday(pIdentityNo);
        if (!isOk) {
            return pTitle + "号码有误";
        }

        if (pIdentityNo.length() == 18) {
            String s = pIdentityNo.substring(0, 17);
            String validChar = getValidFlag(s);
            // Index 17 is the last position, so lastIndexOf returns 17 only when the final
            // character equals the computed check character.
            if (pIdentityNo.lastIndexOf(validChar) != 17) {
                return pTitle + "号码有误";
            }
        }
        return null;
    }

    /**
     * 校验身份证内的生日是否存在
     *
     * @param identityNo
     *            身份证号
     * @return true 表示合法，false 表示非法
     */
    private static boolean checkIdentityBirthday(String identityNo) {

        String birthday;

        // 长度不对
        if (identityNo.length() != 15 && identityNo.length() != 18) {
            return false;
        }

        if (identityNo.length() == 15) {
            // The six-digit yyMMdd of a 15-digit number is taken to be in the 1900s.
            birthday = "19" + identityNo.substring(6, 12);
        } else {
            birthday = identityNo.substring(6, 14);
        }

        int year = Integer.parseInt(birthday.substring(0, 4));
        int month = Integer.parseInt(birthday.substring(4, 6));
        int day = Integer.parseInt(birthday.substring(6, 8));

        // 月份错误
        if (month > 12) {
            return false;
        }

        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);

        // getActualMaximum accounts for month length and leap years, so a day of 30 in February is
        // rejected.
        return day <= c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 15位身份证转换成18位
     *
     * @param oldNo
     *            oldNo旧身份证
     * @return
     */
    public static String getNewCertNo(String oldNo) {
        String newid = "";
        if (oldNo.length() != 15)
            ;
        String s1 = oldNo.substring(0, 6);
        String s5 = oldNo.substring(6, 15);
        // The century 19 is inserted after the first six digits, and the check character for the
        // resulting 17 digits is appended, giving 18 characters.
        newid = s1 + "19" + s5 + getValidFlag(s1 + "19" + s5);
        return newid;
    }

    /**
     * 计算身份证的最后一位验证码
     *
     * @param certNo
     *            身份证前17位数
     * @return 18位身份证的最后一位验证码
     */
    public static String getValidFlag(String certNo) {

        // 将身份证的每位和对应位的加权因子相乘之后，再得到和值
        int nflag = 0;
        int length = certNo.length();
        int n[] = new int[length];
        // The input must be at most 17 characters, all digits, since each one is parsed and
        // multiplied by one of the 17 weights.
        for (int i = 0; i < length; i++) {
            n[i] = Integer.parseInt(certNo.substring(i, i + 1));
            nflag += n[i] * IdentityNoUtil.VALIDATE_FLAG[i];
        }

        // 获取校验码
        String tflag;
        int rflag = nflag % 11;
        // The branches amount to (12 - r) mod 11 with 10 written as X: r 0 gives 1, r 1 gives 0, r
        // 2 gives X, and r 5 gives 7.
        if (rflag == 0) {
            tflag = "1";
        } else if (rflag == 1) {
            tflag = "0";
        } else if (rflag == 2) {
            tflag = "X";
        } else {
            tflag = String.valueOf(12 - rflag);
        }
        return tflag;
    }

    /**
     * 将18位身份证转换成15位
     *
     * @param newNo
     *            newNo
     * @return
     */
    public static String getOldCertNo(String newNo) {
        String oldid = "";
        // Drops the century at positions 6-7 and the check character at 17, so the input needs at
        // least 17 characters.
        String s1 = newNo.substring(0, 6);
        String s2 = newNo.substring(8, 17);
        oldid = s1 + s2;
        return oldid;
    }


    public static void main(String[] args) {
    }
}

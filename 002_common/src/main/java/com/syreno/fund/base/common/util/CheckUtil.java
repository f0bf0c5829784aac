/*
 * Validates form input strings and turns failures into Chinese error messages. The regex, length
 * and date checks return booleans, and most of them let null or empty input pass. checkByType
 * takes the check-type code, field title and numeric limit from a CheckItem and CheckInfo and runs
 * the matching check, returning a message or null when the value passes. A CodeCheckInfo is routed
 * instead to checkCodeByType, which looks the value up in a code list. checkList strips empty
 * strings from a list in place.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.collection.CollectionUtil;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.code.CheckTypeEnum;
import com.syreno.fund.base.common.basic.model.check.CheckInfo;
import com.syreno.fund.base.common.basic.model.check.CheckItem;
import com.syreno.fund.base.common.basic.model.check.CodeCheckInfo;
import com.syreno.fund.base.common.convert.DateConvert;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckUtil {
    private static final Logger log = LoggerFactory.getLogger(CheckUtil.class);
    public static String PTN_MAIL_CODE="^\\d{6}$";	//邮政编码
    public static String PTN_BANK_CARD="^\\d{10,25}$";	//银行卡
    /**
     * Accepts only real calendar days in yyyyMMdd form with year 0000 excluded. Days 01-28 are
     * allowed in every month, 29 and 30 in every month but February, and 31 only in 31-day months.
     * February 29 needs a year divisible by 4, and a year ending in 00 must be divisible by 400.
     */
    public static String PTN_YYYYMMDD_8="^((?!0000)[0-9]{4}((0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-8])|(0[13-9]|1[0-2])(29|30)|(0[13578]|1[02])31)|([0-9]{2}(0[48]|[2468][048]|[13579][26])|(0[48]|[2468][048]|[13579][26])00)0229)$";			//YYYYMMDD
    /**
     * Same calendar rule as PTN_YYYYMMDD_8, with hyphens between year, month and day.
     */
    public static String PTN_YYYYMMDD_10="^((?!0000)[0-9]{4}-((0[1-9]|1[0-2])-(0[1-9]|1[0-9]|2[0-8])|(0[13-9]|1[0-2])-(29|30)|(0[13578]|1[02])-31)|([0-9]{2}(0[48]|[2468][048]|[13579][26])|(0[48]|[2468][048]|[13579][26])00)-02-29)$";			//YYYY-MM-DD
    public static String PTN_MOBILE="^1[3|4|5|6|7|8|9]\\d{9}$";	//手机号码
    public static String PTN_EMAIL="^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";	//邮箱
    public static String PTN_ORG_REG_NO="^[a-zA-Z0-9]{6,30}$"; //组织机构注册号
    public static String PTN_EN_CODE="^[a-zA-Z0-9\\-_]+$"; //英文编码（字母、数字、-、_）
    public static String PTN_NUMBER="^[0-9]+$"; //纯数字
    public static String PTN_ZERO="^[0]+$"; //纯0
    public static String PTN_DECIMAL="^[0-9\\.]+$"; //数字和小数点
    public static String PTN_PHONE="^[0-9\\-\\(\\)]+$"; //固话（地区编码-电话号码(分机)）
    /**
     * Has no anchors, but checkReg uses Pattern.matches, which must match the whole input, so the
     * effect is the same as an anchored pattern.
     */
    public static String PTN_ORG_CODE="[a-zA-Z0-9]{8}-[a-zA-Z0-9]"; //组织机构代码
    /**
     * The alternation gives exactly 15 or exactly 20 digits.
     */
    public static String PTN_TAX_CODE="^\\d{15}$|^\\d{20}$"; //税务登记号长度要么是15位 ,要么是20位
    public static String PTN_SEND_CODE="^[a-zA-Z0-9]{1,12}$"; //发文编号
    public static String PTN_PERSON_REG_NO="^[a-zA-Z0-9]{6,18}$";	//身份证、护照和港澳台身份证
    public static String PTN_PERSON_NAME="^[\\u4E00-\\u9FA5]{2,6}$";	//中文姓名
    /**
     * Used with Matcher.find, so one Chinese character anywhere in the value is enough to match.
     */
    public static String PTN_CHINESE="[\u4e00-\u9fa5]";     //中文
    /**
     * Selectors for checkValidDate: START_DAY rejects days after today, END_DAY rejects days
     * before today.
     */
    public final static int CHECK_TYPE_START_DAY=1;
    public final static int CHECK_TYPE_END_DAY=2;
    /**
     * Empty input counts as valid, so only a non-empty value can fail. A missing pattern rejects
     * any non-empty value. The pattern is compiled again on each call.
     */
    public static boolean checkReg(String checkPtn, String inputStr){
        if(inputStr==null || inputStr.length()==0) return true;
        if(checkPtn==null || checkPtn.length()==0) return false;
        String lTmpPtn=checkPtn;
        if(!Pattern.matches(lTmpPtn,inputStr)){
            return false;
        }
        return true;
    }
    /**
     * 长度检查
     */
    public static boolean checkLen(String inputStr,int minLen,int maxLen){
        if(inputStr==null || inputStr.length()==0){
            return true;
        }
        if(inputStr.length()<minLen){
            return false;
        }
        if(inputStr.length()>maxLen){
            return false;
        }
        return true;
    }
    /**
     * 最大长度检查
     */
    public static boolean checkMaxLen(String inputStr,int maxLen){
        if(inputStr==null || inputStr.length()==0){
            return true;
        }
        if(inputStr.length()>maxLen){
            return false;
        }
        return true;
    }
    /*
        效验中文字符长度
     */
    public static boolean checkMaxCharLen(String inputStr,int maxLen){
        if(inputStr==null || inputStr.length()==0){
            return true;
        }
        if(StrUtil.getCharLen(inputStr)>maxLen){
            return false;
        }
        return true;
    }
    /**
     * 最小长度检查
     */
    public static boolean checkMinLen(String inputStr,int minLen){
        if(inputStr==null || inputStr.length()==0){
            return true;
        }
        if(inputStr.length()<minLen){
            return false;
        }
        return true;
    }
    /**
     * 日期检查
     */
    public static boolean checkValidDate(String inputStr,int checkType){
        // Empty input passes before the format is checked.
        if(inputStr==null || inputStr.length()==0){
            return true;
        }
        // The value has to be a valid yyyyMMdd day before it is compared with today.
        if(!checkReg(PTN_YYYYMMDD_8, inputStr)){
            return false;
        }
        Date today = new Date();
        //当前日期
        String lDateStr = DateConvert.date2Str(today,"yyyyMMdd");
        // Because both strings are eight fixed-width digits, string order equals date order. Today
        // itself passes for either type. Any other checkType only checks the format.
        switch(checkType){
            case CHECK_TYPE_START_DAY:
                if(inputStr.compareTo(lDateStr)>0) return false;
                break;
            case CHECK_TYPE_END_DAY:
                if(inputStr.compareTo(lDateStr)<0) return false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 出生日期检查
     */
    public static boolean checkBirthday(String inputStr) {
        // Unlike checkValidDate, null or empty input fails here. The digits are not matched
        // against the date pattern: only the length of 8 and the string comparison with today
        // decide.
        if (inputStr == null || inputStr.length() != 8) {
            return false;
        }
        String today = DateConvert.date2Str(new Date(),"yyyyMMdd");
        if (inputStr.compareTo(today) > 0) {
            return false;
        }
        return true;
    }
    /**
     * 根据不同类型检查
     */
    public static String checkByType(CheckItem checkItem,CheckInfo checkInfo,String checkVal){
        // Returns null, meaning no error, when either descriptor is missing.
        if(checkItem==null||checkInfo==null) return null;
        if(checkInfo instanceof CodeCheckInfo){
            List<TypeApi<String>> codeList=((CodeCheckInfo)checkInfo).getCodeList();
            return checkCodeByType(checkInfo.getCheckType(),checkItem.getTitle(),checkVal,codeList);
        }else{
            return checkByType(checkInfo.getCheckType(),checkItem.getTitle(),checkVal,checkInfo.getCheckLimit());
        }
    }
    /**
     * Runs the check named by checkType and returns the first failing message, or null if it
     * passes. checkLimit is the length or value bound and is ignored by pattern checks. For
     * example, MAX_LEN with limit 5 and value "abcdef" gives "<title>长度不能超过5".
     */
    public static String checkByType(String checkType,String checkTitle,String checkVal,int checkLimit){
        // A blank value is reported only under NOT_NULL. Every other type lets a blank value pass,
        // so a format check never sees it.
        if(StrUtil.isBlank(checkVal)){
            if(CheckTypeEnum.NOT_NULL.getCode().equals(checkType)){
                return String.format("%s不能为空",checkTitle);
            }
            return null;
        }
        if(CheckTypeEnum.MAX_LEN.getCode().equals(checkType)){
            if(!CheckUtil.checkMaxLen(checkVal,checkLimit)){
                return String.format("%s长度不能超过%d",checkTitle,checkLimit);
            }
        }
        if(CheckTypeEnum.MAX_CHAR_LEN.getCode().equals(checkType)){
            if(!CheckUtil.checkMaxCharLen(checkVal,checkLimit)){
                return String.format("%s长度超过限制",checkTitle);
            }
        }
        if(CheckTypeEnum.MIN_LEN.getCode().equals(checkType)){
            if(!CheckUtil.checkMinLen(checkVal,checkLimit)){
                return String.format("%s长度不能少于%d",checkTitle,checkLimit);
            }
        }
        if(CheckTypeEnum.MIN_VAL.getCode().equals(checkType)){
            // A value that is not numeric returns a format message. The limit is an int, so a value
            // of 9.5 passes a limit of 9 for MIN_VAL but fails it for MAX_VAL.
            try{
                if(Double.parseDouble(checkVal)<checkLimit){
                    return String.format("%s不能小于%d",checkTitle,checkLimit);
                }
            }catch(NumberFormatException e){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.MAX_VAL.getCode().equals(checkType)){
            try{
                if(Double.parseDouble(checkVal)>checkLimit){
                    return String.format("%s不能大于%d",checkTitle,checkLimit);
                }
            }catch(NumberFormatException e){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.EN_CODE.getCode().equals(checkType)){
            if(!CheckUtil.checkReg(PTN_EN_CODE,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.EN_NAME_DESC.getCode().equals(checkType)){//英文名、描述不能中文
            // Rejects any value that contains at least one Chinese character, wherever it appears.
            if(Pattern.compile(PTN_CHINESE).matcher(checkVal).find()){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.ID_CODE.getCode().equals(checkType)){
            // Returns the delegate's result directly, with checkLimit passed through, so no later
            // branch is reached for this type.
            return IdentityNoUtil.checkIdentityNo(checkVal,checkTitle ,checkLimit);
        }
        if(CheckTypeEnum.NUMBER.getCode().equals(checkType)){
            if(!checkReg(PTN_NUMBER,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        // The pattern allows any mix of digits and dots, so "1.2.3" passes while "-1" fails.
        if(CheckTypeEnum.DECIMAL.getCode().equals(checkType)){
            if(!checkReg(PTN_DECIMAL,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.PHONE.getCode().equals(checkType)){
            if(!CheckUtil.checkReg(PTN_PHONE,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.EMAIL.getCode().equals(checkType)){
            if(!CheckUtil.checkReg(PTN_EMAIL,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.DATE8.getCode().equals(checkType)){
            if(!CheckUtil.checkReg(PTN_YYYYMMDD_8,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        if(CheckTypeEnum.DATE10.getCode().equals(checkType)){
            if(!CheckUtil.checkReg(PTN_YYYYMMDD_10,checkVal)){
                return String.format("%s的格式不正确",checkTitle);
            }
        }
        return null;
    }
    /**
     * Same blank handling as checkByType. CODE_VALID matches the value against the codes in
     * codeList, and NAME_VALID matches it against the names. A failure message includes the
     * rejected value in brackets.
     */
    public static String checkCodeByType(String checkType,String checkTitle,String checkVal,List<TypeApi<String>> codeList){
        if(StrUtil.isBlank(checkVal)){
            if(CheckTypeEnum.NOT_NULL.getCode().equals(checkType)){
                return String.format("%s不能为空",checkTitle);
            }
            return null;
        }
        if(CheckTypeEnum.CODE_VALID.getCode().equals(checkType)){
            if(!TypeApiUtil.containsCode(codeList,checkVal)){
                return String.format("%s有误[%s]",checkTitle,checkVal);
            }
        }
        if(CheckTypeEnum.NAME_VALID.getCode().equals(checkType)){
            if(!TypeApiUtil.containsName(codeList,checkVal)){
                return String.format("%s有误[%s]",checkTitle,checkVal);
            }
        }
        return null;
    }
    /**
     * 校验List类空值
     */
    public static Collection checkList(List list){
        if(CollectionUtil.isNotEmpty(list)){
            Iterator<String> it = list.iterator();
            while (it.hasNext()){
                String str = it.next();
                if("".equals(str)){
                    it.remove();
                }
            }
        }
        return list;
    }
    public static void main(String[] args){
    }
}

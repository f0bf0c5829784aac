/*
 * Bean Validation check that a non-empty string's length, counted as GBK-encoded bytes, lies
 * within the min and max of the StringSize annotation. initialize copies the bounds and message
 * once, and isValid then measures with getLength, which falls back to getCharLen if the GBK
 * charset is unavailable. Null and empty strings pass, and a bound below zero turns off that side
 * of the check.
 */
package com.syreno.fund.base.common.base.custvalid;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringSizeValid implements ConstraintValidator<StringSize, String> {

    private static final Logger log = LoggerFactory.getLogger(StringSizeValid.class);

    private int min;
    private int max;
    private String message;


    @Override
    public void initialize(StringSize constraintAnnotation) {
        ConstraintValidator.super.initialize(constraintAnnotation);
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        message = constraintAnnotation.message();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if(null!=value && !value.isEmpty()){
            boolean customMessage = null != message && !message.isEmpty();
            if(customMessage){
                // With a custom message the default violation is suppressed, so only the one
                // carrying the measured length is reported.
                context.disableDefaultConstraintViolation();
            }


            int length = getLength(value);
            log.debug("value={},length={},min={},max={}",value,length,min,max);
            // For example, with min=2 and max=4, "abcde" measures 5 bytes, so the max branch fails
            // with message+"的长度为5>(要求)4".
            if (min > -1  && length < min){
                if(customMessage){
                    context.buildConstraintViolationWithTemplate(message+"的长度为"+length+"<(要求)"+min).addConstraintViolation();
                }
                return false;
            }else if(max > -1 && length > max){
                if(customMessage){
                    context.buildConstraintViolationWithTemplate(message+"的长度为"+length+">(要求)"+max).addConstraintViolation();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Counts two for each character in the regex range and one for any other, so "ab" plus one
     * in-range character gives 4.
     */
    private int getCharLen(String pStr) {
        if (pStr == null || pStr.length() == 0)
            return 0;
        String mathcs = "[\u0391-\uffe5]";// 正则表达式
        int count = 0;
        int i = 0;
        String temp; //将每位截取出来，进行判断

        for (i = 0; i < pStr.length(); i++) { //循环判断，很简单
            temp = pStr.substring(i, i + 1);
            if (temp.matches(mathcs)) {
                count += 2;
            } else {
                count++;
            }
        }
        return count;
    }

    public int getLength(String value) {
        try {
            return value.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            log.error("getLength error",e);
            return getCharLen(value);
        }
    }
}

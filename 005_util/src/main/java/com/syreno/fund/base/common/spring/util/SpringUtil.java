/*
 * Static helpers that classify the active Spring profile, pick a base URL from it, and turn
 * exceptions into Result objects. Each Environment overload reads spring.profiles.active and
 * passes it to the matching String overload. The String overloads check whether the name is in one
 * of two fixed name lists. The class holds no mutable state, and its constructor throws, so it
 * cannot be instantiated.
 */
package com.syreno.fund.base.common.spring.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.response.Result;
import com.syreno.fund.base.common.util.StrUtil;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.validation.BindException;
import org.springframework.validation.ObjectError;

/**
 * spring util
 *
 * @see SpringWebUtil
 */
public class SpringUtil {

    private static final Logger log = LoggerFactory.getLogger(SpringUtil.class);

    /**
     * Throws instead of only being private, so even a reflective attempt to construct the class
     * fails.
     */
    private SpringUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }


    /**
     * Profile names treated as production; matching is exact and case-sensitive, so "PRD" does not
     * count as production.
     */
    private static final List<String> PRD_STRING_LIST = Arrays.asList("prod", "prd");

    private static final List<String> UAT_STRING_LIST = Arrays.asList("pre", "uat");


    /**
     * is not prd
     */
    public static boolean isNotPrd(final Environment env) {
        return isNotPrd(env.getProperty("spring.profiles.active"));
    }

    /**
     * is not prd
     */
    public static boolean isNotPrd(final String profile) {
        // A null profile is in neither list, so an unset property counts as neither production nor
        // uat.
        return !PRD_STRING_LIST.contains(profile);
    }


    /**
     * is not uat
     */
    public static boolean isNotUat(final Environment env) {
        return isNotUat(env.getProperty("spring.profiles.active"));
    }

    /**
     * is not uat
     */
    public static boolean isNotUat(final String profile) {
        return !UAT_STRING_LIST.contains(profile);
    }


    /**
     * is not prd or uat
     */
    public static boolean isNotPrdOrUat(final Environment env) {
        final String profile = env.getProperty("spring.profiles.active");
        // True only when the profile is in neither list; for example, "sit" gives true and "pre"
        // gives false.
        return isNotPrd(profile) && isNotUat(profile);
    }

    /**
     * is not prd or uat
     */
    public static boolean isNotPrdOrUat(final String profile) {
        return isNotPrd(profile) && isNotUat(profile);
    }

    /**
     * transfer to result
     */
    public static Result toResult(final BindException e) {
        final List<ObjectError> allErrors = e.getBindingResult().getAllErrors();
        // Uses the default message of the first binding error, or the exception message when the
        // binding result holds no errors; the code is always the validation code.
        return new Result(
                ExceptionType.REQUEST_PARAM_VALIDATION.getCode(),
                allErrors.isEmpty() ? e.getMessage() : allErrors.get(0).getDefaultMessage()
        );
    }

    /**
     * transfer to result
     */
    public static Result toResult(final Exception e) {
        return new Result(ExceptionType.SERVER_ERROR.getCode(), ExceptionType.SERVER_ERROR.getName());
    }

    /**
     * http web base url
     */
    public static String getUrlPrefix(final Environment env) {
        // Matched on the raw profile; the alternate names that the prd and uat checks accept
        // map to the same urls.
        return switch (StrUtil.defaultIfBlank(env.getProperty("spring.profiles.active"))) {
            case "prd", "prod" -> "https://www.portal.example/";
            case "uat", "pre" -> "https://staging.alt-portal.example/";
            case "sit" -> "http://test.portal.example/";
            default -> "http://localhost:9000/";
        };
    }


}

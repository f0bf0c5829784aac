/*
 * Resolves which ownerNet values a caller may use by checking the requested values against the
 * list the caller owns. The single-value and list forms each pass into one core overload. The
 * wrappers differ only in the error type they pass and, for the list form, whether
 * MerchantType.ownerNetList() is used as a fallback. A non-null error type makes an empty result
 * throw BusinessException with that type, while the request* variants pass null and get an empty
 * string or list back instead. When the owned list is empty, each core overload returns the
 * caller's own request, or a fallback list, without checking it.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.account.MerchantType;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PowerUtil implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(PowerUtil.class);

    /**
     * Throws so the class cannot be instantiated; every member is static.
     */
    private PowerUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 获取归属网点号
     * <p><em>期望网点存在于集合中则返回期望网点号，否则抛出异常 </em></p>
     *
     * @param ownerNetList  待检查集合
     * @param expectOwnerNet 期望检查的网点号
     * @return 期望网点号或归属网点号
     * @see #getOwnerNet(List, String, TypeApi)
     */
    public static String getOwnerNet(List<String> ownerNetList, String expectOwnerNet) throws BaseException {
        // Empty or unmatched results throw AUTHORITY_OWNER_NET_IS_BLANK instead of returning an empty
        // string.
        return getOwnerNet(ownerNetList, expectOwnerNet, ExceptionType.AUTHORITY_OWNER_NET_IS_BLANK);
    }

    /**
     * Same lookup as getOwnerNet but with no error type, so an unmatched or blank result comes
     * back as an empty string rather than an exception.
     */
    public static String requestOwnerNet(List<String> ownerNetList, String expectOwnerNet) {
        return getOwnerNet(ownerNetList, expectOwnerNet, null);
    }

    /**
     * 获取归属网点号
     * <p><em>期望网点存在于集合中则返回期望网点号，否则抛出异常或返回默认值 </em></p>
     *
     * @param ownerNetList  待检查集合
     * @param expectOwnerNet 期望检查的网点号
     * @return 期望网点号或归属网点号
     * @see #getOwnerNetList(List, List, TypeApi)
     */
    public static String getOwnerNet(List<String> ownerNetList, String expectOwnerNet, TypeApi<Integer> type) throws BaseException {
        // With nothing to check against, the requested value is returned as given, even null or
        // blank, and no exception is raised even when type is set.
        if (CollUtil.isEmpty(ownerNetList)) {
            return expectOwnerNet;
        }
        String r;
        // A blank request against exactly one owned value picks that value; e.g. owned [N1] with
        // request " " gives N1, while owned [N1, N2] with a blank request falls to contains and
        // ends as an empty string after the normalization below.
        if (ownerNetList.size() == 1 && (null == expectOwnerNet || expectOwnerNet.trim().isEmpty())) {
            r = CollUtil.getFirst(ownerNetList);
        } else {
            r = ownerNetList.contains(expectOwnerNet) ? expectOwnerNet : null;
        }
        // Null and whitespace-only results are normalized to an empty string, so the check below
        // and the callers see a single empty form.
        r = null != r && !r.trim().isEmpty() ? r : "";

        // Only a non-null type turns the empty result into a BusinessException; with null, the
        // empty string is returned.
        if (r.trim().isEmpty() && null != type) {
            throw new BusinessException(type);
        }

        return r;
    }

    /**
     * 获取归属网点号集合
     * <p><em>如果期望网点号集合为空则返回全量网点号集合，否则检查期望网点号集合中是否存在于全量集合中，不存在则抛出异常 </em></p>
     *
     * @param ownerNetList       全量集合
     * @param expectOwnerNetList 期望检查的网点号集合
     * @return 期望检查的网点号集合
     * @see #getOwnerNetList(List, List, TypeApi)
     */
    public static List<String> getOwnerNetList(List<String> ownerNetList, List<String> expectOwnerNetList) throws BaseException {
        return getOwnerNetList(ownerNetList, expectOwnerNetList, ExceptionType.AUTHORITY_OWNER_NET_IS_BLANK);
    }

    /**
     * 获取归属网点号集合
     * <p><em>如果期望网点号为空则返回全量网点号集合，否则检查期望网点号中是否存在于全量集合中，不存在则抛出异常 </em></p>
     *
     * @param ownerNetList   全量集合
     * @param expectOwnerNet 期望检查的网点号
     * @return 期望检查的网点号集合
     * @see #getOwnerNetList(List, List, TypeApi)
     */
    public static List<String> getOwnerNetList(List<String> ownerNetList, String expectOwnerNet) throws BaseException {
        // A blank single value becomes null so it is treated as no request, which grants the whole
        // owned list.
        return getOwnerNetList(ownerNetList, null != expectOwnerNet && !expectOwnerNet.trim().isEmpty() ? CollUtil.toList(expectOwnerNet) : null, ExceptionType.AUTHORITY_OWNER_NET_IS_BLANK);
    }

    /**
     * Passes no error type and no fallback, so an unmatched request yields an empty list instead
     * of an exception.
     */
    public static List<String> requestOwnerNetList(List<String> ownerNetList, List<String> expectOwnerNetList) {
        return getOwnerNetList(ownerNetList, expectOwnerNetList, null, false);
    }

    public static List<String> requestOwnerNetList(List<String> ownerNetList, List<String> expectOwnerNetList, boolean defaultWhenEmpty) {
        return getOwnerNetList(ownerNetList, expectOwnerNetList, null, defaultWhenEmpty);
    }

    /**
     * 获取归属网点号集合
     * <p><em>如果期望网点号集合为空则返回全量网点号集合，否则检查期望网点号集合中是否存在于全量集合中，没有归属则抛出异常或返回默认值 </em></p>
     *
     * @param ownerNetList       全量集合
     * @param expectOwnerNetList 期望检查的网点号集合
     * @return 期望检查的网点号集合
     */
    public static List<String> getOwnerNetList(List<String> ownerNetList, List<String> expectOwnerNetList, TypeApi<Integer> type) throws BaseException {
        // Null and blank entries are dropped first, so a request holding only blanks counts as
        // empty, and a null request becomes an empty list.
        expectOwnerNetList = CollUtil.defaultIfEmpty(expectOwnerNetList, new ArrayList<>()).stream().filter(t -> null != t && !t.trim().isEmpty()).collect(Collectors.toList());
        if (CollUtil.isEmpty(ownerNetList)) {
            // With no owned list, the cleaned request is returned unfiltered, or an empty list,
            // and type is never thrown.
            return CollUtil.defaultIfEmpty(expectOwnerNetList, new ArrayList<>());
        }
        List<String> l;
        if (CollUtil.isEmpty(expectOwnerNetList) && CollUtil.isNotEmpty(ownerNetList)) {
            // An empty request grants the whole owned list; this is the caller's own list
            // instance, not a copy, so changing the result changes the argument.
            l = ownerNetList;
        } else {
            // Keeps the requested values that are owned, in request order and with duplicates;
            // e.g. owned [A, B] and request [B, C, ""] gives [B].
            l = CollUtil.defaultIfEmpty(expectOwnerNetList, new ArrayList<>()).stream().filter(ownerNetList::contains).collect(Collectors.toList());
        }

        if (CollUtil.isEmpty(l) && null != type) {
            throw new BusinessException(type);
        }

        return l;
    }

    /**
     * 获取归属网点号集合
     * <p><em>如果期望网点号集合为空则返回全量网点号集合，否则检查期望网点号集合中是否存在于全量集合中，没有归属则抛出异常或返回默认值 </em></p>
     *
     * @param ownerNetList       全量集合
     * @param expectOwnerNetList 期望检查的网点号集合
     * @return 期望检查的网点号集合
     */
    public static List<String> getOwnerNetList(List<String> ownerNetList, List<String> expectOwnerNetList, TypeApi<Integer> type, boolean defaultWhenEmpty) throws BaseException {
        expectOwnerNetList = CollUtil.defaultIfEmpty(expectOwnerNetList, new ArrayList<>()).stream().filter(t -> null != t && !t.trim().isEmpty()).collect(Collectors.toList());
        if (CollUtil.isEmpty(ownerNetList)) {
            // With defaultWhenEmpty, the result of MerchantType.ownerNetList() replaces an empty
            // cleaned request; otherwise an empty list does.
            return CollUtil.defaultIfEmpty(expectOwnerNetList, defaultWhenEmpty ? MerchantType.ownerNetList() : new ArrayList<>());
        }
        List<String> l;
        if (CollUtil.isEmpty(expectOwnerNetList) && CollUtil.isNotEmpty(ownerNetList)) {
            l = ownerNetList;
        } else {
            l = CollUtil.defaultIfEmpty(expectOwnerNetList, new ArrayList<>()).stream().filter(ownerNetList::contains).collect(Collectors.toList());
        }

        // The fallback runs before the type check, so with defaultWhenEmpty an exception is raised
        // only if MerchantType.ownerNetList() is itself empty.
        if (defaultWhenEmpty && CollUtil.isEmpty(l)) {
            l = MerchantType.ownerNetList();
        }

        if (CollUtil.isEmpty(l) && null != type) {
            throw new BusinessException(type);
        }

        return l;
    }
}

/*
 * Lets a type constant with code type L stand for a group of key-bearing constants supplied by
 * getSubList, and answers membership and projection questions about that group. Each method
 * fetches the sub-list and throws BusinessException with NOT_HAVE_ANY_ENUM when it is null or
 * empty, then streams it. codeInList and keyInList test for a matching code or key with
 * Objects.equals, while getCodeList and getKeyList map each element in list order.
 */
package com.syreno.fund.base.common.basic.api.frame;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * @param <C>
 * @param <E>
 * @ClassName TypeKeyListableApi
 * @Description 具有code|name属性的类型列表
 */
public interface TypeKeyListableApi<L, C, K, E extends TypeKeyApi<C, K>>
        extends TypeApi<L> {

    List<E> getSubList();

    default boolean codeInList(final C code) {
        List<E> list = getSubList();

        // A null or empty group is treated as an error, not as a false result.
        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .anyMatch(t -> Objects.equals(t.getCode(), code));
    }

    default boolean keyInList(final K key) {
        List<E> list = getSubList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .anyMatch(t -> Objects.equals(t.getKey(), key));
    }

    default List<C> getCodeList() {
        List<E> list = getSubList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .map(t -> t.getCode())
                .collect(Collectors.toList());
    }

    default List<K> getKeyList() {
        List<E> list = getSubList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .map(t -> t.getKey())
                .collect(Collectors.toList());
    }

}

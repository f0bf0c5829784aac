/*
 * Extends the code/name enum lookups with a third attribute, a key. typeKeyList reads the enum
 * constants the same way typeList does, and getByKey and hasKey search that list. They throw
 * BusinessException when it is empty, and getByKey falls back to getDefault when nothing matches.
 * The conversions chain through these: keyToName and keyToCode go through getByKey, and codeToKey
 * goes through getByCode.
 */
package com.syreno.fund.base.common.basic.api.frame;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @param <C>
 * @param <K>
 * @ClassName TypeKeyApi
 */
public interface TypeKeyApi<C, K> extends TypeApi<C> {

    default K getKey() {
        return null;
    }

    default List<TypeKeyApi<C, K>> typeKeyList() {
        return Arrays.stream((TypeKeyApi<C, K>[]) getClass().getEnumConstants())
                .collect(Collectors.toList());
    }

    /**
     * 默认
     *
     * @return
     */
    @Override
    default TypeKeyApi<C, K> getDefault() {
        return null;
    }

    /**
     * For example, an unknown key with getDefault not overridden yields null, so keyToName gives
     * "" and keyToCode gives null.
     */
    default TypeKeyApi<C, K> getByKey(final K key) {
        List<TypeKeyApi<C, K>> list = typeKeyList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .filter(t -> Objects.equals(t.getKey(), key))
                .findFirst()
                .orElseGet(this::getDefault);
    }

    default boolean hasKey(final K key) {
        List<TypeKeyApi<C, K>> list = typeKeyList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .anyMatch(t -> Objects.equals(t.getKey(), key));
    }

    default String keyToName(final K key) {
        return Optional.ofNullable(getByKey(key))
                .map(TypeKeyApi::getName)
                .orElse("");
    }

    default C keyToCode(final K key) {
        return Optional.ofNullable(getByKey(key))
                .map(TypeKeyApi::getCode)
                .orElse(null);
    }

    default K codeToKey(final C code) {
        // The cast holds because getByCode returns either one of this enum's constants or
        // getDefault, which this interface narrows to TypeKeyApi.
        return Optional.ofNullable((TypeKeyApi<C, K>) getByCode(code))
                .map(TypeKeyApi::getKey)
                .orElse(null);
    }
}

/*
 * Default methods that let an enum act as a code/name lookup table. typeList reads the
 * implementing class's enum constants, and every lookup, presence check and conversion streams
 * that list, throwing BusinessException with NOT_HAVE_ANY_ENUM if it is empty. Lookups return the
 * first match or fall back to getDefault, which is null unless overridden. codeToName and
 * nameToCode then map a null result to "" and null.
 */
package com.syreno.fund.base.common.basic.api.frame;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @param <C>
 * @ClassName TypeApi
 * @Description 具有code|name属性的枚举
 */
public interface TypeApi<C> {

    default C getCode() {
        return null;
    }

    default String getName() {
        return null;
    }

    /**
     * getEnumConstants is called on the runtime class, so this needs the implementer to be an enum
     * whose constants have no bodies of their own.
     */
    default List<TypeApi<C>> typeList() {
        return Arrays.stream((TypeApi<C>[]) getClass().getEnumConstants())
                .collect(Collectors.toList());
    }

    /**
     * Builds one OptionItem per constant, in declaration order.
     */
    default List<OptionItem<C>> optionItemList() {
        return typeList()
                .stream()
                .map(t -> new OptionItem<C>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * 默认
     *
     * @return
     */
    default TypeApi<C> getDefault() {
        return null;
    }

    default TypeApi<C> getByCode(final C code) {
        List<TypeApi<C>> list = typeList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .filter(t -> {
                    // A null code matches only a constant whose code is null; for example,
                    // getByCode(null) returns that constant, or else getDefault().
                    if (null == code && null == t.getCode()) {
                        return true;
                    } else if (null != t.getCode() && null == code) {
                        return false;
                    } else if (null == t.getCode() && null != code) {
                        return false;
                    }

                    return Objects.equals(t.getCode(), code);
                })
                .findFirst()
                .orElseGet(this::getDefault);
    }

    default TypeApi<C> getByName(final String name) {
        List<TypeApi<C>> list = typeList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .filter(t -> Objects.equals(t.getName(), name))
                .findFirst()
                .orElseGet(this::getDefault);
    }

    default boolean hasCode(final C code) {
        List<TypeApi<C>> list = typeList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .anyMatch(t -> Objects.equals(t.getCode(), code));
    }

    default boolean hasName(final String name) {
        List<TypeApi<C>> list = typeList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .anyMatch(t -> Objects.equals(t.getName(), name));
    }

    /**
     * When nothing matches and there is no default, the result is "" rather than null.
     */
    default String codeToName(final C code) {
        return Optional.ofNullable(getByCode(code))
                .map(TypeApi::getName)
                .orElse("");
    }

    default C nameToCode(final String name) {
        return Optional.ofNullable(getByName(name))
                .map(TypeApi::getCode)
                .orElse(null);
    }

    /**
     * Ignores code and returns this, cast unchecked to the caller's T.
     */
    default <T extends TypeApi<C>> T matchesByCode(final C code) {
        return (T) this;
    }

    /**
     * By default each call returns a new, empty list.
     */
    default List<? extends OptionItem<C>> listItem() {
        return new ArrayList<>();
    }

}

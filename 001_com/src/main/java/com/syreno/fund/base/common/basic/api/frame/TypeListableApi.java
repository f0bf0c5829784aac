/*
 * Same grouping idea as the key variant, but for members with only a code and a name. getSubList
 * supplies the members, codeInList and getCodeList throw BusinessException when that list is null
 * or empty, and subOptionItemList turns the members into OptionItems.
 */
package com.syreno.fund.base.common.basic.api.frame;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * @param <C>
 * @param <E>
 * @ClassName TypeListableApi
 * @Description 具有code|name属性的类型列表
 */
public interface TypeListableApi<L, C, E extends TypeApi<C>>
        extends TypeApi<L> {

    List<E> getSubList();

    /**
     * Unlike the other methods, this one has no empty check: an empty sub-list gives an empty
     * result, and a null one fails with NullPointerException.
     */
    default List<OptionItem<C>> subOptionItemList() {
        return getSubList()
                .stream()
                .map(t -> new OptionItem<C>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    default boolean codeInList(final C code) {
        List<E> list = getSubList();

        if (null == list || list.isEmpty()) {
            throw new BusinessException(ExceptionType.NOT_HAVE_ANY_ENUM);
        }

        return list.stream()
                .anyMatch(t -> Objects.equals(t.getCode(), code));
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

}

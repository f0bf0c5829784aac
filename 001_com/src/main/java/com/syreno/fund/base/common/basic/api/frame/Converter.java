package com.syreno.fund.base.common.basic.api.frame;

/**
 * @param <M>
 * @param <E>
 * @ClassName Converter
 * @Description 实例对象转换
 */
public interface Converter<M, E> {

    /**
     * to and from should be inverse conversions between M and E.
     */
    E to(final M m);

    M from(final E e);

}

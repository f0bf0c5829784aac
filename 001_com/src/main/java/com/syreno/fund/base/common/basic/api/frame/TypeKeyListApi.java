package com.syreno.fund.base.common.basic.api.frame;

/**
 * @param <C>
 * @param <K>
 * @param <E>
 * @ClassName TypeKeyListApi
 * @Description 具有code|name属性的类型实例列表
 */
public interface TypeKeyListApi<C, K, E extends TypeKeyApi<C, K>>
        extends TypeKeyListableApi<C, C, K, E> {
}

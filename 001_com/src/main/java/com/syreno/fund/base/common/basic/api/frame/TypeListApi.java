package com.syreno.fund.base.common.basic.api.frame;

/**
 * @param <C>
 * @param <E>
 * @ClassName TypeListApi
 * @Description 具有code|name属性的类型实例列表
 */
public interface TypeListApi<C, E extends TypeApi<C>>
        extends TypeListableApi<C, C, E> {

}

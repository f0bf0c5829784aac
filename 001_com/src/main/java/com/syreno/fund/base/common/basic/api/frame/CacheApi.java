/*
 * Cache contract whose defaults are all no-ops: lookups and reload return null, and clears do
 * nothing.
 */
package com.syreno.fund.base.common.basic.api.frame;

/**
 * @param <T>
 * @ClassName CacheApi
 * @Description 内存缓存
 */
public interface CacheApi<T> {

    default Object reload(final Object obj) {
        return null;
    }

    default T get(final String key) {
        return null;
    }

    /**
     * The prefix is ignored by default, and the call delegates to get(key).
     */
    default T get(final String prefix, final String key) {
        return get(key);
    }

    default void clear(final String key) {

    }

    default void clearAll() {

    }

}

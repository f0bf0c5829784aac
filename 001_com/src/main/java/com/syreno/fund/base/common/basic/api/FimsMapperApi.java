/*
 * Declares single-record insert, update and delete, plus lookup by a string primary key, for any
 * FimsBaseData subtype.
 */
package com.syreno.fund.base.common.basic.api;

import com.syreno.fund.base.common.basic.model.FimsBaseData;

/**
 * @param <D>
 * @ClassName FimsMapperApi
 * @Description crud操作
 */
public interface FimsMapperApi<D extends FimsBaseData> {
    int insert(D data);

    int updateByPk(D data);

    int deleteByPk(D data);

    D selectByPk(String pk);
}

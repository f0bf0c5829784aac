/*
 * Generic CRUD base that implements CrudApi by converting models to persistence entities and
 * passing them to a MyBatis-Plus BaseMapper. Subclasses supply the converter and the mapper. Each
 * operation converts the model to an entity with to, calls the mapper, then converts back with
 * from. Writes return the converted entity rather than the input model, so values the mapper sets
 * on the entity during the call can reach the caller.
 */
package com.syreno.fund.base.common.database.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.syreno.fund.base.common.basic.api.frame.Converter;
import com.syreno.fund.base.common.basic.api.frame.CrudApi;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.dao.DuplicateKeyException;

public abstract class MybatisPlusImpl<M extends Serializable, P extends Serializable, E extends Serializable>
    implements CrudApi<M, P>
{
    private static final long serialVersionUID = 1821517325415946796L;

    public abstract Converter<M, E> getConverter();

    public abstract BaseMapper<E> getMapper();

    @Override
    public List<M> list()
    {
        // Passing null as the query wrapper selects every row with no condition.
        return getMapper().selectList(null).stream().map(
            entity -> {
                return getConverter().from(entity);
            }
        ).collect(Collectors.toList());
    }

    @Override
    public M save(final M model)
    {
        final E entity = getConverter().to(model);
        getMapper().insert(entity);
        return getConverter().from(entity);
    }

    @Override
    public M update(final M model)
    {
        final E entity = getConverter().to(model);
        getMapper().updateById(entity);
        return getConverter().from(entity);
    }

    /**
     * 如果主键不存在，则save insert 否则执行updateById
     */
    @Override
    public M merge(final M model)
    {
        final E entity = getConverter().to(model);
        try
        {
            // Only DuplicateKeyException triggers the update fallback, and any other exception
            // propagates. A duplicate on a unique column other than the id also lands here, so the
            // row is then updated by id.
            getMapper().insert(entity);
        } catch (DuplicateKeyException e)
        {
            getMapper().updateById(entity);
        }
        return getConverter().from(entity);

    }

    @Override
    public List<P> delete(final List<P> list)
    {
        // Returns the input ids unchanged, not the rows actually removed, so ids with no matching
        // row are still listed.
        getMapper().deleteBatchIds(list);
        return list;
    }

    @Override
    public M getById(final P id)
    {
        // selectById yields null when no row matches, so the converter's handling of null decides
        // the result for a missing id.
        return getConverter().from(getMapper().selectById(id));
    }
}

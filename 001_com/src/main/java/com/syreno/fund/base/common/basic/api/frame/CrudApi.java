/*
 * Generic service contract for listing, saving, updating, merging and fetching by key, and for
 * deleting a batch of records by their primary keys of type P.
 */
package com.syreno.fund.base.common.basic.api.frame;

import java.io.Serializable;
import java.util.List;

/**
 * @param <M>
 * @param <P>
 * @ClassName CrudApi
 * @Description 通用接口
 */
public interface CrudApi<M extends Serializable, P extends Serializable> extends Serializable {

    List<M> list();

    M save(final M data);

    M update(final M data);

    M merge(final M data);

    List<P> delete(List<P> pks);

    M getById(P pk);

}

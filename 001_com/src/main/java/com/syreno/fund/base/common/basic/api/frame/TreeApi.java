package com.syreno.fund.base.common.basic.api.frame;

import java.io.Serializable;
import java.util.List;

/**
 * @param <K>
 * @param <W>
 * @ClassName TreeApi
 * @Description 父子同类型
 */
public interface TreeApi<K extends Serializable, W extends Serializable> extends Serializable {

    /**
     * The id identifies a node; its children have type W.
     */
    K getId();

    List<W> getChildren();
}

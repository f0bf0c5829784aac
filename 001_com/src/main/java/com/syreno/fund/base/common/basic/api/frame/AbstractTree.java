/*
 * Base for tree nodes whose children list is created lazily: getChildren replaces a null list with
 * an empty ArrayList, so callers can add children without a null check. setChildren may store
 * null, and the next getChildren call turns it back into an empty list.
 */
package com.syreno.fund.base.common.basic.api.frame;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @param <K>
 * @param <W>
 * @ClassName AbstractTree
 * @Description 树形
 */
public abstract class AbstractTree<K extends Serializable, W extends Serializable> implements TreeApi<K, W> {
    private static final long serialVersionUID = -3405241422203228724L;

    private List<W> children;

    @Override
    public List<W> getChildren() {
        if (null == children) {
            children = new ArrayList<>();
        }

        return children;
    }

    public void setChildren(final List<W> children) {
        this.children = children;
    }
}

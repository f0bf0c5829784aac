/*
 * Flat tree item identified by its own id and its parent id.
 */
package com.syreno.fund.base.common.basic.api.frame;

import java.io.Serializable;

public interface TreeItemApi<K extends Serializable> extends Serializable {

    K getId();

    K getParentId();

}

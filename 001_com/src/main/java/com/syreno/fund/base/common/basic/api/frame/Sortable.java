package com.syreno.fund.base.common.basic.api.frame;

import java.io.Serializable;

/**
 * @ClassName Sortable
 * @Description 排序接口
 **/
public interface Sortable extends Serializable {

    /**
     * 获取排序
     *
     * @return
     */
    int getSorter();
}

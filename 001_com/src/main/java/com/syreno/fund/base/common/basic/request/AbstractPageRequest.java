/*
 * Contract pairing paging information from getPage with a typed payload from getData. Subclasses
 * choose how both are held.
 */
package com.syreno.fund.base.common.basic.request;

import java.io.Serializable;

/**
 * 分页请求：分页信息加请求数据
 *
 * @param <T> 请求数据
 */
public abstract class AbstractPageRequest<T> implements Serializable {
    private static final long serialVersionUID = -3208564290547196251L;

    public abstract Page getPage();

    public abstract T getData();
}

package com.syreno.fund.base.common.web.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 数据中心返回：当前页数据和总记录数
 */
@Data
public class DataCenterResponse<T> implements Serializable {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -5049815254066915306L;

    /**
     * 当前页数据
     */
    private List<T> data;

    /**
     * 总记录数
     */
    private Long totalCount;
}

/*
 * Holds the response metadata and running call statistics recorded for a group of Dubbo calls.
 * Lombok generates the getters, equals, hashCode and toString, plus setters that return this so
 * they can be chained. The counters are AtomicLong so they can be updated in place without
 * replacing the object, but every field, the URI set included, starts as null until it is set.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Dubbo数据类
 */
@Data
@Accessors(chain = true)
public class DubboLogData implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = -7486371431635905383L;

    /**
     * 返回值类型Key
     */
    private String responseType;

    /**
     * 返回业务结果Key
     */
    private String responseSuccessType;

    /**
     * 返回值CodeKey
     */
    private String responseCodeType;

    /**
     * 返回值消息Key
     */
    private String responseMsgType;

    /**
     * 返回值Code是否成功
     */
    private Boolean responseCodeOk;

    /**
     * 返回值消息
     */
    private String responseMsg;

    /**
     * 业务返回值:true即为成功
     */
    private Boolean responseSuccessOk;

    /**
     * 最小耗时
     */
    private AtomicLong minCost;

    /**
     * 最大耗时
     */
    private AtomicLong maxCost;

    /**
     * 慢调用次数
     */
    private AtomicLong slowCount;

    /**
     * 记录请求次数
     */
    private AtomicLong count;

    /**
     * 记录每一次调用的地址
     */
    private Set<String> fullUriList;
}

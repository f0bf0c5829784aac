/*
 * Holds text, flag, count and set fields describing a logged request as a serializable bean whose
 * accessors Lombok generates.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and chain mode makes each
 * setter return this so calls can be chained.
 */
@Data
@Accessors(chain = true)
public class DubboLogRequest implements Serializable {
	/**
	 * A fixed serial version keeps earlier serialized forms readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = -7486371431635905381L;
	/**
	 * 接口类型
	 */
    private String interfaceType;
	/**
	 * 请求类型（提供者、消费者）
	 */
    private String requestType;
	/**
	 * 系统标识
	 */
    private String module;
	/**
	 * 服务器IP
	 */
    private String serverIp;
	/**
	 * 请求时间，粒度小时
	 */
    private String dateHour;
	/**
	 * 返回是否成功
	 */
    private String responseSuccess;
	/**
	 * 返回相应码
	 */
    private String responseCode;
	/**
	 * 是否是消费者
	 */
    private Boolean consumer;
	/**
	 * 接口标识
	 */
    private String responseType;
	/**
	 * 接口==返回是否成功
	 */
    private String responseSuccessType;
	/**
	 * 接口==返回码
	 */
    private String responseCodeType;
	/**
	 * 接口==返回Msg
	 */
    private String responseMsgType;
    /**
     * Boolean wrappers let null mean unset, apart from false.
     */
    private Boolean responseCodeOk;
	/**
	 * 异常信息
	 */
    private String responseMsg;
	/**
	 * dubbo返回是否成功
	 */
    private Boolean responseSuccessOk;
	private Long minCost;
	private Long maxCost;
	private Long slowCount;
	private Long count;
	/**
	 * A Set drops duplicate entries.
	 */
	private Set<String> fullUriList;
}

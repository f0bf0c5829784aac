/*
 * Composite key that groups Dubbo calls by interface, method, module, server IP, date hour,
 * business result, response code and call side. equals and hashCode both use all eight fields, so
 * two ids built from the same values match as keys in a hash map or set. The setters are
 * hand-written and return this for chaining; only the getters come from Lombok.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Objects;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Dubbo请求参数Id对象
 */
@ToString
@Accessors(chain = true)
public class DubboLogId implements Serializable {
    private static final long serialVersionUID = -7486371431635905381L;

    /**
     * 系统入口名称-服务接口名
     */
    @Getter
    private String interfaceType;

    /**
     * 系统入口名称-方法名
     */
    @Getter
    private String requestType;

    /**
     * 应用的名称
     */
    @Getter
    private String module;

    /**
     * 请求的服务端ip地址
     */
    @Getter
    private String serverIp;

    /**
     * 日期小时
     */
    @Getter
    private String dateHour;

    /**
     * 业务返回值:true即为成功
     */
    @Getter
    private String responseSuccess;

    /**
     * 返回值Code的值
     */
    @Getter
    private String responseCode;

    /**
     * 是否为消费者端
     */
    @Getter
    private Boolean consumer;

    /**
     * Uses getClass rather than instanceof, so a subclass instance is never equal to a DubboLogId.
     * Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DubboLogId that = (DubboLogId) o;
        return Objects.equals(interfaceType, that.interfaceType) &&
                Objects.equals(requestType, that.requestType) &&
                Objects.equals(module, that.module) &&
                Objects.equals(serverIp, that.serverIp) &&
                Objects.equals(dateHour, that.dateHour) &&
                Objects.equals(responseSuccess, that.responseSuccess) &&
                Objects.equals(responseCode, that.responseCode) &&
                Objects.equals(consumer, that.consumer);
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the two consistent. If a
     * field changes after the id is stored as a map key, its hash changes and the entry can no
     * longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(interfaceType, requestType, module, serverIp, dateHour, responseSuccess, responseCode, consumer);
    }

    public DubboLogId setInterfaceType(final String interfaceType) {
        this.interfaceType = interfaceType;
        return this;
    }

    public DubboLogId setRequestType(final String requestType) {
        this.requestType = requestType;
        return this;
    }

    public DubboLogId setModule(final String module) {
        this.module = module;
        return this;
    }

    public DubboLogId setServerIp(final String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    /**
     * Compared as a plain string, so the same hour written in two formats gives two different
     * keys.
     */
    public DubboLogId setDateHour(final String dateHour) {
        this.dateHour = dateHour;
        return this;
    }

    public DubboLogId setResponseSuccess(final String responseSuccess) {
        this.responseSuccess = responseSuccess;
        return this;
    }

    public DubboLogId setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    /**
     * A Boolean rather than a boolean, so null, false and true are three distinct key values.
     */
    public DubboLogId setConsumer(final Boolean consumer) {
        this.consumer = consumer;
        return this;
    }
}

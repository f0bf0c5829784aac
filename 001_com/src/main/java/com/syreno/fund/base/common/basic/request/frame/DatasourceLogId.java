/*
 * Forms a composite key from five strings for SQL log records: statement id, operation type,
 * module, server IP and a date-hour value. Equality and hashing cover all five fields. Two keys
 * match only when every field matches, with null matching only null.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Objects;

/**
 * ucs_datasource_log主键
 */

public class DatasourceLogId implements Serializable {

    private static final long serialVersionUID = -7486371431635905381L;

    /**
     * sql的id
     */
    private String statementId;

    /**
     * sql的操作类型
     */
    private String dataType;

    /**
     * 模块
     */
    private String module;

    /**
     * ip
     */
    private String serverIp;

    /**
     * 日期时间
     */
    private String dateHour;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a
     * DatasourceLogId. Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(  Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DatasourceLogId that = (DatasourceLogId) o;
        return Objects.equals(statementId, that.statementId) && Objects.equals(dataType, that.dataType) && Objects.equals(module, that.module) && Objects.equals(serverIp, that.serverIp) && Objects.equals(dateHour, that.dateHour);
    }

    /**
     * Objects.hash combines the same five fields that equals checks, using multiplier 31 and 0 for
     * each null. This keeps equal keys on equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(statementId, dataType, module, serverIp, dateHour);
    }

    public String getStatementId() {
        return this.statementId;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getModule() {
        return this.module;
    }

    public String getServerIp() {
        return this.serverIp;
    }

    public String getDateHour() {
        return this.dateHour;
    }

    /**
     * Each setter returns this, so a whole key can be built in one chained expression.
     */
    public DatasourceLogId setStatementId( final String statementId) {
        this.statementId = statementId;
        return this;
    }

    public DatasourceLogId setDataType( final String dataType) {
        this.dataType = dataType;
        return this;
    }

    public DatasourceLogId setModule( final String module) {
        this.module = module;
        return this;
    }

    public DatasourceLogId setServerIp( final String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public DatasourceLogId setDateHour( final String dateHour) {
        this.dateHour = dateHour;
        return this;
    }

    @Override
    public String toString() {
        return "DatasourceLogId(statementId=" + this.getStatementId() + ", dataType=" + this.getDataType() + ", module=" + this.getModule() + ", serverIp=" + this.getServerIp() + ", dateHour=" + this.getDateHour() + ")";
    }
}

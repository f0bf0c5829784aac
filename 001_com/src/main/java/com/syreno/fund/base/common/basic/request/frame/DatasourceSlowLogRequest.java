/*
 * Carries one slow-statement record: identifying strings for the statement, source, server, trace
 * and time, plus the cost and the SQL text with its parameters. Chained setters fill it. Equality
 * and hashing use only the six identifying fields, while toString prints all nine, so cost,
 * sqlString and params never affect whether two records match.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Objects;

public class DatasourceSlowLogRequest implements Serializable {

    private static final long serialVersionUID = -7486371431635905381L;

    /**
     * sql ID
     */
    private String statementId;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 数据库
     */
    private String module;

    /**
     * 服务器
     */
    private String serverIp;

    /**
     * 链路 ID
     */
    private String logId;

    /**
     * 日期时间
     */
    private String dateTime;

    /**
     * 消耗
     */
    private Long cost;

    /**
     * 执行 sql
     */
    private String sqlString;

    /**
     * sql 参数
     */
    private String params;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rejects null and any subclass, so only exact
        // DatasourceSlowLogRequest instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatasourceSlowLogRequest that = (DatasourceSlowLogRequest) o;
        // cost, sqlString and params are left out: two records with the same six identifiers but
        // different costs are equal, so adding both to a HashSet keeps only the first, and add
        // returns false for the second.
        return Objects.equals(statementId, that.statementId) &&
                Objects.equals(dataType, that.dataType) &&
                Objects.equals(module, that.module) &&
                Objects.equals(serverIp, that.serverIp) &&
                Objects.equals(logId, that.logId) &&
                Objects.equals(dateTime, that.dateTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, which keeps equal records in the
        // same bucket; Objects.hash treats null fields as 0.
        return Objects.hash(statementId, dataType, module, serverIp, logId, dateTime);
    }

    public String getStatementId() {
        return statementId;
    }

    public String getDataType() {
        return dataType;
    }

    public String getModule() {
        return module;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getLogId() {
        return logId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Long getCost() {
        return cost;
    }

    public String getSqlString() {
        return sqlString;
    }

    public String getParams() {
        return params;
    }

    public DatasourceSlowLogRequest setStatementId(final String statementId) {
        this.statementId = statementId;
        return this;
    }

    public DatasourceSlowLogRequest setDataType(final String dataType) {
        this.dataType = dataType;
        return this;
    }

    public DatasourceSlowLogRequest setModule(final String module) {
        this.module = module;
        return this;
    }

    public DatasourceSlowLogRequest setServerIp(final String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public DatasourceSlowLogRequest setLogId(final String logId) {
        this.logId = logId;
        return this;
    }

    public DatasourceSlowLogRequest setDateTime(final String dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    /**
     * cost is a boxed Long and may stay null; nothing here checks that it is non-negative.
     */
    public DatasourceSlowLogRequest setCost(final Long cost) {
        this.cost = cost;
        return this;
    }

    public DatasourceSlowLogRequest setSqlString(final String sqlString) {
        this.sqlString = sqlString;
        return this;
    }

    public DatasourceSlowLogRequest setParams(final String params) {
        this.params = params;
        return this;
    }

    @Override
    public String toString() {
        // Prints sqlString and params in full with no truncation, so a long statement or a large
        // parameter list makes the whole string that long.
        return "DatasourceSlowLogRequest(statementId=" + this.getStatementId() + ", dataType=" + this.getDataType() + ", module=" + this.getModule() + ", serverIp=" + this.getServerIp() + ", logId=" + this.getLogId() + ", dateTime=" + this.getDateTime() + ", cost=" + this.getCost() + ", sqlString=" + this.getSqlString() + ", params=" + this.getParams() + ")";
    }
}

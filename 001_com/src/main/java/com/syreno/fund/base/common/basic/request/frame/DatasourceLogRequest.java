/*
 * Carries one snapshot of SQL execution figures. It has the same five key strings as
 * DatasourceLogId: statement id, operation type, module, server IP and date-hour. It adds minimum
 * cost, maximum cost and count as nullable Long values. Unlike DatasourceLogData, it holds plain
 * boxed numbers rather than shared counter objects, so reading it gives values, not live handles.
 * Setters return this for chaining, and equality, hashing and toString all cover the eight fields.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;

/**
 * sql 执行的快照
 *
 */
public class DatasourceLogRequest implements Serializable {

    /**
     * This is the fixed stream id for Java serialization. Changing it breaks reading back older
     * serialized snapshots.
     */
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
     * sql执行最小耗时
     */
    private Long minCost;

    /**
     * sql执行最大耗时
     */
    private Long maxCost;

    /**
     * 执行的数量
     */
    private Long count;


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
     * Returns the boxed value, which stays null until it is set. Unboxing it into a long at a call
     * site would throw NullPointerException in that case.
     */
    public Long getMinCost() {
        return this.minCost;
    }

    public Long getMaxCost() {
        return this.maxCost;
    }

    public Long getCount() {
        return this.count;
    }

    public DatasourceLogRequest setStatementId( final String statementId) {
        this.statementId = statementId;
        return this;
    }

    public DatasourceLogRequest setDataType( final String dataType) {
        this.dataType = dataType;
        return this;
    }

    public DatasourceLogRequest setModule( final String module) {
        this.module = module;
        return this;
    }

    public DatasourceLogRequest setServerIp( final String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public DatasourceLogRequest setDateHour( final String dateHour) {
        this.dateHour = dateHour;
        return this;
    }

    /**
     * Takes a Long, so null is accepted. In equals, a null cost then matches only another null.
     */
    public DatasourceLogRequest setMinCost( final Long minCost) {
        this.minCost = minCost;
        return this;
    }

    public DatasourceLogRequest setMaxCost( final Long maxCost) {
        this.maxCost = maxCost;
        return this;
    }

    public DatasourceLogRequest setCount( final Long count) {
        this.count = count;
        return this;
    }

    /**
     * Checks the three numbers first and then the five key strings. The order only decides where a
     * mismatch stops the scan, not the outcome. Long.equals compares by value, so two requests
     * with equal numbers match even when they hold different Long objects.
     */
    @Override
    public boolean equals( final Object o) {
        if (o == this) return true;
        if (!(o instanceof DatasourceLogRequest)) return false;
        final DatasourceLogRequest other = (DatasourceLogRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$minCost = this.getMinCost();
        final Object other$minCost = other.getMinCost();
        if (this$minCost == null ? other$minCost != null : !this$minCost.equals(other$minCost)) return false;
        final Object this$maxCost = this.getMaxCost();
        final Object other$maxCost = other.getMaxCost();
        if (this$maxCost == null ? other$maxCost != null : !this$maxCost.equals(other$maxCost)) return false;
        final Object this$count = this.getCount();
        final Object other$count = other.getCount();
        if (this$count == null ? other$count != null : !this$count.equals(other$count)) return false;
        final Object this$statementId = this.getStatementId();
        final Object other$statementId = other.getStatementId();
        if (this$statementId == null ? other$statementId != null : !this$statementId.equals(other$statementId))
            return false;
        final Object this$dataType = this.getDataType();
        final Object other$dataType = other.getDataType();
        if (this$dataType == null ? other$dataType != null : !this$dataType.equals(other$dataType)) return false;
        final Object this$module = this.getModule();
        final Object other$module = other.getModule();
        if (this$module == null ? other$module != null : !this$module.equals(other$module)) return false;
        final Object this$serverIp = this.getServerIp();
        final Object other$serverIp = other.getServerIp();
        if (this$serverIp == null ? other$serverIp != null : !this$serverIp.equals(other$serverIp)) return false;
        final Object this$dateHour = this.getDateHour();
        final Object other$dateHour = other.getDateHour();
        if (this$dateHour == null ? other$dateHour != null : !this$dateHour.equals(other$dateHour)) return false;
        return true;
    }

    protected boolean canEqual( final Object other) {
        return other instanceof DatasourceLogRequest;
    }

    /**
     * Folds the numbers first and then the key strings, with multiplier 59 and 43 for each null.
     * Long.hashCode is (int)(value ^ (value >>> 32)), so a small non-negative cost hashes to
     * itself. For example, with minCost 5 and every other field null, the first step gives
     * 1*59+5=64, and each of the seven remaining steps computes result*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $minCost = this.getMinCost();
        result = result * PRIME + ($minCost == null ? 43 : $minCost.hashCode());
        final Object $maxCost = this.getMaxCost();
        result = result * PRIME + ($maxCost == null ? 43 : $maxCost.hashCode());
        final Object $count = this.getCount();
        result = result * PRIME + ($count == null ? 43 : $count.hashCode());
        final Object $statementId = this.getStatementId();
        result = result * PRIME + ($statementId == null ? 43 : $statementId.hashCode());
        final Object $dataType = this.getDataType();
        result = result * PRIME + ($dataType == null ? 43 : $dataType.hashCode());
        final Object $module = this.getModule();
        result = result * PRIME + ($module == null ? 43 : $module.hashCode());
        final Object $serverIp = this.getServerIp();
        result = result * PRIME + ($serverIp == null ? 43 : $serverIp.hashCode());
        final Object $dateHour = this.getDateHour();
        result = result * PRIME + ($dateHour == null ? 43 : $dateHour.hashCode());
        return result;
    }

    /**
     * Lists the key strings first and then the numbers, following declaration order rather than
     * the order used by equals and hashCode. A null field prints as the word null.
     */
    @Override
    public String toString() {
        return "DatasourceLogRequest(statementId=" + this.getStatementId() + ", dataType=" + this.getDataType() + ", module=" + this.getModule() + ", serverIp=" + this.getServerIp() + ", dateHour=" + this.getDateHour() + ", minCost=" + this.getMinCost() + ", maxCost=" + this.getMaxCost() + ", count=" + this.getCount() + ")";
    }
}

/*
 * Flat transport object for one pool log record: the same four string key fields as the key class
 * plus ten boxed Long statistics, all nullable. Chained setters fill it, and equals, hashCode and
 * toString cover all fourteen fields, so two requests match only when every key and every count
 * match, including where both are null. Equality follows the instanceof-plus-canEqual pattern
 * instead of a getClass check, which lets a subclass take part in equality by overriding canEqual.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Objects;

public class DatasourcePoolLogRequest implements Serializable {

    /**
     * Same serialVersionUID value as the other classes here; each class's serialized form is
     * versioned on its own, so the shared number ties nothing together.
     */
    private static final long serialVersionUID = -7486371431635905381L;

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
     * 日期小时
     */
    private String dateHour;

    /**
     * 最大获得状态活跃比
     */
    private Long maxActiveCount;

    /**
     * 最大空闲比
     */
    private Long maxIdleCount;

    /**
     * 最大连接数
     */
    private Long maxCount;

    /**
     * 最小连接数
     */
    private Long minCount;

    /**
     * 最大等待连接数
     */
    private Long maxPendingCount;

    /**
     * 总连接数
     */
    private Long totalCount;

    /**
     * 最大闲置中活跃数
     */
    private Long maxCreationCount;

    /**
     * 最大使用等待数
     */
    private Long maxUsageCount;

    /**
     * 最大获得连接超时率
     */
    private Long maxTimeoutRate;

    /**
     * 最大等待数
     */
    private Long maxWaitCount;

    public String getDataType() {
        return dataType;
    }

    public String getModule() {
        return module;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getDateHour() {
        return dateHour;
    }

    /**
     * Statistics are boxed Longs and may be null when never set; unboxing one into a long then
     * throws NullPointerException.
     */
    public Long getMaxActiveCount() {
        return maxActiveCount;
    }

    public Long getMaxIdleCount() {
        return maxIdleCount;
    }

    public Long getMaxCount() {
        return maxCount;
    }

    public Long getMinCount() {
        return minCount;
    }

    public Long getMaxPendingCount() {
        return maxPendingCount;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public Long getMaxCreationCount() {
        return maxCreationCount;
    }

    public Long getMaxUsageCount() {
        return maxUsageCount;
    }

    public Long getMaxTimeoutRate() {
        return maxTimeoutRate;
    }

    public Long getMaxWaitCount() {
        return maxWaitCount;
    }

    /**
     * Each setter assigns one field and returns this, so a request can be built as new
     * DatasourcePoolLogRequest().setDataType(...).setModule(...) in a single expression.
     */
    public DatasourcePoolLogRequest setDataType(final String dataType) {
        this.dataType = dataType;
        return this;
    }

    public DatasourcePoolLogRequest setModule(final String module) {
        this.module = module;
        return this;
    }

    public DatasourcePoolLogRequest setServerIp(final String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public DatasourcePoolLogRequest setDateHour(final String dateHour) {
        this.dateHour = dateHour;
        return this;
    }

    public DatasourcePoolLogRequest setMaxActiveCount(final Long maxActiveCount) {
        this.maxActiveCount = maxActiveCount;
        return this;
    }

    public DatasourcePoolLogRequest setMaxIdleCount(final Long maxIdleCount) {
        this.maxIdleCount = maxIdleCount;
        return this;
    }

    public DatasourcePoolLogRequest setMaxCount(final Long maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public DatasourcePoolLogRequest setMinCount(final Long minCount) {
        this.minCount = minCount;
        return this;
    }

    public DatasourcePoolLogRequest setMaxPendingCount(final Long maxPendingCount) {
        this.maxPendingCount = maxPendingCount;
        return this;
    }

    public DatasourcePoolLogRequest setTotalCount(final Long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public DatasourcePoolLogRequest setMaxCreationCount(final Long maxCreationCount) {
        this.maxCreationCount = maxCreationCount;
        return this;
    }

    public DatasourcePoolLogRequest setMaxUsageCount(final Long maxUsageCount) {
        this.maxUsageCount = maxUsageCount;
        return this;
    }

    public DatasourcePoolLogRequest setMaxTimeoutRate(final Long maxTimeoutRate) {
        this.maxTimeoutRate = maxTimeoutRate;
        return this;
    }

    public DatasourcePoolLogRequest setMaxWaitCount(final Long maxWaitCount) {
        this.maxWaitCount = maxWaitCount;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check; it also admits subclasses, which canEqual then screens.
        if (!(o instanceof DatasourcePoolLogRequest)) {
            return false;
        }
        DatasourcePoolLogRequest other = (DatasourcePoolLogRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric: a subclass
        // that overrides canEqual to require its own type refuses a plain request, and the plain
        // request is refused in turn through this call.
        if (!other.canEqual(this)) {
            return false;
        }
        // count fields are compared before the string key fields
        return Objects.equals(maxActiveCount, other.maxActiveCount) &&
                Objects.equals(maxIdleCount, other.maxIdleCount) &&
                Objects.equals(maxCount, other.maxCount) &&
                Objects.equals(minCount, other.minCount) &&
                Objects.equals(maxPendingCount, other.maxPendingCount) &&
                Objects.equals(totalCount, other.totalCount) &&
                Objects.equals(maxCreationCount, other.maxCreationCount) &&
                Objects.equals(maxUsageCount, other.maxUsageCount) &&
                Objects.equals(maxTimeoutRate, other.maxTimeoutRate) &&
                Objects.equals(maxWaitCount, other.maxWaitCount) &&
                Objects.equals(dataType, other.dataType) &&
                Objects.equals(module, other.module) &&
                Objects.equals(serverIp, other.serverIp) &&
                Objects.equals(dateHour, other.dateHour);
    }

    /**
     * The base version accepts any DatasourcePoolLogRequest, including subclasses that do not
     * override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DatasourcePoolLogRequest;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in the fourteen fields in the same order as equals, as result =
        // result * 59 + fieldHash, where a null field contributes 43. With every field null:
        // 1*59+43 = 102, then 102*59+43 = 6061, and so on.
        int result = 1;
        // Long.hashCode folds the high and low 32 bits with XOR, so a small non-negative value
        // hashes to itself: maxActiveCount = 5 with the other fields null gives 1*59+5 = 64 after
        // this step.
        result = result * 59 + (maxActiveCount == null ? 43 : maxActiveCount.hashCode());
        result = result * 59 + (maxIdleCount == null ? 43 : maxIdleCount.hashCode());
        result = result * 59 + (maxCount == null ? 43 : maxCount.hashCode());
        result = result * 59 + (minCount == null ? 43 : minCount.hashCode());
        result = result * 59 + (maxPendingCount == null ? 43 : maxPendingCount.hashCode());
        result = result * 59 + (totalCount == null ? 43 : totalCount.hashCode());
        result = result * 59 + (maxCreationCount == null ? 43 : maxCreationCount.hashCode());
        result = result * 59 + (maxUsageCount == null ? 43 : maxUsageCount.hashCode());
        result = result * 59 + (maxTimeoutRate == null ? 43 : maxTimeoutRate.hashCode());
        result = result * 59 + (maxWaitCount == null ? 43 : maxWaitCount.hashCode());
        result = result * 59 + (dataType == null ? 43 : dataType.hashCode());
        result = result * 59 + (module == null ? 43 : module.hashCode());
        result = result * 59 + (serverIp == null ? 43 : serverIp.hashCode());
        result = result * 59 + (dateHour == null ? 43 : dateHour.hashCode());
        // The int arithmetic wraps silently after a few fields; equal objects still get equal
        // hashes because every step is deterministic.
        return result;
    }

    @Override
    public String toString() {
        // Lists the key fields first and then the counts, unlike equals and hashCode, which start
        // with the counts; nulls print as null.
        return "DatasourcePoolLogRequest(dataType=" + this.getDataType() + ", module=" + this.getModule() + ", serverIp=" + this.getServerIp() + ", dateHour=" + this.getDateHour() + ", maxActiveCount=" + this.getMaxActiveCount() + ", maxIdleCount=" + this.getMaxIdleCount() + ", maxCount=" + this.getMaxCount() + ", minCount=" + this.getMinCount() + ", maxPendingCount=" + this.getMaxPendingCount() + ", totalCount=" + this.getTotalCount() + ", maxCreationCount=" + this.getMaxCreationCount() + ", maxUsageCount=" + this.getMaxUsageCount() + ", maxTimeoutRate=" + this.getMaxTimeoutRate() + ", maxWaitCount=" + this.getMaxWaitCount() + ")";
    }
}

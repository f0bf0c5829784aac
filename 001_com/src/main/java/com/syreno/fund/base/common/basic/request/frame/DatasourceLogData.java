/*
 * Holds running SQL timing statistics: the smallest cost seen, the largest cost seen, and the
 * number of executions, each kept in an AtomicLong. The getters return the stored AtomicLong
 * objects themselves, so callers can update them in place from several threads without going
 * through the setters. The setters return this for chaining.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 统计sql 语句的耗时情况
 */

public class DatasourceLogData implements Serializable {

    /**
     * This is the fixed stream id for Java serialization. Changing it breaks reading back older
     * serialized instances.
     */
    private static final long serialVersionUID = -7486371431635905381L;

    /**
     * sql执行最小耗时
     */
    private AtomicLong minCost;

    /**
     * sql执行最大耗时
     */
    private AtomicLong maxCost;

    /**
     * 执行的数量
     */
    private AtomicLong count;

    /**
     * Returns the counter object itself, not a snapshot of its value, so any update made through
     * it is seen by every holder of this object.
     */
    public AtomicLong getMinCost() {
        return this.minCost;
    }

    public AtomicLong getMaxCost() {
        return this.maxCost;
    }

    public AtomicLong getCount() {
        return this.count;
    }

    public DatasourceLogData setMinCost( final AtomicLong minCost) {
        this.minCost = minCost;
        return this;
    }

    public DatasourceLogData setMaxCost( final AtomicLong maxCost) {
        this.maxCost = maxCost;
        return this;
    }

    public DatasourceLogData setCount( final AtomicLong count) {
        this.count = count;
        return this;
    }

    /**
     * AtomicLong does not override equals. Two instances are therefore equal only when they hold
     * the very same counter objects, or both hold null, not merely when their counts are equal.
     */
    @Override
    public boolean equals( final Object o) {
        if (o == this) return true;
        if (!(o instanceof DatasourceLogData)) return false;
        final DatasourceLogData other = (DatasourceLogData) o;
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
        return true;
    }

    protected boolean canEqual( final Object other) {
        return other instanceof DatasourceLogData;
    }

    /**
     * AtomicLong also keeps the identity hash code. The result depends on which counter objects
     * are held, and changing a counter's value leaves the hash unchanged.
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
        return result;
    }

    /**
     * AtomicLong's toString prints its current number, so this string shows live counter values at
     * the moment it is called.
     */
    @Override
    public String toString() {
        return "DatasourceLogData(minCost=" + this.getMinCost() + ", maxCost=" + this.getMaxCost() + ", count=" + this.getCount() + ")";
    }
}

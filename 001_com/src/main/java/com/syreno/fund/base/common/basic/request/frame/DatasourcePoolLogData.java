/*
 * Holds ten pool statistics, each an AtomicLong that callers can update in place through its
 * getter; Lombok supplies getters, setters returning this for chaining, toString, equals and
 * hashCode.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
public class DatasourcePoolLogData implements Serializable {

    private static final long serialVersionUID = -7486371431635905381L;

    /**
     * AtomicLong does not override equals, so the generated equality matches two instances only
     * when they share the same counter objects.
     */
    private AtomicLong maxActiveCount;

    private AtomicLong maxIdleCount;

    private AtomicLong maxCount;

    private AtomicLong minCount;

    private AtomicLong maxPendingCount;

    private AtomicLong totalCount;

    private AtomicLong maxCreationCount;

    private AtomicLong maxUsageCount;

    private AtomicLong maxTimeoutRate;

    private AtomicLong maxWaitCount;

}

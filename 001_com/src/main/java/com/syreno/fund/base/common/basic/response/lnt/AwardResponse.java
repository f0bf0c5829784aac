/*
 * Response type with no fields. Lombok's @Data and chained accessors have nothing to generate
 * beyond the object methods.
 */
package com.syreno.fund.base.common.basic.response.lnt;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 岭南通奖励
 */
@Data
@Accessors(chain = true)
public class AwardResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

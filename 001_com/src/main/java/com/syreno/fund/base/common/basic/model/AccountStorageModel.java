/*
 * Serializable data holder for an account record; Lombok generates accessors, equals, hashCode,
 * toString, both constructors and a builder.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AccountStorageModel implements Serializable {

    private static final long serialVersionUID = -3729988998286037186L;

    private String accountId;
    private String merchantUserId;
    private String bbcChannelCode;
    private String netNo;
    /**
     * millis and accountState are primitives, so they default to 0 rather than null when left
     * unset.
     */
    private long millis;
    private String deviceId;
    private int accountState;
    private String warningMessage;
    private String keyword;

}

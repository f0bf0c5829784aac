/*
 * Serializable holder of a customer id, a millisecond count and a device id, with Lombok accessors
 * whose setters return this for chaining.
 */
package com.syreno.fund.base.common.basic.model.power;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class CustomerStorageModel implements Serializable {

    private static final long serialVersionUID = -3729988998286037001L;

    private String customerId;
    private long millis;
    private String deviceId;

    /**
     * Two objects are equal when customerId matches, even if millis or deviceId differ, and two
     * null ids also match.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        CustomerStorageModel that = (CustomerStorageModel) o;
        return Objects.equals(customerId, that.customerId);
    }

    @Override
    public int hashCode() {
        // Hashes customerId alone to stay consistent with equals; null gives 0.
        return Objects.hashCode(customerId);
    }
}

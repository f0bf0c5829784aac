/*
 * A serializable value and label pair, typed by its value, built through constructors, a builder
 * or chained setters.
 */
package com.syreno.fund.base.common.basic.model;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Accessors(chain = true)
public class OptionItem<V> implements Serializable {

    private static final long serialVersionUID = 7721267675329652112L;
    private V value;
    private String label;

    /**
     * Takes the value from the code of the TypeApi and the label from its name.
     */
    public OptionItem(TypeApi<V> typeApi) {
        this.value = typeApi.getCode();
        this.label = typeApi.getName();
    }

    /**
     * Equality uses only value, so two items with the same value but different labels are equal
     * and collapse to one in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OptionItem<?> that = (OptionItem<?>) o;
        return Objects.equals(value, that.value);
    }

    /**
     * Hashes only value, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}

/*
 * Serializable pair of key and value strings; Lombok supplies accessors, toString, equals and
 * hashCode over both fields.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class KeyValData implements Serializable{

    private static final long serialVersionUID = 1L;

    private String listKey;

    private String listVal;
}

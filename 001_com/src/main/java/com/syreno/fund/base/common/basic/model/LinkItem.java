/*
 * Serializable label and URL pair. Lombok adds accessors, equality, a builder, and both no-arg and
 * all-args constructors.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 链接：显示文字和地址
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LinkItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String label;
    private String url;
}

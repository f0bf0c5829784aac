/*
 * Serializable record of one changed property: its key, with the old and new values as strings.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 属性变更：属性名，原值，新值
 */
@Data
public class ChangeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String from;
    private String to;
}

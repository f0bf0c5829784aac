/*
 * Serializable response with no fields. The chained-accessor setting makes any setters added to it
 * return this.
 */
package com.syreno.fund.base.common.basic.response;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 设备信息
 */
@Data
@Accessors(chain = true)
public class DeviceResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Fieldless serializable response. With chain = true, Lombok setters on any fields would return
 * this for chaining.
 */
package com.syreno.fund.base.common.basic.response.admin;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 飞书群消息发送结果
 */
@Data
@Accessors(chain = true)
public class FeishuGroupMessageResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Empty serializable response whose Lombok annotations yield only equals, hashCode and toString,
 * since it declares no fields.
 */
package com.syreno.fund.base.common.basic.response.lnt;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 岭南通消息发送结果
 */
@Data
@Accessors(chain = true)
public class SendMessageResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Fieldless response bean with a fixed serialVersionUID of 1, so serialization does not depend on
 * a computed id.
 */
package com.syreno.fund.base.common.basic.response.admin;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户信息
 */
@Data
@Accessors(chain = true)
public class UserResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Serializable response envelope holding result codes, error details, a payload and subsystem
 * results; Lombok generates accessors, and setters return this so calls can chain.
 */
package com.talroren.gateway.util.result;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SuperRespons implements Serializable {
    private static final long serialVersionUID = -4470650255264700167L;
    private String respCode = "000";
    private String respMessage = "成功";
    private String errorCode;
    private String errorMessage;
    /**
     * Starts as an empty map, so data is non-null until a setter replaces it.
     */
    private Object data = new HashMap<String, Object>(8);
    // 子系统返回码
    private String subSysRepCode;
    // 子系统返回消息
    private String subSysRepMsg;
    private String duplicateToken;
    private String messageStyle = "0";
    private String userState;
}

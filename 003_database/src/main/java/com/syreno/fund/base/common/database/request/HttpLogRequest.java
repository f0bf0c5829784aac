/*
 * Serializable record of one logged HTTP exchange: identifiers, request and response headers,
 * bodies, content types, status and timing figures. Lombok generates a builder, both constructors,
 * and setters that return this so calls can be chained.
 */
package com.syreno.fund.base.common.database.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
@Builder
@Accessors(chain = true)
public class HttpLogRequest implements Serializable
{
    private static final long serialVersionUID = -3565546742518367421L;

    private String httpLogId;
    private String deviceId;
    private String traceId;
    private String accountId;
    /**
     * millis is a primitive long and reads 0 when unset, while cost is a Long and stays null when
     * unset.
     */
    private long millis;
    private String fromUri;
    private String module;
    private String uri;
    private String method;
    private Long cost;
    private String ip;
    private String serverIp;
    /**
     * get的请求参数
     */
    private String params;
    private String requestHeader;
    private String requestContentType;
    /**
     * post的内容
     */
    private String requestBody;
    private String responseContentType;
    /**
     * 响应头
     */
    private String responseHeader;
    /**
     * 响应状态码
     */
    private int statusCode;
    private String responseBody;
    private boolean success;
    private long validationCost;
    private long prepareCost;

}

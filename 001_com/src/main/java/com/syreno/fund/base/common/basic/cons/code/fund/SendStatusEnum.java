/*
 * Send states for a record (not sent, not to be sent, sent), with a lookup that never returns
 * null.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 发送状态枚举
 *
 */
public enum SendStatusEnum implements TypeApi<String> {
    WAIT_SEND("0", "未发送"),
    NO_SEND("1", "不要发送"),
    DONE_SEND("2", "已经发送"),
    /**
     * Besides being matched by "-1", DEFAULT supplies the name the lookup returns when nothing
     * matches.
     */
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    SendStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares codes in declaration order. "2" gives "已经发送", and null or unlisted codes such as
     * "3" give DEFAULT's "未知".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (SendStatusEnum status : SendStatusEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }

        return DEFAULT.getName();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}

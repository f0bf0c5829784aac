/*
 * Lists confirmation status codes with display names and provides a static lookup from code to
 * name.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ConfirmStatusEnum implements TypeApi<String> {
    FAIL("0", "确认失败"),
    SUCCESS("1", "确认成功"),
    PART("2", "部分确认"),
    /**
     * PART and PART_3 share the same display name, so a name cannot be mapped back to a single
     * code.
     */
    PART_3("3", "部分确认"),
    CANCEL("4", "已撤单"),
    FIRST("5", "认购一次确认"),
    WAIT("9", "待确认"),
    DEFAULT("-1", "未知"),
    ;
    private final String code;
    private final String name;

    ConfirmStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() in declaration order and returns the name of the first constant whose code
     * equals the input. Null or unmatched input returns an empty string, not DEFAULT's name, while
     * "-1" matches DEFAULT and returns "未知".
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (ConfirmStatusEnum status : ConfirmStatusEnum.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return "";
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

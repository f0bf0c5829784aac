/*
 * Holds two share types keyed by fee-mode code, with DEFAULT standing in for unknown codes. One
 * lookup returns the constant itself and the other returns its name.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum ShareType implements TypeApi<String> {

    FRONT("A", "前端收费"),
    BEHIND("B", "后端收费"),
    DEFAULT("-1", "未知");

    /**
     * 代码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    ShareType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 代码匹配
     *
     * @param code 代码
     * @return 对象
     */
    public static ShareType getAllByCode(String code) {

        // Calls equals on each constant's code, so a null argument returns DEFAULT without an
        // exception; "-1" also returns DEFAULT.
        for (ShareType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return DEFAULT;
    }
    /**
     * 代码转名称
     *
     * @param code code
     * @return 名称
     */
    public static String codeToNameStatic(String code) {

        // Null, "-1" or an unknown code yields DEFAULT's name, while "A" yields FRONT's name and
        // "B" BEHIND's.
        if (code != null) {
            for (ShareType status : values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return DEFAULT.getName();
    }
    // Getter ====================================================================================================

    /**
     * 获取 代码
     *
     * @return 代码
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获取 名称
     *
     * @return 名称
     */
    @Override
    public String getName() {
        return name;
    }
}

/*
 * Enumerates client device kinds, each with a code and display name, and classifies a raw code
 * string: isH5 groups the H5 and WECHAT codes, isApp groups ANDROID and IOS, and OTHER belongs to
 * neither.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 设备类型
 */
public enum DeviceType implements TypeApi<String> {
    H5("H5", "H5"),
    WECHAT("WECHAT", "微信公众号"),
    ANDROID("ANDROID", "测试环境"),
    IOS("IOS", "测试2套环境"),
    OTHER("OTHER", "开发环境"),
    ;

    /**
     * 编码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    DeviceType (String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static boolean isH5 (String code) {
        // Null becomes an empty string and surrounding spaces are trimmed, so null yields false
        // and " H5 " still matches; the comparison stays case-sensitive, so "h5" does not.
        String c = null == code ? "" : code.trim();
        return H5.getCode().equals(c) || WECHAT.getCode().equals(c);
    }

    public static boolean isApp (String code) {
        String c = null == code ? "" : code.trim();
        return ANDROID.getCode().equals(c) || IOS.getCode().equals(c);
    }

    @Override
    public String getCode () {
        return code;
    }

    @Override
    public String getName () {
        return name;
    }
}

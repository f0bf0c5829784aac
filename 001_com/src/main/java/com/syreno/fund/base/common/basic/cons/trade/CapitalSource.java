/*
 * Lists capital sources, each pairing a code with a display name and a platform name. The two
 * static lookups walk values() in order and fall back to DEFAULT, whose name and platform name are
 * both "--".
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/*
  资金来源
 */
public enum CapitalSource implements TypeApi<String> {
    BANKCARD("0", "银行卡", "银行卡"),
    IMF("1", "货币基金", "基金转换"),
    OFFLINE("2", "线下汇款", "线下汇款"),
    DEFAULT("-1", "--", "--"),
    ;

    private final String code;
    private final String name;
    private final String platformName;

    CapitalSource(String code, String name, String platformName) {
        this.code = code;
        this.name = name;
        this.platformName = platformName;
    }

    public static String getNameByCode(String code) {
        // A null code skips the scan and yields "--"; so does an unknown code like "9".
        if (code != null) {
            for (CapitalSource capitalSource : CapitalSource.values()) {
                String statusCode = capitalSource.getCode();
                if (code.equals(statusCode)) {
                    return capitalSource.getName();
                }
            }
        }
        return DEFAULT.getName();
    }

    /**
     * Same scan as getNameByCode but returns the platform name, so "1" gives "基金转换" rather than
     * "货币基金".
     */
    public static String getPlatformNameByCode(String code) {
        if (code != null) {
            for (CapitalSource capitalSource : CapitalSource.values()) {
                String statusCode = capitalSource.getCode();
                if (code.equals(statusCode)) {
                    return capitalSource.getPlatformName();
                }
            }
        }
        return DEFAULT.getPlatformName();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPlatformName() {
        return platformName;
    }

}

/*
 * Defines investor customer types: institution "0", individual "1" and product "2". Each name
 * already carries its code as a prefix. Static helpers test a raw code for a type or turn it into
 * that name.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 投资人客户类型-枚举
 *
 *
 */
public enum CustTypeEnum implements TypeApi<String> {
	ORG("0", "0-机构"),
	PERSON("1", "1-个人"),
	PROD("2", "2-产品");

	private final String code;
    private final String name;

    CustTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares from the constant's side, so a null customerType yields false instead of throwing.
     * Any other value, including "1", is neither an institution nor a product.
     */
    public static boolean isOrg(String customerType){
		return ORG.getCode().equals(customerType);
	}
	public static boolean isProd(String customerType){
		return PROD.getCode().equals(customerType);
	}
    public static String codeToNameStatic(String code) {
        if(null != code) {
            for (CustTypeEnum typeEnum : values()) {
            	String statusCode = typeEnum.getCode();
                if (code.equals(statusCode)) {
                    return typeEnum.getName();
                }
            }
        }
        // An unmatched code comes back unchanged, and null returns null, unlike the state enums
        // here, which return "" on a miss.
        return code;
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

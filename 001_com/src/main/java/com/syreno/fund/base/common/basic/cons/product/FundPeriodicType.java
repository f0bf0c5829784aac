/*
 * Enumerates periodic investment modes as code/label pairs with a "--" DEFAULT. It offers a
 * constant lookup and a code-to-name lookup, and the two handle a miss differently.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 基金定投模式类型(PERIODIC)
 */
public enum FundPeriodicType implements TypeApi<String> {

	/**
	 * 0-定期定额
	 */
	REGULAR("0","定期定额"),
	/**
	 * 1-仅允许定投
	 */
	ONLY_INVEST("1","仅允许定投"),
	/**
	 * 2-仅允许定赎
	 */
	ONLY_REDEEM("2","仅允许定赎"),
	/**
	 * 3-禁止定期定额
	 */
	NOT_CONVERTIBLE("3","禁止定期定额"),
	/**
	 * -1-未知
	 */
	DEFAULT("-1","--");

	private final String code;
	private final String name;

	FundPeriodicType(String code,String name){
		this.code=code;
		this.name=name;
	}
	


	/**
	 * Unlike codeToNameStatic, this returns null for a null or unmatched code, not DEFAULT, so
	 * callers must check the result for null.
	 */
	public static FundPeriodicType getAllByCode(String code){
		for (FundPeriodicType value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 状态码转换名称
	 * @param code
	 * @return
	 */
	public static String codeToNameStatic(String code) {
		FundPeriodicType[] fundstatus = values();

		// A null or unmatched code yields DEFAULT's "--" label.
		if(code!=null){
			for (FundPeriodicType status : fundstatus) {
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

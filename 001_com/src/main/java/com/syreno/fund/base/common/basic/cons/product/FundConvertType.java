/*
 * Enumerates fund conversion permissions as code/label pairs, with DEFAULT labelled "--" for
 * unknown values. Both lookups resolve a code and fall back to DEFAULT rather than null.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 基金转换类型(TAKECONVERT)
 */
public enum FundConvertType implements TypeApi<String> {

	/**
	 * 0-可转入可转出
	 */
	BOTH("0","可转入可转出"),
	/**
	 * 1-只可转入
	 */
	IN_PROGRESS_IN("1","只可转入"),
	/**
	 * 2-只可转出
	 */
	IN_PROGRESS_OUT("2","只可转出"),
	/**
	 * 3-不可转换
	 */
	NOT_CONVERTIBLE("3","不可转换"),
	/**
	 * -1-未知
	 */
	DEFAULT("-1","--");

	private final String code;
	private final String name;

	FundConvertType(String code,String name){
		this.code=code;
		this.name=name;
	}
	


	/**
	 * A null or unmatched code returns DEFAULT, so the result is never null.
	 */
	public static FundConvertType getAllByCode(String code){
		for (FundConvertType value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return DEFAULT;
	}

	/**
	 * 状态码转换名称
	 * @param code
	 * @return
	 */
	public static String codeToNameStatic(String code) {
		FundConvertType[] fundstatus = values();

		// A null code skips the scan, and null and unmatched codes both yield "--".
		if(code!=null){
			for (FundConvertType status : fundstatus) {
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

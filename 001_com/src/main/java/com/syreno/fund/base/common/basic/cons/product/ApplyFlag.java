/*
 * Enumerates order-placed flags as code/label pairs. An unknown DEFAULT is kept out of option
 * lists but serves as the fallback name.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 下单标志
 */
public enum ApplyFlag implements TypeApi<String> {
	/**
	 * 已下单
	 */
	ORDER("0","已下单"),
	/**
	 * 未下单
	 */
	NOORDER("1","未下单"),
	/**
	 * 未知
	 */
	DEFAULT("-1","未知");

	private final String code;
	private final String name;

	ApplyFlag(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * On a miss this returns the constant it was called on. DEFAULT.matchesByCode("9") gives
	 * DEFAULT, while ORDER.matchesByCode("9") gives ORDER. A null code also misses.
	 */
	@Override
	public ApplyFlag matchesByCode(String code) {
		for (ApplyFlag value : values()) {
			if (value.code.equals(code)){
				return value;
			}
		}
		return this;
	}

	/**
	 * 状态码转换名称
	 * @param code
	 * @return
	 */
	public static String codeToNameStatic(String code) {
		ApplyFlag[] applystatus = values();

		// A null code skips the loop and, like any unmatched code, yields DEFAULT's name.
		if(code!=null){
			for (ApplyFlag status : applystatus) {
				String statusCode = status.getCode();
				if (code.equals(statusCode)) {
					return status.getName();
				}
			}
		}
		return DEFAULT.getName();
	}


	/**
	 * Returns two items, ORDER and NOORDER, because DEFAULT is filtered out.
	 */
	@Override
	public List<? extends OptionItem<String>> listItem() {
		return Arrays.stream(values()).filter(t->!ApplyFlag.DEFAULT.equals(t)).map(t->new OptionItem<>(t.getCode(),t.getName())).collect(Collectors.toList());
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

/*
 * Enumerates dividend methods (reinvest, cash and an unknown DEFAULT). Helpers map a code to its
 * name, to the opposite method or to an option list.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 分红方式枚举
 */
public enum DividendMethod implements TypeApi<String> {

	/**
	 * 红利再投
	 */
	BONUS_INVEST("0","红利再投"),
	/**
	 * 现金分红
	 */
	BONUS_CASH("1","现金分红"),
	/**
	 * 未知
	 */
	DEFAULT("-1","未知");
	private final String code;
	private final String name;
	DividendMethod(String code,String name){
		this.code=code;
		this.name=name;
	}
	@Override
	public DividendMethod matchesByCode(String code) {
		for (DividendMethod value : values()) {
			if (value.code.equals(code)){
				return value;
			}
		}
		return this;
	}


	/**
	 * 找到分红方式的名称
	 * @param code 分红方式code
	 * @return 分红方式名称
	 */
	public static String dividendMethodName(String code) {
		// The lookup runs on DEFAULT, so a null or unmatched code yields DEFAULT's name.
		return DividendMethod.DEFAULT.matchesByCode(code).getName() ;
	}

	/**
	 * 找到与当前枚举对应的另外一个枚举
	 * @param code  枚举码
	 * @return 枚举
	 */
	public DividendMethod other(String code) {
		// Returns the first constant whose code differs from the argument: "0" gives BONUS_CASH,
		// "1" gives BONUS_INVEST, and an unknown or null code gives BONUS_INVEST. Only "-1" fails
		// the first check for every constant, so it returns the constant the method was called on.
		for (DividendMethod value : values()) {
			if (!DEFAULT.getCode().equals(code) && !value.code.equals(code)){
				return value;
			}
		}
		return this;
	}

	/**
	 * 与枚举反转
	 * @param code  枚举码
	 * @return 枚举
	 */
	public DividendMethod reverse(String code) {
			// The constant it is called on has no effect: only "1" maps to BONUS_INVEST, and every
			// other input, including "-1" and null, maps to BONUS_CASH.
			if (BONUS_CASH.code.equals(code)) {
				return BONUS_INVEST;
			}
		return BONUS_CASH;
	}
	@Override
	public List<? extends OptionItem<String>> listItem() {
		return Arrays.stream(values()).filter(t->!DEFAULT.equals(t)).map(t->new OptionItem<>(t.getCode(),t.getName())).collect(Collectors.toList());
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

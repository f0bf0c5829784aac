/*
 * Defines date-range choices: an all-time DEFAULT and a one-year range. The enum offers a lookup
 * whose fallback is the constant it is called on, and an option list.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 时间区间
 */
public enum DateIntervalType implements TypeApi<String> {
	/**
	 * 全部
	 */
	DEFAULT("-1","全部"),

	/**
	 * 近一年
	 */
	ONE_YEAR("12","近一年");


	private final String code;
	private final String name;

	DateIntervalType(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * On a null or unmatched code the method returns the constant it was called on, so the
	 * constant chosen for the call sets the fallback.
	 */
	@Override
	public DateIntervalType matchesByCode(String code) {
		for (DateIntervalType value : values()) {
			if (value.code.equals(code)){
				return value;
			}
		}
		return this;
	}


	/**
	 * DEFAULT is filtered out, so the list holds one item, ONE_YEAR.
	 */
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

/*
 * Lists the three fund report periods as code/label pairs, with a lookup by code and an option
 * list built from every constant.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 基金报告类型
 */
public enum AnnType implements TypeApi<String> {

	/**
	 * 季度
	 */
	QUARTER("0", "季度"),
	/**
	 * 半年
	 */
	HALF_YEAR("1","半年"),
	/**
	 * 年度
	 */
	YEAR("2","年度");
	private final String code;
	private final String name;
	AnnType(String code, String name ) {
		this.code = code;
		this.name = name;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * No unknown constant exists here. A null or unmatched code, such as "3", returns QUARTER, so
	 * callers cannot tell a miss from a real quarterly code.
	 */
	public static AnnType match(String code){
		for (AnnType value : AnnType.values()) {
			if (value.code.equals(code)){
				return value;
			}
		}
		return AnnType.QUARTER;
	}

	/**
	 * Includes every constant, in declaration order, as StringOptionItem pairs of code and name.
	 */
	public static List<StringOptionItem> list(){
		return Arrays.stream(values()).map(t->new StringOptionItem(t.getCode(),t.getName())).collect(Collectors.toList());
	}
}

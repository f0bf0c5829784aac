/*
 * Groups BenWayEnum constants into named lists keyed by an Integer code through TypeListableApi.
 * HOLD is the only group and holds BW01, BW05 and BW11, the three ways whose descriptions carry a
 * 25% share threshold.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeListableApi;

import java.util.Arrays;
import java.util.List;

/**
 * 受益方式枚举列表
 */
public enum BenWayListEnum implements TypeListableApi<Integer,String,BenWayEnum> {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on the list from getSubList() throws
     * UnsupportedOperationException.
     */
    HOLD(0,"需要持股比例的受益方式列表", Arrays.asList(BenWayEnum.BW01, BenWayEnum.BW05, BenWayEnum.BW11)),
    ;

	private Integer code;
	private String name;
	private List<BenWayEnum> subList;
	
	BenWayListEnum(Integer code, String name,List<BenWayEnum> subList) {
		this.code = code;
		this.name = name;
		this.subList = subList;
	}

	@Override
	public Integer getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<BenWayEnum> getSubList() {
		return subList;
	}

}

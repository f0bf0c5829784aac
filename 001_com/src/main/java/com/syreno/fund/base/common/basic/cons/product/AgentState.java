/*
 * Enumerates agency-sale states, each with its own code, a label and, for two states only, a
 * fund-side code. Three static lookups resolve either kind of code, and every miss ends at DEFAULT
 * rather than null.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 代销状态枚举
 */
public enum AgentState implements TypeApi<String> {

	/**
	 * 代销
	 */
	AGENT("1","代销","1"),
	/**
	 * 不代销
	 */
	NO_AGENT("2","不代销","0"),
	/**
	 * 暂停代销
	 */
	SUSPEND_AGENT("3","暂停代销",null),
	/**
	 * 未知
	 */
	DEFAULT("-1","未知",null);
	private final String code;
	private final String name;
	/**
	 * Only AGENT ("1") and NO_AGENT ("0") carry a fund-side code. The other two constants hold
	 * null, so no fund-side code can lead to them.
	 */
	private final String fundCode;
	AgentState(String code,String name,String fundCode){
		this.code=code;
		this.name=name;
		this.fundCode=fundCode;
	}
	@Override
	public String getCode() {
		return code;
	}
	@Override
	public String getName() {
		return name;
	}

    public String getFundCode() {
        return fundCode;
    }


	/**
	 * A null or unknown code returns DEFAULT, because equals with a null argument is false.
	 */
	public static AgentState getAllByCode(String code){
		for (AgentState value : values()) {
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
		AgentState[] agentState = values();

		if(code!=null){
			for (AgentState status : agentState) {
				if (status.getCode().equals(code)) {
					return status.getName();
				}
			}
		}
		return DEFAULT.getName();
	}

	/**
	 * 根据底层状态码获取状态名称
	 * @param fundCode
	 * @return
	 */
	public static String getNameByFundCode(String fundCode) {
		// Calls equals on the argument, so constants with a null fund code never match. "0"
		// resolves to NO_AGENT's "不代销", and "-1" falls through to DEFAULT's name.
		AgentState[] agentState = values();

		if(fundCode!=null){
			for (AgentState status : agentState) {
				if (fundCode.equals(status.getFundCode())) {
					return status.getName();
				}
			}
		}
		return DEFAULT.getName();
	}
}

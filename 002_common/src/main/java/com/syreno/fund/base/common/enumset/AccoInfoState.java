/*
 * Lists the fund account states. Each one pairs a Chinese display name with the one-character
 * status code held in value, such as "0" for normal or "G" for frozen and reported lost.
 */
package com.syreno.fund.base.common.enumset;

/**
 *  基金账户状态枚举
 *
 */
public enum AccoInfoState {
    /**
     * 正常
     */
    NORMAL("正常", "0"),
    /**
     * 新开户
     */
    NEW_OPEN("新开户", "1"),
    /**
     * 帐号登记
     */
    ACCO_SIGN("帐号登记", "2"),
    /**
     * 正在销户
     */
    ACCO_CANCEL_ING("正在销户", "5"),
    /**
     * 销户
     */
    ACCO_CANCEL("销户", "6"),
    /**
     * 挂失
     */
    REPORT_LOSS("挂失", "A"),
    /**
     * 冻结
     */
    FROZEN("冻结", "D"),
    /**
     * 开户失败
     */
    OPEN_FAIL("开户失败", "F"),
    /**
     * 冻结且挂失
     */
    FROZEN_AND_REPORT_LOSS("冻结且挂失", "G");
	private String name;

	private String value;

	private AccoInfoState(final String name, final String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	/**
	 * Enum constants are single shared instances, so calling this setter changes the name seen by
	 * every user of that constant.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}

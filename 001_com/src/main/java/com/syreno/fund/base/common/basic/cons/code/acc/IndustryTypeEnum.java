/*
 * Pairs four-digit industry codes with a name and a separate key string, exposed through
 * TypeKeyApi. Code and key are independent values; for example, JR has code "6700" and key "10".
 * No lookup method exists, so callers scan values() themselves.
 */
package com.syreno.fund.base.common.basic.cons.code.acc;

import com.syreno.fund.base.common.basic.api.frame.TypeKeyApi;

/**
 * 行业类型枚举
 */
public enum IndustryTypeEnum implements TypeKeyApi<String,String> {
	NL("0100", "农林牧渔","1"),
	JZ("4700", "建筑制造","5"),
	JR("6700", "金融地产","10"),
	JY("8300", "教育卫生","16"),
	ZF("9400", "政府机关","19"),
	QT("5100", "其他","21"),
	;

	private final String code;
    private final String name;
    private final String key;

	private IndustryTypeEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

	@Override
	public String getKey() {
		return key;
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

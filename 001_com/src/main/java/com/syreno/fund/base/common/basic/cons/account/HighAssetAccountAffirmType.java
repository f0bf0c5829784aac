/*
 * Holds qualified-investor affirmation states, each with an integer code, a status name and a
 * prompt message for the user. Codes are not in declaration order and have gaps (0, 1, 8, 9, 7,
 * 11, -1). No lookup method is defined here.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * @description  合格投资者认定状态
 */
public enum HighAssetAccountAffirmType implements TypeApi<Integer> {
    INIT(0, "认定中", "合格投资者认定，开启高端理财"),
    ING(1, "认定审核中", "合格投资者认定审核中，请耐心等待"),
    FAIL(8, "认定失败", "合格投资者认定未通过，重新认定 "),
    /**
     * This prompt keeps the ${familyName} and ${gender} placeholders as literal text; nothing here
     * substitutes them.
     */
    SUCCESS(9, "认定完成", "${familyName}${gender}，您好！"),
    EXPIRE(7, "认定过期", "您的合格投资者认定已过期，请重新认定"),
    EXPIRE_SOON(11, "认定即将过期", "您的合格投资者认定即将过期，请重新认定"),
    DEFAULT(-1, "初始状态", "首次购买，需进行合格投资者认证 >"),
    ;

    private final Integer code;
    private final String name;
    private final String promptMessage;

    HighAssetAccountAffirmType(int code, String name, String promptMessage) {
        this.code = code;
        this.name = name;
        this.promptMessage = promptMessage;
    }


    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getPromptMessage() {
        return promptMessage;
    }
}

/*
 * Defines message delivery channels as bit flags (MAIL 1, MOBILE 2, FEI_SHU 4) so one long can
 * request several channels at once.
 */
package com.syreno.fund.base.common.basic.cons.admin;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>描述: 消息发送类型枚举 </p>
 *
 */
public enum MessageSendType implements TypeApi<Long> {

    /** 飞书*/
    FEI_SHU(4L, "飞书"),

    /** 手机*/
    MOBILE(2L, "手机"),

    /** 邮箱*/
    MAIL(1L, "邮件"),

    /** 默认*/
    DEFAULT(0L, "飞书");

    private final Long code;
    private final String name;

    MessageSendType(Long code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Tests each flag with a bitwise AND and collects hits in the fixed order MAIL, MOBILE,
     * FEI_SHU; for example 3 gives [MAIL, MOBILE], 5 gives [MAIL, FEI_SHU], and 0 or any value
     * with none of these bits falls back to [FEI_SHU].
     */
    public static List<MessageSendType> match(long code) {
        List<MessageSendType> list = new ArrayList<>();
        if ((code & MAIL.code) > 0) {
            list.add(MAIL);
        }
        if ((code & MOBILE.code) > 0) {
            list.add(MOBILE);
        }
        if ((code & FEI_SHU.code) > 0) {
            list.add(FEI_SHU);
        }

        if (list.isEmpty()) {
            list.add(FEI_SHU);
        }
        return list;
    }

    /**
     * Needs an exact code match, so a combined mask such as 3 falls to DEFAULT, whose name is the
     * same text as FEI_SHU's.
     */
    public static String label(long code) {
        return Arrays.stream(values())
                .filter(t -> code == t.getCode())
                .findFirst()
                .orElse(DEFAULT)
                .getName();
    }

    @Override
    public Long getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

}

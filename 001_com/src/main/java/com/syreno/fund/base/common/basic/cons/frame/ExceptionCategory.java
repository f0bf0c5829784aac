/*
 * Maps each alert category to the BaseException subclass it stands for, a display name, an
 * optional numeric level and a bracketed prefix text. Categories are only read through getCode,
 * getName, getLevel and getPrefix; nothing here picks a category for a given exception, so the
 * caller decides which entry applies.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.exec.EmergencyException;
import com.syreno.fund.base.common.basic.exec.ImportantException;
import com.syreno.fund.base.common.basic.exec.MinorException;
import com.syreno.fund.base.common.basic.exec.RemoteException;
import com.syreno.fund.base.common.basic.exec.WarningException;

/**
 * 异常类别
 */
public enum ExceptionCategory implements TypeApi<Class<? extends BaseException>> {
    /**
     * Levels are 0 for EMERGENCY and 1 for IMPORTANT, and 2 is shared by MINOR and REMOTE, so a
     * level alone cannot tell those two apart.
     */
    EMERGENCY (EmergencyException.class, "紧急事故", 0, "【立即关注】"),
    IMPORTANT (ImportantException.class, "重要事故", 1, "【赶紧关注】"),
    MINOR (MinorException.class, "轻微事故", 2, "【抓紧关注】"),
    REMOTE (RemoteException.class, "远程调用异常", 2, "【远程调用失败】"),
    /**
     * From this entry on the level is null, so getLevel can return null, and unboxing it into an
     * int would throw NullPointerException.
     */
    BUSINESS (BusinessException.class, "业务处理失败", null, "【业务异常】"),
    WARNING (WarningException.class, "系统警告", null, "【需要关注】"),
    /**
     * NORMAL and DEFAULT both use BaseException.class, so they are told apart only by name and
     * prefix, not by code.
     */
    NORMAL (BaseException.class, "正常提示", null, "【正常提示】"),
    DEFAULT (BaseException.class, "默认异常", null, "【默认异常】"),
    ;
    /**
     * 编码
     */
    private final Class<? extends BaseException> code;
    /**
     * 名称
     */
    private final String name;
    /**
     * 异常等级
     */
    private final Integer level;
    /**
     * 前置信息
     */
    private final String prefix;

    /**
     * 私有化构造函数
     * @param code 编码
     * @param name 名称
     * @param level 异常级别
     * @param prefix 前置信息
     */
    private ExceptionCategory (Class<? extends BaseException> code, String name, Integer level, String prefix) {
        this.code = code;
        this.name = name;
        this.level = level;
        this.prefix = prefix;
    }

    @Override
    public Class<? extends BaseException> getCode () {
        return code;
    }

    @Override
    public String getName () {
        return name;
    }

    public Integer getLevel () {
        return level;
    }

    public String getPrefix () {
        return prefix;
    }
}

/*
 * Mutable logging setting whose Lombok setters return this, so one chained expression can set
 * report, message and level.
 */
package com.syreno.fund.base.common.basic.model.frame;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 按异常类型和返回码配置的日志方式：是否报告，替换的消息，级别
 */
@Data
@Accessors(chain = true)
public class LogConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean report;
    private String message;
    private String level;
}

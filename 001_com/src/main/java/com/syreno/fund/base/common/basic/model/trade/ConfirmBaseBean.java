package com.syreno.fund.base.common.basic.model.trade;

import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 确认交易基本信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ConfirmBaseBean extends TradeBaseBean {
    /**
     * Fixed at 1 so serialized instances stay readable across builds. Equality skips inherited
     * TradeBaseBean fields, and confirmFlag shadows any same-named field in a parent, since each
     * class keeps its own private copy.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 合同编号[唯一标识根据业务类型确定]
     * 定投:合同编号
     * 转换:转换确认编号
     * 其他:确认编号
     */
    private String      confirmNo;
    /**
     * 确认费用
     */
    private BigDecimal  fee;
    /**
     * 费用
     */
    private String      feeDisplay;
    /**
     * 清算日期
     */
    private String liquidateDate;
    /**
     * 确认标志
     * 1-已确认
     * 2-未确认
     * 3-指令确认中
     * 4-当前确认
     * 9-已过交易时效,不确认
     */
    private String              confirmFlag;
    /**
     * 确认标记显示值
     */
    private String              confirmFlagDisplay;
}

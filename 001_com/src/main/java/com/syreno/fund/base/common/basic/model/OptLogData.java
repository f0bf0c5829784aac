/*
 * Holds one operation log record: the change and comparison JSON strings logged against a table
 * name and reference code, with system number, operation type, sort order and request number.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Operation log data
 */
@Data
public class OptLogData extends FimsBaseData implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Returns a constant, not the tbName field, so each instance reports the same table.
	 */
	public String getTableName() {
		return "T_PECM_OPT_LOG";
	}
	/**日志编号*/	
	private String logId;
	/**业务系统编号*/	
	private String sysNo;
	/**表名*/	
	private String tbName;
	/**参考代码*/	
	private String referenceCode;
	/**操作类型*/	
	private String optType;
	/**变化JSON串*/	
	private String chgJsondata;
	/**对比的JSON串*/	
	private String compareJsondata;
	/**排序*/	
	private BigDecimal sortNo;
	/**请求报文编号*/	
	private String reqId;
}

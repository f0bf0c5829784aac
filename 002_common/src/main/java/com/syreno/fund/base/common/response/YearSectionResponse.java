/*
 * Carries a start and end year as Date values. Lombok generates the accessors, and the chained
 * setters return this object.
 */
package com.syreno.fund.base.common.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用于从某一年至某一年(仅做为数据传输)
 */
@Data
@Accessors(chain = true)
public class YearSectionResponse implements Serializable {
	private static final long serialVersionUID = -6382243359824489172L;
	/**
	 * 起始年份
	 */
	private Date startYear;

	/**
	 * 结束年份
	 */
	private Date endYear;

}

/*
 * Holds paging state: current page, page size, page and row totals, and a success counter.
 */
package com.syreno.fund.base.common.basic.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class PageInfo implements Serializable {
	private static final long serialVersionUID = -5466666252274355062L;
	
	private static final int PAGE_IDNEX = 1;
	private static final int PAGE_SIZE = 100;

	
	private int pageIndex = PAGE_IDNEX;
	private int pageSize = PAGE_SIZE;
	private long pageCount = PAGE_IDNEX;
	private long totalCount;
	private int okCount;
	
	/**
	 * With the defaults 1 and 1 this is true once, then false after one nextPage call.
	 */
	public boolean hasNext(){
		return pageIndex <= pageCount;
	}

	public void nextPage() {
		pageIndex++;
	}

	public void addOk() {
		okCount++;
	}
}

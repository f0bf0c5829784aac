/*
 * Records one validation failure: the field's display title and name, the kind of check that
 * failed, a message and an optional row number. Only getters are exposed, so the values are fixed
 * at construction. The item-based constructors copy title and name out of a CheckItem, and the row
 * variant builds on them.
 */
package com.syreno.fund.base.common.basic.model.check;

import java.io.Serializable;

public class CheckError implements Serializable{

    /**
     * 字段名称
     */
    private String title;

    /**
     * 字段名
     */
    private String name;

    /**
     * 错误类型
     */
    private String checkType;

    /**
     * 校验错误描述
     */
    private String checkError;

    private Integer rowNo;

    public CheckError(String title, String name, String checkType, String checkError) {
        this.title = title;
        this.name = name;
        this.checkType = checkType;
        this.checkError = checkError;
    }

    public CheckError(CheckItem item, String checkType, String checkError) {
        // A null item is accepted: title and name then stay null, and toString prints them as
        // null.
        if(item != null){
            this.title = item.getTitle();
            this.name = item.getName();
        }
        this.checkType = checkType;
        this.checkError = checkError;
    }
    public CheckError(CheckItem item, String checkType, String checkError,Integer rowNo) {
    	// Chaining keeps the null-item rule in one place; the other two constructors leave rowNo
    	// null.
    	this(item,checkType,checkError);
        this.rowNo = rowNo;
    }
    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getCheckError() {
        return checkError;
    }

	/**
	 * @return the rowNo
	 */
	public Integer getRowNo() {
		return rowNo;
	}

    @Override
    public String toString() {
        return "CheckError(title=" + this.getTitle() + ", name=" + this.getName() + ", checkType=" + this.getCheckType() + ", checkError=" + this.getCheckError() + ", rowNo=" + this.getRowNo() + ")";
    }
}

/*
 * Test entity for table DDL_ORDER that has only the inherited id. orderNo is declared through a
 * UNIQUE constraint type, quantity has the default value 1, and note is flagged as a CLOB column.
 */
package com.syreno.dbtest.entity.fund.base;

import com.baomidou.mybatisplus.annotation.TableName;
import com.syreno.fund.base.common.basic.cons.frame.ClassFunction;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;
import com.syreno.fund.base.common.database.entity.AbstractPrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("DDL_ORDER")
@ClassFunction("测试订单")
public class DdlOrder extends AbstractPrimaryKey {

    @FieldRemark(value = "订单号", constraintType = "UNIQUE")
    private String orderNo;

    @FieldRemark(value = "数量", defaultValue = "1")
    private Integer quantity;

    @FieldRemark(value = "备注", clob = true)
    private String note;
}

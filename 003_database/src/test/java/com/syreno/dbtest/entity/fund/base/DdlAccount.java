/*
 * Test entity for table DDL_ACCOUNT that has only the inherited id and no timestamps. accountName
 * is declared as a UNIQUE index type, not a constraint type, and openTime uses java.sql.Timestamp
 * rather than Date.
 */
package com.syreno.dbtest.entity.fund.base;

import com.baomidou.mybatisplus.annotation.TableName;
import com.syreno.fund.base.common.basic.cons.frame.ClassFunction;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;
import com.syreno.fund.base.common.database.entity.AbstractPrimaryKey;

import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("DDL_ACCOUNT")
@ClassFunction("测试账户")
public class DdlAccount extends AbstractPrimaryKey {

    @FieldRemark(value = "账户名", indexType = "UNIQUE")
    private String accountName;

    @FieldRemark(value = "积分")
    private Integer score;

    @FieldRemark(value = "开户时间")
    private Timestamp openTime;
}

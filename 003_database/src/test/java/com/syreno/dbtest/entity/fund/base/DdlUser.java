/*
 * Test entity for table DDL_USER built on AbstractAdmin, which ValidatorTest shows adds createTime
 * and a state field. userName is a UNIQUE constraint, required, and 2 to 64 characters long. age
 * is placed in an ordinary index in the group age.
 */
package com.syreno.dbtest.entity.fund.base;

import com.baomidou.mybatisplus.annotation.TableName;
import com.syreno.fund.base.common.basic.cons.frame.ClassFunction;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;
import com.syreno.fund.base.common.database.entity.AbstractAdmin;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("DDL_USER")
@ClassFunction("测试用户")
public class DdlUser extends AbstractAdmin {

    @FieldRemark(value = "用户名", constraintType = "UNIQUE")
    @NotNull
    @Size(min = 2, max = 64)
    private String userName;

    @FieldRemark(value = "年龄", indexType = "INDEX", indexGroup = "age")
    private Integer age;

    @FieldRemark(value = "余额")
    private BigDecimal balance;
}

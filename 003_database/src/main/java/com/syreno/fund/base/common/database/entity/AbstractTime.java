/*
 * Adds a creation time and a modification time to the keyed base. MyBatis-Plus marks createTime
 * for filling on insert and modifyTime for filling on both insert and update. @NotNull lets bean
 * validation report either one that is left null. Equality, hash and text form first call the
 * parent, which covers the id, and then add the two dates.
 */
package com.syreno.fund.base.common.database.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import jakarta.validation.constraints.NotNull;

import java.io.Serial;
import java.util.Date;

/**
 * Holds the creation time and modification time shared by entities built on it.
 */
public abstract class AbstractTime
        extends AbstractPrimaryKey {

    @Serial
    private static final long serialVersionUID = -1932410386757463725L;

    @FieldRemark(value = "创建时间")
    @NotNull
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    @FieldRemark(value = "修改时间")
    @NotNull
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date modifyTime;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractTime)) return false;
        final AbstractTime other = (AbstractTime) o;
        // The other object's canEqual decides, so an AbstractTime never equals a keyed entity that
        // is not an AbstractTime, whichever side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        // The parent compares the ids. It gets o, whose canEqual has already accepted this object,
        // so that check passes again there.
        if (!super.equals(o)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AbstractTime;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the parent hash makes the id count as well. With a null id and both dates
        // null: 102 * 59 + 43 = 6061, then 6061 * 59 + 43 = 357642.
        int result = super.hashCode();
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $modifyTime = this.getModifyTime();
        result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        return result;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getModifyTime() {
        return this.modifyTime;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(final Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        return "AbstractTime(super=" + super.toString() + ", createTime=" + this.getCreateTime() + ", modifyTime=" + this.getModifyTime() + ")";
    }
}

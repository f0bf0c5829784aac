/*
 * Base entity that holds a creation time, a last-modified time and a deletion flag on top of
 * AbstractPrimaryKey. The fill annotations mark createdTime and deletedFlag for filling on insert
 * and lastModifiedTime for insert and update. NotNull requires both timestamps whenever the object
 * is validated. equals and hashCode chain to the parent and then compare the flag and both times,
 * and AbstractAdministrator builds on these in turn.
 */
package com.syreno.fund.base.common.database.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import jakarta.validation.constraints.NotNull;

import java.io.Serial;
import java.sql.Timestamp;

public abstract class AbstractTimer
        extends AbstractPrimaryKey {

    @Serial
    private static final long serialVersionUID = -5169926418182042046L;

    /**
     * NotNull applies whenever the object is validated, whether or not MyBatis-Plus has yet filled
     * the value on insert.
     */
    @FieldRemark(value = "创建时间")
    @NotNull
    @TableField(fill = FieldFill.INSERT)
    private Timestamp createdTime;

    @FieldRemark(value = "修改时间")
    @NotNull
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Timestamp lastModifiedTime;

    /**
     * Filled only on insert, so an update keeps whatever flag the object carries; it has no
     * NotNull, so null passes validation.
     */
    @FieldRemark(value = "删除标志")
    @TableField(fill = FieldFill.INSERT)
    private Integer deletedFlag;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractTimer)) return false;
        final AbstractTimer other = (AbstractTimer) o;
        // Calling canEqual on the other object keeps the comparison symmetric with subclasses that
        // narrow canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$deletedFlag = this.getDeletedFlag();
        final Object other$deletedFlag = other.getDeletedFlag();
        if (this$deletedFlag == null ? other$deletedFlag != null : !this$deletedFlag.equals(other$deletedFlag))
            return false;
        final Object this$createdTime = this.getCreatedTime();
        final Object other$createdTime = other.getCreatedTime();
        // Timestamp.equals also compares the nanosecond part, so two times with the same
        // milliseconds but different nanos are not equal.
        if (this$createdTime == null ? other$createdTime != null : !this$createdTime.equals(other$createdTime))
            return false;
        final Object this$lastModifiedTime = this.getLastModifiedTime();
        final Object other$lastModifiedTime = other.getLastModifiedTime();
        if (this$lastModifiedTime == null ? other$lastModifiedTime != null : !this$lastModifiedTime.equals(
                other$lastModifiedTime)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AbstractTimer;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $deletedFlag = this.getDeletedFlag();
        // With parent hash h, deletedFlag 0 and both times null, the result is
        // ((h*59+0)*59+43)*59+43, where 43 is used for each null.
        result = result * PRIME + ($deletedFlag == null ? 43 : $deletedFlag.hashCode());
        final Object $createdTime = this.getCreatedTime();
        result = result * PRIME + ($createdTime == null ? 43 : $createdTime.hashCode());
        final Object $lastModifiedTime = this.getLastModifiedTime();
        result = result * PRIME + ($lastModifiedTime == null ? 43 : $lastModifiedTime.hashCode());
        return result;
    }

    public Timestamp getCreatedTime() {
        return this.createdTime;
    }

    public Timestamp getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public Integer getDeletedFlag() {
        return this.deletedFlag;
    }

    /**
     * These setters return void, so unlike the setters in AbstractAdmin and AbstractAdministrator
     * they cannot be chained.
     */
    public void setCreatedTime(final Timestamp createdTime) {
        this.createdTime = createdTime;
    }

    public void setLastModifiedTime(final Timestamp lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setDeletedFlag(final Integer deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    @Override
    public String toString() {
        // Lists only the three fields of this class, not those of AbstractPrimaryKey.
        return "AbstractTimer(createdTime=" + this.getCreatedTime() + ", lastModifiedTime=" + this.getLastModifiedTime() + ", deletedFlag=" + this.getDeletedFlag() + ")";
    }
}

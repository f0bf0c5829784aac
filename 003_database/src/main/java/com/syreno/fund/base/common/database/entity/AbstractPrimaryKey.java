/*
 * Gives each entity built on it a Long primary key that MyBatis-Plus assigns on insert, and bases
 * equality, hash and text form on that id alone. Subclasses that add fields override canEqual, so
 * their instances do not equal a parent-level instance that has the same id.
 */
package com.syreno.fund.base.common.database.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import java.io.Serial;
import java.io.Serializable;

/**
 * Holds the primary key shared by entities built on it; the id comes from the snowflake generator.
 */
public abstract class AbstractPrimaryKey
        implements Serializable {

    @Serial
    private static final long serialVersionUID = 4871339460203457093L;

    @FieldRemark(value = "主键")
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * Two objects are equal when each accepts the other through canEqual and their ids match; two
     * null ids count as a match at this level.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractPrimaryKey)) return false;
        final AbstractPrimaryKey other = (AbstractPrimaryKey) o;
        // canEqual is asked of the other object, not this one, so a subclass that narrows canEqual
        // also refuses a parent instance and equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AbstractPrimaryKey;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Example: id 7 gives 1 * 59 + 7 = 66, because Long.hashCode(7) is 7; a null id gives 59 +
        // 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AbstractPrimaryKey(id=" + this.getId() + ")";
    }
}

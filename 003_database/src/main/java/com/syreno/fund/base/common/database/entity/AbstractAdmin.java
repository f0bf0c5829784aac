/*
 * Base entity that adds audit data on top of AbstractTime: the creating user, the last modifying
 * user and a state code. The MyBatis-Plus fill annotations mark creator and state for filling on
 * insert and modifier for filling on insert and update, and the validation annotations cap their
 * sizes. equals and hashCode extend the parent's versions with these three fields, and the setters
 * return this so calls can be chained.
 */
package com.syreno.fund.base.common.database.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import jakarta.validation.constraints.Digits;
import jakarta.validation.constraints.Size;

import java.io.Serial;

public abstract class AbstractAdmin
        extends AbstractTime {
    @Serial
    private static final long serialVersionUID = -5165042728432031487L;

    @FieldRemark(value = "创建人用户id")
    @TableField(fill = FieldFill.INSERT)
    @Size(max = 64 ,message = "创建人用户id最大为64")
    private String creator;

    @FieldRemark(value = "修改人用户id")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @Size(max = 64 ,message = "修改人用户id长度最大为64")
    private String modifier;

    /**
     * The remark gives 0 as normal and 1 as deleted, with a default of 0. Digits(integer = 2,
     * fraction = 0) allows at most two integer digits and no fraction, so 99 passes and 100 fails.
     */
    @FieldRemark(value = "状态，0-正常 1-删除", defaultValue = "0")
    @TableField(fill = FieldFill.INSERT)
    @Digits(integer = 2, fraction = 0 ,message = "状态长度最大为2")
    private Integer state;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractAdmin)) return false;
        final AbstractAdmin other = (AbstractAdmin) o;
        // canEqual is called on the other object, so a subclass that overrides canEqual to require
        // its own type never equals a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Parent fields are compared first, then state, creator and modifier, where two nulls
        // count as equal.
        if (!super.equals(o)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        final Object this$modifier = this.getModifier();
        final Object other$modifier = other.getModifier();
        if (this$modifier == null ? other$modifier != null : !this$modifier.equals(other$modifier)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AbstractAdmin;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $state = this.getState();
        // Each field is folded in as result * 59 plus its hash, with 43 used for null; with parent
        // hash h, state 1 and both users null, the result is ((h*59+1)*59+43)*59+43.
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $modifier = this.getModifier();
        result = result * PRIME + ($modifier == null ? 43 : $modifier.hashCode());
        return result;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getModifier() {
        return this.modifier;
    }

    public Integer getState() {
        return this.state;
    }

    /**
     * Returns this typed as AbstractAdmin, so a chain started on a subclass loses the subclass
     * type after the first setter.
     */
    public AbstractAdmin setCreator(final String creator) {
        this.creator = creator;
        return this;
    }

    public AbstractAdmin setModifier(final String modifier) {
        this.modifier = modifier;
        return this;
    }

    public AbstractAdmin setState(final Integer state) {
        this.state = state;
        return this;
    }

    @Override
    public String toString() {
        return "AbstractAdmin(super=" + super.toString() + ", creator=" + this.getCreator() + ", modifier=" + this.getModifier() + ", state=" + this.getState() + ")";
    }
}

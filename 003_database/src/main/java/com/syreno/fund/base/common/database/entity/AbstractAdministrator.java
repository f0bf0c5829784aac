/*
 * Base entity that adds creator, modifier and a free-text remark on top of the timestamps and
 * delete flag in AbstractTimer. Creator is marked for filling on insert, while modifier and remark
 * are marked for insert and update. Size caps the user ids at 64 characters and the remark at 512.
 * equals and hashCode chain to the AbstractTimer versions and then cover the three fields declared
 * here.
 */
package com.syreno.fund.base.common.database.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.syreno.fund.base.common.basic.cons.frame.FieldRemark;

import jakarta.validation.constraints.Size;

import java.io.Serial;

public abstract class AbstractAdministrator
        extends AbstractTimer {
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
     * Size counts characters and skips null, so a null or 512-character remark passes and a
     * 513-character remark fails.
     */
    @FieldRemark(value = "备注")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @Size(max = 512 ,message = "备注长度最大为512")
    private String remark;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractAdministrator)) return false;
        final AbstractAdministrator other = (AbstractAdministrator) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        // AbstractTimer's fields are compared before creator, modifier and remark, and two nulls
        // count as equal.
        if (!super.equals(o)) return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        final Object this$modifier = this.getModifier();
        final Object other$modifier = other.getModifier();
        if (this$modifier == null ? other$modifier != null : !this$modifier.equals(other$modifier)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AbstractAdministrator;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the AbstractTimer hash h; with all three fields null the result is
        // ((h*59+43)*59+43)*59+43, so differing timestamps usually give different hashes even when
        // these fields match.
        int result = super.hashCode();
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $modifier = this.getModifier();
        result = result * PRIME + ($modifier == null ? 43 : $modifier.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getModifier() {
        return this.modifier;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns this typed as AbstractAdministrator, so chained calls on a subclass lose the
     * subclass type after the first setter.
     */
    public AbstractAdministrator setCreator(final String creator) {
        this.creator = creator;
        return this;
    }

    public AbstractAdministrator setModifier(final String modifier) {
        this.modifier = modifier;
        return this;
    }

    public AbstractAdministrator setRemark(final String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String toString() {
        // Lists only the three fields declared here, while equals and hashCode also cover the
        // AbstractTimer fields.
        return "AbstractAdministrator(creator=" + this.getCreator() + ", modifier=" + this.getModifier() + ", remark=" + this.getRemark() + ")";
    }
}

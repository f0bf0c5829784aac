/*
 * Holds what the front end needs to show a button that asks for a second confirmation: two int
 * codes for the button type and the display type, plus a link and a label. Each setter returns the
 * same instance, so a caller can set all four fields in one chained expression. Equality, hashing
 * and the string form all cover the same four fields.
 */
package com.syreno.fund.base.common.basic.model.view;

import java.io.Serializable;

/**
 * 页面中部分按钮特殊校验时，需要前端进行二次确认的按钮信息
 *
 */
public class ConfirmButton implements Serializable{

    /**
     * This is the fixed stream id for Java serialization. Changing it stops instances serialized
     * under the old value from being read back.
     */
    private static final long serialVersionUID = 7603805635942954252L;


    /**
     * 按钮类型
     */
    private int buttonType;

    /**
     * 所需要对跳或展示的链接或dialog
     * 这里就要结合buttonShowType来展示
     */
    private  String link;


    /**
     * 按钮展示类型
     */
    private   int buttonShowType;

    /**
     * 前端按钮展示名称
     */
    private String buttonLabel;

    public   int getButtonType() {
        return buttonType;
    }

    public   String getLink() {
        return link;
    }

    public   int getButtonShowType() {
        return buttonShowType;
    }

    public   String getButtonLabel() {
        return buttonLabel;
    }

    /**
     * The setter writes the field and returns this. That lets new
     * ConfirmButton().setButtonType(1).setButtonLabel(label) build a value in one expression.
     */
    public   ConfirmButton setButtonType(  int buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    public   ConfirmButton setLink(  String link) {
        this.link = link;
        return this;
    }

    public   ConfirmButton setButtonShowType(  int buttonShowType) {
        this.buttonShowType = buttonShowType;
        return this;
    }

    public   ConfirmButton setButtonLabel(  String buttonLabel) {
        this.buttonLabel = buttonLabel;
        return this;
    }

    /**
     * Two buttons are equal only when both int codes match and both link and label are equal,
     * where two nulls count as equal. The other object's canEqual must also accept this one.
     */
    @Override
    public boolean equals( final Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfirmButton)) return false;
        final ConfirmButton other = (ConfirmButton) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getButtonType() != other.getButtonType()) return false;
        if (this.getButtonShowType() != other.getButtonShowType()) return false;
        final Object this$link = this.getLink();
        final Object other$link = other.getLink();
        if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
        final Object this$buttonLabel = this.getButtonLabel();
        final Object other$buttonLabel = other.getButtonLabel();
        if (this$buttonLabel == null ? other$buttonLabel != null : !this$buttonLabel.equals(other$buttonLabel))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to decline equality with a plain
     * ConfirmButton, which keeps equals symmetric.
     */
    protected boolean canEqual( final Object other) {
        return other instanceof ConfirmButton;
    }

    /**
     * Fields are folded in with multiplier 59, and a null string adds 43. For type 1, show type 2
     * and both strings null, the steps are 1*59+1=60, then 60*59+2=3542, then 3542*59+43=209021,
     * then 209021*59+43=12332282.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getButtonType();
        result = result * PRIME + this.getButtonShowType();
        final Object $link = this.getLink();
        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
        final Object $buttonLabel = this.getButtonLabel();
        result = result * PRIME + ($buttonLabel == null ? 43 : $buttonLabel.hashCode());
        return result;
    }

    @Override
    public   String toString() {
        return "ConfirmButton(buttonType=" + this.getButtonType() + ", link=" + this.getLink() + ", buttonShowType=" + this.getButtonShowType() + ", buttonLabel=" + this.getButtonLabel() + ")";
    }
}

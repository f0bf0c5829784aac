/*
 * Adds ten String properties to AccBaseBean, with plain getters and setters and value-based
 * equals, hashCode and toString over those ten. None of the three calls its superclass version, so
 * state inherited from AccBaseBean is not read. Two instances that differ only there compare
 * equal, hash alike and print the same. The canEqual override makes the reversed check in equals
 * accept only instances of this class.
 */
package com.syreno.fund.base.common.basic.model.account;

/**
 * 对象功能:交易账户
 * 
 */
public class TradeAccountBean extends AccBaseBean {

    /**
     * This class's own serial id. Changing it makes previously serialized TradeAccountBean data
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 申请日期
     */
    private String requestDate;
    /**
     * 确认日期
     */
    private String confirmDate;
    /**
     * 账户状态
     */
    private String accoState;
    /**
     * 账户状态说明
     */
    private String accoStateDisplay;
    /**
     * 联系名称
     */
    private String contactName;
    /**
     * 联系人证件类型
     */
    private String contactRegType;
    /**
     * 联系人证件类型名称
     */
    private String contactRegTypeName;
    /**
     * 联系人证件编号
     */
    private String contactRegNo;
    /**
     * 联系人证件有效期
     */
    private String contactRegEndDay;
    /**
     * 联系人证件是否长期有效
     */
    private String contactRegForever;

    /**
     * Getters return the stored reference, or null if the field was never set. The date and state
     * values are plain text, so callers parse them themselves.
     */
    public String getRequestDate() {
        return requestDate;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getAccoState() {
        return accoState;
    }

    public String getAccoStateDisplay() {
        return accoStateDisplay;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactRegType() {
        return contactRegType;
    }

    public String getContactRegTypeName() {
        return contactRegTypeName;
    }

    public String getContactRegNo() {
        return contactRegNo;
    }

    public String getContactRegEndDay() {
        return contactRegEndDay;
    }

    /**
     * The forever flag and contactRegEndDay are independent fields, and nothing here keeps them
     * consistent with each other.
     */
    public String getContactRegForever() {
        return contactRegForever;
    }

    /**
     * Setters store values as given, null included, with no validation. Mutating a bean that sits
     * in a hash-based collection changes its hash and makes it unreachable there.
     */
    public void setRequestDate(final String requestDate) {
        this.requestDate = requestDate;
    }

    public void setConfirmDate(final String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setAccoState(final String accoState) {
        this.accoState = accoState;
    }

    public void setAccoStateDisplay(final String accoStateDisplay) {
        this.accoStateDisplay = accoStateDisplay;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactRegType(final String contactRegType) {
        this.contactRegType = contactRegType;
    }

    public void setContactRegTypeName(final String contactRegTypeName) {
        this.contactRegTypeName = contactRegTypeName;
    }

    public void setContactRegNo(final String contactRegNo) {
        this.contactRegNo = contactRegNo;
    }

    public void setContactRegEndDay(final String contactRegEndDay) {
        this.contactRegEndDay = contactRegEndDay;
    }

    public void setContactRegForever(final String contactRegForever) {
        this.contactRegForever = contactRegForever;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        // instanceof is false for null and for other classes, including a plain AccBaseBean, so
        // those return false at once.
        if (!(o instanceof TradeAccountBean))
            return false;
        TradeAccountBean other = (TradeAccountBean) o;
        // Reversed so that the other object decides whether it accepts this one. A subclass that
        // narrows canEqual is then unequal in both directions.
        if (!other.canEqual(this))
            return false;
        final Object this$requestDate = getRequestDate();
        final Object other$requestDate = other.getRequestDate();
        // A null field matches only null; otherwise String.equals needs an exact, case-sensitive
        // match. The first mismatching field ends the comparison with false.
        if (this$requestDate == null ? other$requestDate != null
            : !this$requestDate.equals(other$requestDate))
            return false;
        final Object this$confirmDate = getConfirmDate();
        final Object other$confirmDate = other.getConfirmDate();
        if (this$confirmDate == null ? other$confirmDate != null
            : !this$confirmDate.equals(other$confirmDate))
            return false;
        final Object this$accoState = getAccoState();
        final Object other$accoState = other.getAccoState();
        if (this$accoState == null ? other$accoState != null
            : !this$accoState.equals(other$accoState))
            return false;
        final Object this$accoStateDisplay = getAccoStateDisplay();
        final Object other$accoStateDisplay = other.getAccoStateDisplay();
        if (this$accoStateDisplay == null ? other$accoStateDisplay != null
            : !this$accoStateDisplay.equals(other$accoStateDisplay))
            return false;
        final Object this$contactName = getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null
            : !this$contactName.equals(other$contactName))
            return false;
        final Object this$contactRegType = getContactRegType();
        final Object other$contactRegType = other.getContactRegType();
        if (this$contactRegType == null ? other$contactRegType != null
            : !this$contactRegType.equals(other$contactRegType))
            return false;
        final Object this$contactRegTypeName = getContactRegTypeName();
        final Object other$contactRegTypeName = other.getContactRegTypeName();
        if (this$contactRegTypeName == null ? other$contactRegTypeName != null
            : !this$contactRegTypeName.equals(other$contactRegTypeName))
            return false;
        final Object this$contactRegNo = getContactRegNo();
        final Object other$contactRegNo = other.getContactRegNo();
        if (this$contactRegNo == null ? other$contactRegNo != null
            : !this$contactRegNo.equals(other$contactRegNo))
            return false;
        final Object this$contactRegEndDay = getContactRegEndDay();
        final Object other$contactRegEndDay = other.getContactRegEndDay();
        if (this$contactRegEndDay == null ? other$contactRegEndDay != null
            : !this$contactRegEndDay.equals(other$contactRegEndDay))
            return false;
        final Object this$contactRegForever = getContactRegForever();
        final Object other$contactRegForever = other.getContactRegForever();
        if (this$contactRegForever == null ? other$contactRegForever != null
            : !this$contactRegForever.equals(other$contactRegForever))
            return false;
        // Reached only when all ten declared fields match.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TradeAccountBean;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and per field multiplies by 59 and adds the field hash, or 43 for null.
        // With every field null, the first five steps reach 1244954382, and the sixth step
        // overflows int and wraps. The result is still fixed for equal beans, so the contract with
        // equals holds.
        final int PRIME = 59;
        int result = 1;
        final Object $requestDate = getRequestDate();
        result = result * PRIME + ($requestDate == null ? 43 : $requestDate.hashCode());
        final Object $confirmDate = getConfirmDate();
        result = result * PRIME + ($confirmDate == null ? 43 : $confirmDate.hashCode());
        final Object $accoState = getAccoState();
        result = result * PRIME + ($accoState == null ? 43 : $accoState.hashCode());
        final Object $accoStateDisplay = getAccoStateDisplay();
        result = result * PRIME + ($accoStateDisplay == null ? 43 : $accoStateDisplay.hashCode());
        final Object $contactName = getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactRegType = getContactRegType();
        result = result * PRIME + ($contactRegType == null ? 43 : $contactRegType.hashCode());
        final Object $contactRegTypeName = getContactRegTypeName();
        result = result * PRIME + ($contactRegTypeName == null ? 43 : $contactRegTypeName.hashCode());
        final Object $contactRegNo = getContactRegNo();
        result = result * PRIME + ($contactRegNo == null ? 43 : $contactRegNo.hashCode());
        final Object $contactRegEndDay = getContactRegEndDay();
        result = result * PRIME + ($contactRegEndDay == null ? 43 : $contactRegEndDay.hashCode());
        final Object $contactRegForever = getContactRegForever();
        result = result * PRIME + ($contactRegForever == null ? 43 : $contactRegForever.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows only the ten fields declared here, with nulls printed as null. Nothing from
        // AccBaseBean appears in the text.
        return "TradeAccountBean(requestDate=" + getRequestDate() + ", confirmDate=" + getConfirmDate()
            + ", accoState=" + getAccoState() + ", accoStateDisplay=" + getAccoStateDisplay()
            + ", contactName=" + getContactName() + ", contactRegType=" + getContactRegType()
            + ", contactRegTypeName=" + getContactRegTypeName() + ", contactRegNo=" + getContactRegNo()
            + ", contactRegEndDay=" + getContactRegEndDay() + ", contactRegForever=" + getContactRegForever()
            + ")";
    }
}

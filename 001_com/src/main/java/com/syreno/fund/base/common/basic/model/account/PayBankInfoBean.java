/*
 * Carries five String properties of a paying bank account and implements IPayBankInfo through
 * plain field access. equals and hashCode compare and hash those five values in declared order.
 * toString prints all of them.
 */
package com.syreno.fund.base.common.basic.model.account;

import com.syreno.fund.base.common.basic.api.file.IPayBankInfo;

import java.io.Serializable;

public class PayBankInfoBean implements Serializable, IPayBankInfo {

    /**
     * A fixed serial id keeps stored or transmitted instances readable after edits to the class
     * body. Changing it breaks deserialization of older data.
     */
    private static final long serialVersionUID = 1L;

    private String payBankAccName; // 支付银行账户名称
    private String payBankAccount; // 支付银行账号
    private String payBankName; // 支付银行名称
    private String payBigNo; // 支付银行大额行号
    private String payAccNotice; // 支付银行账户补充说明

    @Override
    public String getPayBankAccName() {
        return payBankAccName;
    }

    @Override
    public String getPayBankAccount() {
        return payBankAccount;
    }

    @Override
    public String getPayBankName() {
        return payBankName;
    }

    @Override
    public String getPayBigNo() {
        return payBigNo;
    }

    @Override
    public String getPayAccNotice() {
        return payAccNotice;
    }

    @Override
    public void setPayBankAccName(final String payBankAccName) {
        this.payBankAccName = payBankAccName;
    }

    @Override
    public void setPayBankAccount(final String payBankAccount) {
        this.payBankAccount = payBankAccount;
    }

    @Override
    public void setPayBankName(final String payBankName) {
        this.payBankName = payBankName;
    }

    @Override
    public void setPayBigNo(final String payBigNo) {
        this.payBigNo = payBigNo;
    }

    @Override
    public void setPayAccNotice(final String payAccNotice) {
        this.payAccNotice = payAccNotice;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PayBankInfoBean))
            return false;
        PayBankInfoBean other = (PayBankInfoBean) o;
        // Asking the other object through canEqual keeps equality symmetric if a subclass narrows
        // what it accepts.
        if (!other.canEqual(this))
            return false;
        final Object this$payBankAccName = getPayBankAccName();
        final Object other$payBankAccName = other.getPayBankAccName();
        // A null field matches only null; otherwise the strings must match exactly, case included.
        if (this$payBankAccName == null ? other$payBankAccName != null
            : !this$payBankAccName.equals(other$payBankAccName))
            return false;
        final Object this$payBankAccount = getPayBankAccount();
        final Object other$payBankAccount = other.getPayBankAccount();
        if (this$payBankAccount == null ? other$payBankAccount != null
            : !this$payBankAccount.equals(other$payBankAccount))
            return false;
        final Object this$payBankName = getPayBankName();
        final Object other$payBankName = other.getPayBankName();
        if (this$payBankName == null ? other$payBankName != null
            : !this$payBankName.equals(other$payBankName))
            return false;
        final Object this$payBigNo = getPayBigNo();
        final Object other$payBigNo = other.getPayBigNo();
        if (this$payBigNo == null ? other$payBigNo != null : !this$payBigNo.equals(other$payBigNo))
            return false;
        final Object this$payAccNotice = getPayAccNotice();
        final Object other$payAccNotice = other.getPayAccNotice();
        if (this$payAccNotice == null ? other$payAccNotice != null
            : !this$payAccNotice.equals(other$payAccNotice))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PayBankInfoBean;
    }

    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field hash, with 43 for null. A bean with all five
        // fields null hashes to 102, 6061, 357642, 21100921 and finally 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $payBankAccName = getPayBankAccName();
        result = result * PRIME + ($payBankAccName == null ? 43 : $payBankAccName.hashCode());
        final Object $payBankAccount = getPayBankAccount();
        result = result * PRIME + ($payBankAccount == null ? 43 : $payBankAccount.hashCode());
        final Object $payBankName = getPayBankName();
        result = result * PRIME + ($payBankName == null ? 43 : $payBankName.hashCode());
        final Object $payBigNo = getPayBigNo();
        result = result * PRIME + ($payBigNo == null ? 43 : $payBigNo.hashCode());
        final Object $payAccNotice = getPayAccNotice();
        result = result * PRIME + ($payAccNotice == null ? 43 : $payAccNotice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in full, including the account number and name, and a null field
        // appears as null.
        return "PayBankInfoBean(payBankAccName=" + getPayBankAccName() + ", payBankAccount=" + getPayBankAccount()
            + ", payBankName=" + getPayBankName() + ", payBigNo=" + getPayBigNo() + ", payAccNotice="
            + getPayAccNotice() + ")";
    }
}

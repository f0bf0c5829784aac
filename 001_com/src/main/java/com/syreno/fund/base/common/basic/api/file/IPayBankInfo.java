/*
 * Getter and setter contract for the paying bank's account name, account number, bank name,
 * payBigNo and account notice, so code can read and fill these fields on any implementing type.
 */
package com.syreno.fund.base.common.basic.api.file;

public interface IPayBankInfo {

    String getPayBankAccName();

    void setPayBankAccName(String payBankAccName);

    String getPayBankAccount();

    void setPayBankAccount(String payBankAccount);

    String getPayBankName();

    void setPayBankName(String payBankName);

    String getPayBigNo();

    void setPayBigNo(String payBigNo);

    String getPayAccNotice();

    void setPayAccNotice(String payAccNotice);

}

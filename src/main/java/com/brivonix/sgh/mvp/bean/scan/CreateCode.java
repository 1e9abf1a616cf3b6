/*
 * Request holder with public fields and no accessors. Callers write the funding type, card number,
 * phone, pay password and several int codes directly; ints stay 0 and strings stay null until
 * assigned.
 */
package com.brivonix.sgh.mvp.bean.scan;

public class CreateCode {
    public String accountFundingType;
    public int businessType;
    public String cardNo;
    public int channelId;
    public String equityCode;
    public int flag;
    public String payPassword;
    public int payType;
    public String phone;
    public int scanCodeType;
}

/*
 * Holds an amount and a serial, both as strings, so the amount is passed on as received with no
 * numeric parsing or formatting here.
 */
package com.brivonix.sgh.mvp.bean.pay;

/**
 * 进入二维码界面的参数
 */
public class PayReceipt {
    private String amount;
    private String serial;

    public String getAmount() {
        return amount;
    }

    public String getSerial() {
        return serial;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}

/*
 * Serializable pair of a serial number string and an integer amount, which default to null and 0
 * until set.
 */
package com.brivonix.sgh.mvp.bean.scan;

import java.io.Serializable;

public class NeedPwd implements Serializable {
    private String serialNumber;
    private int amount; // 分

    public int getAmount() {
        return amount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

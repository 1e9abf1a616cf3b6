/*
 * Serializable holder of four int values about payment password settings. Each field defaults to
 * zero when it is unset or absent from the JSON.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayPwdStatus implements Serializable {
    private int payPasswordEmpty;
    private int paySwitchState;
    private int paySwitch;
    /**
     * Gson maps the JSON key paySwitchAmount onto limitAmount, so the getter and setter names
     * differ from the name in the JSON.
     */
    @SerializedName("paySwitchAmount")
    private int limitAmount;

    public int getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(int limitAmount) {
        this.limitAmount = limitAmount;
    }

    public int getPayPasswordEmpty() {
        return payPasswordEmpty;
    }

    public void setPayPasswordEmpty(int payPasswordEmpty) {
        this.payPasswordEmpty = payPasswordEmpty;
    }

    public int getPaySwitchState() {
        return paySwitchState;
    }

    public void setPaySwitchState(int paySwitchState) {
        this.paySwitchState = paySwitchState;
    }

    public int getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }
}

/*
 * Holds the payment details for one order as read from JSON: order number, amount, serial numbers,
 * callback URL, summary text and a new flag.
 */
package com.brivonix.sgh.mvp.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HeXinPayOrder implements Serializable {
    /**
     * When reading, Gson accepts either the key order or orderNumber; when writing, it emits
     * order. The field is package-private, like money and summary, so same-package code can bypass
     * the accessors.
     */
    @SerializedName(value = "order", alternate = "orderNumber")
    String orderNumber;//订单号
    /**
     * A float cannot hold every decimal exactly, so a value such as 0.1 is stored as the nearest
     * binary fraction.
     */
    @SerializedName("money")
    float money;//支付金额
    private List<String> serialNumber;// 		流水号
    private String backUrl;// 		回调url
    /**
     * Bound to the JSON key orderInfo, so the Java name summary differs from its JSON name.
     */
    @SerializedName("orderInfo")
    String summary;
    private boolean isNew;

    public String getBackUrl() {
        return backUrl;
    }

    public float getMoney() {
        return money;
    }


    public String getOrderNumber() {
        return orderNumber;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public String getSummary() {
        return summary;
    }


    public boolean isNew() {
        return isNew;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

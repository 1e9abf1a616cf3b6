/*
 * Holds a recharge order id and its payment order info, both Strings that stay null until set.
 */
package com.brivonix.sgh.mvp.bean;

public class Recharge {
    private String orderId;
    private String payOrderInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayOrderInfo() {
        return payOrderInfo;
    }

    public void setPayOrderInfo(String payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }
}

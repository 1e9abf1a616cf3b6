/*
 * Pairs the orders being paid with the PayInfo describing how they are paid. Both are returned by
 * reference and may be null when absent.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息
 */
public class OrderPayInfo implements Serializable {
    private List<Order> orderInfo;
    private PayInfo payInfo;

    public List<Order> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<Order> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }
}

/*
 * Bundles the two order-payment shapes, OrderPayInfo and OrderSaasPayInfo, side by side. Either
 * may be null, so callers must test each before use.
 */
package com.brivonix.sgh.mvp.bean.pay;

public class OrderInfoTemp {
    OrderPayInfo orderPayInfo;
    OrderSaasPayInfo orderSaasPayInfo;

    public OrderPayInfo getOrderPayInfo() {
        return orderPayInfo;
    }

    public OrderSaasPayInfo getOrderSaasPayInfo() {
        return orderSaasPayInfo;
    }

    public void setOrderPayInfo(OrderPayInfo orderPayInfo) {
        this.orderPayInfo = orderPayInfo;
    }

    public void setOrderSaasPayInfo(OrderSaasPayInfo orderSaasPayInfo) {
        this.orderSaasPayInfo = orderSaasPayInfo;
    }
}

/*
 * Has the same shape as OrderPayInfo, a list of Order plus payment details, but the payment part
 * is a PaySaasInfo. Because this class is Serializable, the PaySaasInfo it holds must be
 * serializable too for serialization to succeed.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;
import java.util.List;

public class OrderSaasPayInfo implements Serializable {
    private List<Order> orderInfo;
    private PaySaasInfo paySaasInfo;

    public List<Order> getOrderInfo() {
        return orderInfo;
    }

    public PaySaasInfo getPaySaasInfo() {
        return paySaasInfo;
    }

    public void setOrderInfo(List<Order> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPaySaasInfo(PaySaasInfo paySaasInfo) {
        this.paySaasInfo = paySaasInfo;
    }
}

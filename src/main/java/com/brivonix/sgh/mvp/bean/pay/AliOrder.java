/*
 * Carries a payment order-info string and an int pay type; the string is held as received and not
 * parsed here.
 */
package com.brivonix.sgh.mvp.bean.pay;

public class AliOrder {
    //订单信息
    private String payOrderInfo;
    //支付类型
    private int payType;

    public String getPayOrderInfo() {
        return payOrderInfo;
    }

    /**
     * Primitive int, so it is 0 when unset.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayOrderInfo(String payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}

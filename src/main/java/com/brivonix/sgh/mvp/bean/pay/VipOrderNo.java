/*
 * Pairs an order number with a serial number, both strings that stay null until their setters run;
 * unlike most pay beans here it is not Serializable.
 */
package com.brivonix.sgh.mvp.bean.pay;

public class VipOrderNo {
    private String orderNumber;
    private String serialNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

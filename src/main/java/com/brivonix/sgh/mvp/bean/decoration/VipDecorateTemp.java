/*
 * Pairs a message text, an integer price and a price type with a PlatFormVipDetails object, each
 * exposed through a getter and setter.
 */
package com.brivonix.sgh.mvp.bean.decoration;

public class VipDecorateTemp {
    private String msgText;
    /**
     * Null until set; callers reaching into it for the VIP offer or decoration strings must check
     * it first.
     */
    private PlatFormVipDetails platformVipDetails;
    private int price;
    private int priceType;

    public String getMsgText() {
        return msgText;
    }

    public PlatFormVipDetails getPlatformVipDetails() {
        return platformVipDetails;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setPlatformVipDetails(PlatFormVipDetails platformVipDetails) {
        this.platformVipDetails = platformVipDetails;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}

/*
 * Holds order-related links and counts: four pairs of count and URL fields for after-sale,
 * to-delivery, to-pay and to-send orders, plus a general orderUrl and a cardOrderList that has no
 * count. Every field is a plain property with a matching getter and setter and no checks.
 */
package com.brivonix.sgh.mvp.bean;

public class OrderUrl {
    /**
     * Counts are Strings, not ints, so an unset count reads as null rather than zero, and any
     * arithmetic must parse it first and handle null or non-numeric text.
     */
    private String afterSaleOrderCount;
    private String afterSaleOrderUrl;
    /**
     * Stands alone, with no matching count field.
     */
    private String cardOrderList;
    private String orderUrl;
    private String toDeliveryOrderCount;
    private String toDeliveryOrderUrl;
    private String toPayOrderCount;
    private String toPayOrderUrl;
    private String toSendOrderCount;

    public String getAfterSaleOrderCount() {
        return afterSaleOrderCount;
    }

    public void setAfterSaleOrderCount(String afterSaleOrderCount) {
        this.afterSaleOrderCount = afterSaleOrderCount;
    }

    public String getAfterSaleOrderUrl() {
        return afterSaleOrderUrl;
    }

    public void setAfterSaleOrderUrl(String afterSaleOrderUrl) {
        this.afterSaleOrderUrl = afterSaleOrderUrl;
    }

    public String getCardOrderList() {
        return cardOrderList;
    }

    public void setCardOrderList(String cardOrderList) {
        this.cardOrderList = cardOrderList;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getToDeliveryOrderCount() {
        return toDeliveryOrderCount;
    }

    public void setToDeliveryOrderCount(String toDeliveryOrderCount) {
        this.toDeliveryOrderCount = toDeliveryOrderCount;
    }

    public String getToDeliveryOrderUrl() {
        return toDeliveryOrderUrl;
    }

    public void setToDeliveryOrderUrl(String toDeliveryOrderUrl) {
        this.toDeliveryOrderUrl = toDeliveryOrderUrl;
    }

    public String getToPayOrderCount() {
        return toPayOrderCount;
    }

    public void setToPayOrderCount(String toPayOrderCount) {
        this.toPayOrderCount = toPayOrderCount;
    }

    public String getToPayOrderUrl() {
        return toPayOrderUrl;
    }

    public void setToPayOrderUrl(String toPayOrderUrl) {
        this.toPayOrderUrl = toPayOrderUrl;
    }

    public String getToSendOrderCount() {
        return toSendOrderCount;
    }

    public void setToSendOrderCount(String toSendOrderCount) {
        this.toSendOrderCount = toSendOrderCount;
    }

    public String getToSendOrderUrl() {
        return toSendOrderUrl;
    }

    public void setToSendOrderUrl(String toSendOrderUrl) {
        this.toSendOrderUrl = toSendOrderUrl;
    }

    /**
     * Backs the two accessors above; Java allows a field to be declared after the methods that use
     * it.
     */
    private String toSendOrderUrl;
}

/*
 * Describes one merchant order: goods description, order and serial numbers, merchant and terminal
 * identifiers, channel, amount, user, creation and expiry times, and an order type. No field
 * carries a Gson annotation, and every number is a primitive that reads as 0 when absent. The
 * class is Serializable and appears as the element type of the order lists in OrderPayInfo and
 * OrderSaasPayInfo.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;

/**
 * 订单实体
 */
public class Order implements Serializable {
    /**
     * 商品名称
     */
    private String description;
    /**
     * 商家订单号
     */
    private String orderNumber;
    /**
     * 交易商户号
     */
    private String merchantNo;
    /**
     * 交易商户名称
     */
    private String merchantName;
    /**
     * 二维码支付号
     */
    private String serialNumber;
    /**
     * 交易终端号
     */
    private String terminalNo;
    /**
     * 交易渠道
     */
    private int channelId;
    /**
     * 交易金额
     */
    private int amount;
    /**
     * 用户Id
     */
    private int userId;
    /**
     * 订单创建时间
     */
    private long createTime;
    /**
     * 订单过期时间
     */
    private long expirationTime;
    /**
     * 订单类型
     */
    private int order_type;

    /**
     * Named after the underscored field, hence setOrder_type and getOrder_type rather than the
     * camel-case form used elsewhere.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Plain int amount; no rounding or unit conversion happens here.
     */
    public int getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * createTime and expirationTime are raw longs held as given; any comparison with each other or
     * with the clock happens in callers.
     */
    public long getExpirationTime() {
        return expirationTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * A single string here, unlike HeXinPayOrder, whose serialNumber is a list.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public int getUserId() {
        return userId;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

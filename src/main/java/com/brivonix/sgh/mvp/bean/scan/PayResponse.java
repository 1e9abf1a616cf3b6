/*
 * Serializable payment result. It carries totals, order ids, a state, error and red-packet
 * messages, points, the way the amount was split across money, red packets and other sources, and
 * a list of item lines. Every numeric field is a primitive, so any field never set reads 0 rather
 * than null. Values are only stored, and no method derives or checks one amount from another.
 */
package com.brivonix.sgh.mvp.bean.scan;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe: 支付结果返回实体类
 */
public class PayResponse implements Serializable {

    private int amount;
    private String errorMsg;
    private int itemAmount;
    private String itemName;
    private List<Item> items;
    private String merchantName;
    private int normalAmount;
    /**
     * orderId and otherOrderId are two separate identifiers, set independently and never copied
     * from each other.
     */
    private String orderId;
    private int orderType;
    private String otherOrderId;
    private String payOrderInfo;
    private int payType;
    private int points;
    private int returnPoints;
    private int rpAmount;
    private int rpItemType;
    private String rpMsg;
    /**
     * Here serialNumber is a single String, while NewQuestCommonPayParam carries a list of them.
     */
    private String serialNumber;
    /**
     * The state is a plain int with no constants defined in this class, and it reads 0 when unset.
     */
    private int state;
    private long txTime;
    /**
     * useCpAmount, useMoney, useRandomAmount and useRpAmount are stored on their own. No code here
     * checks that they add up to amount or normalAmount.
     */
    private int useCpAmount;
    private int useMoney;
    private int useRandomAmount;
    private int useRpAmount;

    public int getAmount() {
        return amount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public String getItemName() {
        return itemName;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getNormalAmount() {
        return normalAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOtherOrderId() {
        return otherOrderId;
    }

    public String getPayOrderInfo() {
        return payOrderInfo;
    }

    public int getPayType() {
        return payType;
    }

    public int getPoints() {
        return points;
    }

    public int getReturnPoints() {
        return returnPoints;
    }

    public int getRpAmount() {
        return rpAmount;
    }

    public int getRpItemType() {
        return rpItemType;
    }

    public String getRpMsg() {
        return rpMsg;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getState() {
        return state;
    }

    public long getTxTime() {
        return txTime;
    }

    public int getUseCpAmount() {
        return useCpAmount;
    }

    public int getUseMoney() {
        return useMoney;
    }

    public int getUseRandomAmount() {
        return useRandomAmount;
    }

    public int getUseRpAmount() {
        return useRpAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setNormalAmount(int normalAmount) {
        this.normalAmount = normalAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOtherOrderId(String otherOrderId) {
        this.otherOrderId = otherOrderId;
    }

    public void setPayOrderInfo(String payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setReturnPoints(int returnPoints) {
        this.returnPoints = returnPoints;
    }

    public void setRpAmount(int rpAmount) {
        this.rpAmount = rpAmount;
    }

    public void setRpItemType(int rpItemType) {
        this.rpItemType = rpItemType;
    }

    public void setRpMsg(String rpMsg) {
        this.rpMsg = rpMsg;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTxTime(long txTime) {
        this.txTime = txTime;
    }

    public void setUseCpAmount(int useCpAmount) {
        this.useCpAmount = useCpAmount;
    }

    public void setUseMoney(int useMoney) {
        this.useMoney = useMoney;
    }

    public void setUseRandomAmount(int useRandomAmount) {
        this.useRandomAmount = useRandomAmount;
    }

    public void setUseRpAmount(int useRpAmount) {
        this.useRpAmount = useRpAmount;
    }

    /**
     * A single item line in the result, carrying an amount, a description, a name and a paid flag.
     */
    public static class Item implements Serializable {
        private int amount;
        private String desc;
        /**
         * Because the accessors are isPay() and setPay, bean introspection exposes this field as
         * the property "pay", not "isPay".
         */
        private boolean isPay;
        private String itemName;

        public int getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * A primitive boolean, so it returns false when never set.
         */
        public boolean isPay() {
            return isPay;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPay(boolean isPay) {
            this.isPay = isPay;
        }
    }
}

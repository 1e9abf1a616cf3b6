/*
 * Describes one bill: order and payment identifiers, merchant and terminal fields, transaction
 * date and time text, amounts and a list of ItemsDTO lines that each tie an amount to a company
 * and an item. The class only stores what it is given. No method here sums the item amounts or
 * checks them against amount or rpAmount. Boxed fields read null when unset, primitive ones read
 * 0.
 */
package com.brivonix.sgh.mvp.bean;

import java.util.List;

public class BillDetail {


    /**
     * amount : 1502
     * desc :
     * items : [{"amount":100,"companyId":305,"itemId":1,"itemName":"住房公积金","showName":"单位缴存（个人）"},{"amount":1232,"companyId":369,"itemId":1,"itemName":"住房公积金","showName":"单位缴存（单位）"},{"accountFundingName":20210301,"amount":170,"companyId":305,"itemId":2,"itemName":"补充住房公积金"},{"amount":400,"companyId":369,"itemId":2,"itemName":"补充住房公积金"}]
     * merchantName :
     * merchantNumber :
     * orderNumber : 202103310281013120263
     * orderType : 12
     * otherSerialNumber :
     * payName :
     * payType : 5
     * rpAmount : 2004
     * serialNumber :
     * terminalNumber :
     * tranDate :
     * tranTime :
     * transDesc :
     * transType :
     * txTime : 1617438653
     * url :
     */

    private Integer amount;
    private String desc;
    private String merchantName;
    private String merchantNumber;
    /**
     * Kept as a String: the sample 202103310281013120263 has 21 digits, more than a long can hold,
     * since its maximum has 19.
     */
    private String orderNumber;
    /**
     * orderType and payType are primitive ints, so a missing value reads 0, while the boxed amount
     * reads null.
     */
    private int orderType;
    private String otherSerialNumber;
    private String payName;
    private int payType;
    /**
     * Primitive int, unlike amount, so an absent rpAmount reads 0; in the sample it is 2004
     * against an amount of 1502.
     */
    private int rpAmount;
    private String serialNumber;
    private String terminalNumber;
    /**
     * Date and time stay as raw strings, empty in the sample, with no parsing here.
     */
    private String tranDate;
    private String tranTime;
    private String transDesc;
    private String transType;
    /**
     * A long holding the sample value 1617438653 as given, with no unit conversion here.
     */
    private long txTime;
    private String url;
    /**
     * One entry per company and item; in the sample itemId 1 appears for both company 305 and
     * company 369, so neither id alone is unique.
     */
    private List<ItemsDTO> items;

    public Integer getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOtherSerialNumber() {
        return otherSerialNumber;
    }

    public String getPayName() {
        return payName;
    }

    public int getPayType() {
        return payType;
    }

    public int getRpAmount() {
        return rpAmount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranTime() {
        return tranTime;
    }

    public String getTransDesc() {
        return transDesc;
    }

    public String getTransType() {
        return transType;
    }

    public long getTxTime() {
        return txTime;
    }

    public String getUrl() {
        return url;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOtherSerialNumber(String otherSerialNumber) {
        this.otherSerialNumber = otherSerialNumber;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRpAmount(int rpAmount) {
        this.rpAmount = rpAmount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public void setTransDesc(String transDesc) {
        this.transDesc = transDesc;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTxTime(long txTime) {
        this.txTime = txTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static nested class, so an item holds no reference to a BillDetail and can be built on its
     * own.
     */
    public static class ItemsDTO {
        /**
         * amount : 100
         * companyId : 305
         * itemId : 1
         * itemName : 住房公积金
         * showName : 单位缴存（个人）
         */

        private String accountFundingName;
        private Integer amount;
        private Integer companyId;
        /**
         * companyName is absent from the sample, so it stays null unless a payload carries it.
         */
        private String companyName;
        private Integer itemId;
        private String itemName;
        /**
         * Separates entries that share an itemName: the sample's two itemId 1 lines have the same
         * itemName and differ only in showName, marking the individual and the unit part of the
         * unit deposit.
         */
        private String showName;

        public Integer getAmount() {
            return amount;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Integer getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getShowName() {
            return showName;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}

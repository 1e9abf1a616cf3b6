/*
 * Models a record listing. The outer class holds three int sums and a list of ListBean rows, and
 * each row is a MultiItemEntity for a multi-type list. A row carries trade details, a month label,
 * an open flag and its own list of MlistBean sub-entries. Gson fills the rows and maps the JSON
 * key txTime onto createTime. The multi-item adapter then reads getItemType to pick each row's
 * layout; that type is 1 by default and can be changed to the year or goods constants.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecordInfoBean {

    private int cSumAmount;
    private int dSumAmount;
    private int amount;
    private List<ListBean> list;

    /**
     * The accessor names keep a lowercase letter after get to match the field name cSumAmount;
     * dSumAmount follows the same pattern.
     */
    public int getcSumAmount() {
        return cSumAmount;
    }

    public void setcSumAmount(int cSumAmount) {
        this.cSumAmount = cSumAmount;
    }

    public int getdSumAmount() {
        return dSumAmount;
    }

    public void setdSumAmount(int dSumAmount) {
        this.dSumAmount = dSumAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so a row can be built on its own and passed through Java
     * serialization; its MlistBean entries are Serializable too, as that requires.
     */
    public static class ListBean implements MultiItemEntity, Serializable {

        private String showMonth;
        /**
         * Starts false until setOpen changes it; Gson leaves it false when the JSON has no isOpen
         * key.
         */
        private boolean isOpen = false;
        private int amount;
        private int tradeType;
        private String transType;
        private String transDesc;
        /**
         * Gson reads this field from the JSON key txTime, so the code and the JSON use different
         * names.
         */
        @SerializedName("txTime")
        private long createTime;
        private String orderNumber;
        private String merchantName;
        private String merchantNumber;
        private String terminalNumber;
        private String serialNumber;
        private String url;
        private String desc;
        /**
         * Gson binds this field by its name, items, even though its accessors are named
         * getItemList and setItemList.
         */
        private List<MlistBean> items;
        private int type;
        private String tranDate;

        /**
         * The multi-item adapter calls this to pick the row's layout; it returns 1 unless
         * setItemType has set another value, such as year or goods.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Defaults to 1, a value distinct from both year (10) and goods (11).
         */
        private int itemType = 1;

        /**
         * Row type values meant for setItemType; they are static final, so getYear always returns
         * 10.
         */
        public static final int year = 10;
        public static final int goods = 11;

        public static int getYear() {
            return year;
        }

        public String getTranDate() {
            return tranDate;
        }

        public void setTranDate(String tranDate) {
            this.tranDate = tranDate;
        }


        /**
         * Sub-entry of a row: a show name, an item name, an int amount, a funding account name, an
         * item id and an untyped itemList held as Object.
         */
        public static class MlistBean implements Serializable {
            private String showName;
            private String itemName;
            private int amount;
            private String accountFundingName;
            private int itemId;
            /**
             * Typed as Object, so Gson fills it with whatever generic structure the JSON holds
             * (map, list, string or number), and callers must check its runtime type before use.
             */
            private Object itemList;

            public String getAccountFundingName() {
                return accountFundingName;
            }

            public void setAccountFundingName(String accountFundingName) {
                this.accountFundingName = accountFundingName;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public Object getItemList() {
                return itemList;
            }

            public void setItemList(Object itemList) {
                this.itemList = itemList;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }
        }

        public String getShowMonth() {
            return showMonth;
        }

        public void setShowMonth(String showMonth) {
            this.showMonth = showMonth;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public String getTransDesc() {
            return transDesc;
        }

        public void setTransDesc(String transDesc) {
            this.transDesc = transDesc;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNumber() {
            return merchantNumber;
        }

        public void setMerchantNumber(String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }

        public String getTerminalNumber() {
            return terminalNumber;
        }

        public void setTerminalNumber(String terminalNumber) {
            this.terminalNumber = terminalNumber;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<MlistBean> getItemList() {
            return items;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show in this
         * row.
         */
        public void setItemList(List<MlistBean> itemList) {
            this.items = itemList;
        }


    }
}

/*
 * Holds a count together with a list of red-packet transaction entries. count is its own field and
 * is never computed from the list's size, so the two can differ, for example when the list is
 * null. The class only stores values.
 */
package com.brivonix.sgh.mvp.bean.redbag;

import java.util.List;

public class RedBagRecord {
    private Integer count;
    private List<TransactionsDTO> transactions;

    /**
     * Returns an Integer that is null until set, even when transactions holds entries.
     */
    public Integer getCount() {
        return count;
    }

    public List<TransactionsDTO> getTransactions() {
        return transactions;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTransactions(List<TransactionsDTO> transactions) {
        this.transactions = transactions;
    }

    /**
     * A single transaction. Time appears twice, as the String transTime and the long txTime; each
     * is set on its own, and no code converts one into the other.
     */
    public static class TransactionsDTO {
        private Integer amount;
        private int dcType;
        private String merchantName;
        private Integer rpItemId;
        private String rpItemName;
        private String transTime;
        private Integer transType;
        private long txTime;

        public Integer getAmount() {
            return amount;
        }

        /**
         * dcType is a primitive int and reads 0 when unset, whereas transType is an Integer and
         * reads null.
         */
        public int getDcType() {
            return dcType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public Integer getRpItemId() {
            return rpItemId;
        }

        public String getRpItemName() {
            return rpItemName;
        }

        public String getTransTime() {
            return transTime;
        }

        public Integer getTransType() {
            return transType;
        }

        public long getTxTime() {
            return txTime;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setDcType(int dcType) {
            this.dcType = dcType;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setRpItemId(Integer rpItemId) {
            this.rpItemId = rpItemId;
        }

        public void setRpItemName(String rpItemName) {
            this.rpItemName = rpItemName;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setTransType(Integer transType) {
            this.transType = transType;
        }

        public void setTxTime(long txTime) {
            this.txTime = txTime;
        }
    }
}

/*
 * Holds a payment summary: an overall amount, an otherAmount and a platformAmount, plus a list of
 * Items, each with its own account, funding type, amount, availableAmount, itemId and itemName.
 * The outer class and Items both implement Serializable, so a whole summary, item list included,
 * can go through Java serialization. Getters hand back the stored list itself and setters keep the
 * reference they are given, so callers share one list.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;
import java.util.List;

public class PaySaasInfo implements Serializable {

    /**
     * Primitive int, so an unset value reads as 0 rather than null; the same holds for otherAmount
     * and platformAmount.
     */
    private int amount;

    /**
     * Null until setItems is called; getItems returns this same reference, so a caller's changes
     * to it show in every later read.
     */
    private List<Items> items;
    private int otherAmount;
    private int platformAmount;

    public int getAmount() {
        return amount;
    }

    public List<Items> getItems() {
        return items;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public int getPlatformAmount() {
        return platformAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPlatformAmount(int platformAmount) {
        this.platformAmount = platformAmount;
    }

    /**
     * Serializable as well, because serializing the outer object with a non-empty items list of a
     * non-serializable element type would fail.
     */
    public static class Items implements Serializable {
        private String account;
        private String accountFundingType;
        /**
         * amount and availableAmount are separate ints; nothing here links or checks one against
         * the other.
         */
        private int amount;
        private int availableAmount;
        private int itemId;
        private String itemName;

        public String getAccount() {
            return account;
        }

        public String getAccountFundingType() {
            return accountFundingType;
        }

        public int getAmount() {
            return amount;
        }

        public int getAvailableAmount() {
            return availableAmount;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountFundingType(String accountFundingType) {
            this.accountFundingType = accountFundingType;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAvailableAmount(int availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

    }
}

/*
 * Builds a payment request body: a funding type, a pay password, chosen items and rpItems, and the
 * serial numbers being paid. Callers fill it through setters, and each list is stored and returned
 * as the same reference. The two nested DTOs each pair an id with an amount, one for items and one
 * for rpItems.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;
import java.util.List;

public class QuestCommonPayParam implements Serializable {
    private String accountFundingType;
    private List<ItemsDTO> items;
    private String payPassword;
    private List<RpItemsDTO> rpItems;
    /**
     * A list, so one request can name several serial numbers at once.
     */
    private List<String> serialNumber;

    public String getAccountFundingType() {
        return accountFundingType;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public List<RpItemsDTO> getRpItems() {
        return rpItems;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public void setAccountFundingType(String accountFundingType) {
        this.accountFundingType = accountFundingType;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setRpItems(List<RpItemsDTO> rpItems) {
        this.rpItems = rpItems;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    public static class ItemsDTO {
        /**
         * Boxed Integer, so an unset amount or id stays null instead of 0, and unboxing it to int
         * would throw NullPointerException.
         */
        private Integer amount;
        private Integer itemId;

        public Integer getAmount() {
            return amount;
        }

        public Integer getItemId() {
            return itemId;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }
    }


    /**
     * Also the element type of QuestThirdPayParam's rpItems list, so the same entries fit both
     * requests.
     */
    public static class RpItemsDTO {
        private Integer rpItemAmount;
        private Integer rpItemId;

        public Integer getRpItemAmount() {
            return rpItemAmount;
        }

        public Integer getRpItemId() {
            return rpItemId;
        }

        public void setRpItemAmount(Integer rpItemAmount) {
            this.rpItemAmount = rpItemAmount;
        }

        public void setRpItemId(Integer rpItemId) {
            this.rpItemId = rpItemId;
        }
    }

}

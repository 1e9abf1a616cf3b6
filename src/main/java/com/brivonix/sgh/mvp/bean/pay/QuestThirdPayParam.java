/*
 * Builds a payment request that adds payType, method, appId, openid and returnUrl to the funding
 * type, item, rpItem and serial-number fields also found in QuestCommonPayParam, without a pay
 * password. Every field is a boxed Integer or a reference, so anything not set stays null. Lists
 * are stored and returned as the given references.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.util.List;

public class QuestThirdPayParam {
    private String accountFundingType;
    private String appId;
    /**
     * Holds this class's own ItemsDTO, which has the same two Integer fields as
     * QuestCommonPayParam.ItemsDTO but is a separate type, so entries from one list cannot be put
     * straight into the other.
     */
    private List<ItemsDTO> items;
    /**
     * method and payType are separate Integer codes; this class sets no values or meanings for
     * either.
     */
    private Integer method;
    private String openid;
    private Integer payType;
    private String returnUrl;
    /**
     * Element type is QuestCommonPayParam.RpItemsDTO, so rpItem entries built for the common
     * request can be reused here unchanged.
     */
    private List<QuestCommonPayParam.RpItemsDTO> rpItems;
    private List<String> serialNumber;

    public String getAccountFundingType() {
        return accountFundingType;
    }

    public String getAppId() {
        return appId;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public Integer getMethod() {
        return method;
    }

    public String getOpenid() {
        return openid;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public List<QuestCommonPayParam.RpItemsDTO> getRpItems() {
        return rpItems;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public void setAccountFundingType(String accountFundingType) {
        this.accountFundingType = accountFundingType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setMethod(Integer method) {
        this.method = method;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setRpItems(List<QuestCommonPayParam.RpItemsDTO> rpItems) {
        this.rpItems = rpItems;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Pairs an itemId with an amount; both are Integer and null until set.
     */
    public static class ItemsDTO {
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

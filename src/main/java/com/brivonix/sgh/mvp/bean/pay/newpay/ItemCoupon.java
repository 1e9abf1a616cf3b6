/*
 * Describes one coupon item with its amount, a condition, a useAmount, a select flag and the
 * detail entries behind it. The details reuse NewOrderInfo.ItemInfosDTO.Detail, so entries from an
 * order's itemInfos can be placed here directly.
 */
package com.brivonix.sgh.mvp.bean.pay.newpay;

import java.util.List;

public class ItemCoupon {

    int amount;
    /**
     * condition and useAmount are double while amount is int, so arithmetic that mixes them widens
     * to double.
     */
    double condition;
    /**
     * Package-private like every field but itemDetails; the getter is isSelect() and the setter
     * setSelect, so the property reads as "select".
     */
    boolean isSelect;
    private List<NewOrderInfo.ItemInfosDTO.Detail> itemDetails;
    int itemId;
    String itemName;
    double useAmount;

    public int getAmount() {
        return amount;
    }

    public double getCondition() {
        return condition;
    }

    public List<NewOrderInfo.ItemInfosDTO.Detail> getItemDetails() {
        return itemDetails;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getUseAmount() {
        return useAmount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCondition(double condition) {
        this.condition = condition;
    }

    public void setItemDetails(List<NewOrderInfo.ItemInfosDTO.Detail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUseAmount(double useAmount) {
        this.useAmount = useAmount;
    }
}

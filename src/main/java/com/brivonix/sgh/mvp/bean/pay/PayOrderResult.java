/*
 * Holds the result of paying an order: a summed amount, rp amounts and item type, a state code and
 * a list of PaySaasInfo.Items entries.
 */
package com.brivonix.sgh.mvp.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单信息
 */
public class PayOrderResult {
    /**
     * Bound to the key sumAmount and boxed, so it stays null when the key is absent; getAmount()
     * must be null-checked before unboxing.
     */
    @SerializedName("sumAmount")
    private Integer amount;
    private int rpAmount;
    /**
     * Unlike in PayInfo, useRpAmount here has no key mapping and is a field separate from
     * rpAmount.
     */
    private int useRpAmount;
    private int rpItemType;
    /**
     * Boxed Integer, so null means no state was sent.
     */
    private Integer state;
    List<PaySaasInfo.Items> items;

    public Integer getAmount() {
        return amount;
    }

    public List<PaySaasInfo.Items> getItems() {
        return items;
    }

    public int getRpAmount() {
        return rpAmount;
    }

    public int getRpItemType() {
        return rpItemType;
    }

    public Integer getState() {
        return state;
    }

    public int getUseRpAmount() {
        return useRpAmount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setItems(List<PaySaasInfo.Items> items) {
        this.items = items;
    }

    public void setRpAmount(int rpAmount) {
        this.rpAmount = rpAmount;
    }

    public void setRpItemType(int rpItemType) {
        this.rpItemType = rpItemType;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUseRpAmount(int useRpAmount) {
        this.useRpAmount = useRpAmount;
    }
}

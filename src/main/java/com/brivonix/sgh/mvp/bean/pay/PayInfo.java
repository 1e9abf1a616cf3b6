/*
 * Describes how an order is paid: the total amount, a useRpAmount portion with its rpItems list,
 * the AccountFundingTypes list and a platform amount.
 */
package com.brivonix.sgh.mvp.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 支付信息
 */
public class PayInfo implements Serializable {
    /**
     * Read from the JSON key rpAmount but exposed as useRpAmount, so the accessor names differ
     * from the JSON name.
     */
    @SerializedName("rpAmount")
    private int useRpAmount;
    private int amount;
    private List<RedBagPayInfo> rpItems;
    /**
     * Each entry is a funding category with its own accounts, forming the nested tree defined in
     * AccountFundingTypes.
     */
    private List<AccountFundingTypes> accountFundingTypes;
    private int platformAmount;

    public List<AccountFundingTypes> getAccountFundingTypes() {
        return accountFundingTypes;
    }

    /**
     * Stored as given and not recomputed from useRpAmount, platformAmount or the accounts.
     */
    public int getAmount() {
        return amount;
    }

    public int getPlatformAmount() {
        return platformAmount;
    }

    public List<RedBagPayInfo> getRpItems() {
        return rpItems;
    }

    public int getUseRpAmount() {
        return useRpAmount;
    }

    public void setAccountFundingTypes(List<AccountFundingTypes> accountFundingTypes) {
        this.accountFundingTypes = accountFundingTypes;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPlatformAmount(int platformAmount) {
        this.platformAmount = platformAmount;
    }

    public void setRpItems(List<RedBagPayInfo> rpItems) {
        this.rpItems = rpItems;
    }

    public void setUseRpAmount(int useRpAmount) {
        this.useRpAmount = useRpAmount;
    }
}

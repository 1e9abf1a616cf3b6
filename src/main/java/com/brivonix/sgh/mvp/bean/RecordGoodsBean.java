/*
 * Row model for a multi-type list. It implements MultiItemEntity, whose getItemType lets the
 * multi-item adapter choose a layout for each row. Besides that type it holds account, amount,
 * item, user, scan, shop URL, expiry and remark values with plain accessors.
 */
package com.brivonix.sgh.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecordGoodsBean implements MultiItemEntity {

    private String account;
    private int accountType;
    private int amount;
    private String itemName;
    private int itemId;
    private int itemType;
    private int userId;
    private int scanCode;
    private String shopUrl;
    /**
     * A long, unlike the int fields; stays zero until set.
     */
    private long expireTime;
    private String remark;

    /**
     * The two view type values to pass to the constructor; any adapter that registers layouts must
     * use the same numbers.
     */
    public static final int general = 0; //普通项目
    public static final int special = 1; //其他项目


    /**
     * The only constructor, so every instance needs its view type up front. There is no setter, so
     * the type cannot change afterwards, and a row that must switch type has to be rebuilt.
     */
    public RecordGoodsBean(int itemType) {
        this.itemType = itemType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getScanCode() {
        return scanCode;
    }

    public void setScanCode(int scanCode) {
        this.scanCode = scanCode;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Describes one bound card: binding status and time, balance amount, card number and style, fund
 * and product codes, several link strings, and a guide text with its type. It implements
 * Serializable and is held in the cards list of CardList. Every field is a String or a boxed
 * Integer behind a plain getter and setter, so anything absent from the payload reads null rather
 * than 0.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class Card implements Serializable {


    /**
     * bindStatus :
     * img :
     * companyId : 1
     * companyName :
     * itemId : 1
     * itemName : 住房公积金
     * cardNo :
     * amount : 121
     * bindTime : 1669428177
     * cardExchange : NONE
     * shopUrl :
     * backgroundJumpUrl :
     * offlineMerchantUrl :
     * cardStyle : VISA
     * fundType : CDFZFC
     * prodNo : SGH0000000_NONE
     * remark :
     * guideText:
     * guideTextType:
     */

    private String bindStatus;
    private String img;
    /**
     * companyId and itemId are not unique per card: in the CardList sample, two cards share
     * companyId 1 and itemId 1 and differ in amount, bindTime and fundType.
     */
    private Integer companyId;
    private String companyName;
    private Integer itemId;
    private String itemName;
    private String cardNo;
    /**
     * The sample balances are 121, 2000 and 0; a zero balance comes through as 0, not null.
     */
    private Integer amount;
    /**
     * Boxed Integer holding the sample value 1669428177 as given, with no conversion here.
     */
    private Integer bindTime;
    /**
     * cardExchange, cardStyle, fundType and prodNo are plain strings rather than enums, so any new
     * value from the payload passes through unchecked.
     */
    private String cardExchange;
    /**
     * Link fields are empty strings in the sample, but an absent key leaves null, so callers may
     * see either.
     */
    private String shopUrl;
    private String backgroundJumpUrl;
    private String offlineMerchantUrl;
    private String cardStyle;
    private String fundType;
    private String prodNo;
    private String remark;
    /**
     * Paired with guideTextType; the sample gives a short label with type 1.
     */
    private String guideText;
    /**
     * shopUrlType is not in the sample, so it stays null unless a payload sends it.
     */
    private Integer shopUrlType;
    private Integer guideTextType;

    public Integer getAmount() {
        return amount;
    }

    public String getBackgroundJumpUrl() {
        return backgroundJumpUrl;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public Integer getBindTime() {
        return bindTime;
    }

    public String getCardExchange() {
        return cardExchange;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStyle() {
        return cardStyle;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getGuideText() {
        return guideText;
    }

    public Integer getGuideTextType() {
        return guideTextType;
    }

    public String getImg() {
        return img;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOfflineMerchantUrl() {
        return offlineMerchantUrl;
    }

    public String getProdNo() {
        return prodNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public Integer getShopUrlType() {
        return shopUrlType;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBackgroundJumpUrl(String backgroundJumpUrl) {
        this.backgroundJumpUrl = backgroundJumpUrl;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBindTime(Integer bindTime) {
        this.bindTime = bindTime;
    }

    public void setCardExchange(String cardExchange) {
        this.cardExchange = cardExchange;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStyle(String cardStyle) {
        this.cardStyle = cardStyle;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setGuideTextType(Integer guideTextType) {
        this.guideTextType = guideTextType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOfflineMerchantUrl(String offlineMerchantUrl) {
        this.offlineMerchantUrl = offlineMerchantUrl;
    }

    public void setProdNo(String prodNo) {
        this.prodNo = prodNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopUrlType(Integer shopUrlType) {
        this.shopUrlType = shopUrlType;
    }
}

/*
 * Describes one coupon: template, activity and code ids, a type code, a name, a discount label, a
 * validity window, a state, amounts, a commodity address with its type, a description with its
 * type, a logo and tips. Every field has a plain getter and setter. couponTemplateId and
 * commodityAddressType are primitive ints and read 0 when absent, while every other numeric field
 * is a boxed Integer and reads null.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class Coupon implements Serializable {


    /**
     * couponTemplateId : 42
     * activityId : 138
     * templateId : 93
     * templateCode : TP20221222105830271104
     * couponType : DK
     * name : 121212
     * discount : 1.21 折
     * startTime : 1680708630
     * endTime : 1680883200
     * state : 1
     * amount : 58
     * orderAmount : 59
     * commodityAddressType : 0
     * commodityAddress :
     * descType : 2
     * descContent : asdasd<br/>asdasdd
     * logo :
     * tips:
     */

    private int couponTemplateId;
    private Integer activityId;
    private Integer templateId;
    /**
     * A text code held next to the numeric templateId; neither is derived from the other here.
     */
    private String templateCode;
    /**
     * Short type codes, such as DK and DJ in the samples, kept as plain strings.
     */
    private String couponType;
    private String name;
    /**
     * Display text, not a number: the samples include 1.21 折 and 11.00元, so any arithmetic needs
     * its own parsing.
     */
    private String discount;
    /**
     * startTime and endTime are boxed Integers; in the sample 1680708630 comes before 1680883200,
     * and nothing here checks that order.
     */
    private Integer startTime;
    private Integer endTime;
    /**
     * The CouponList sample shows states 1 and 2; CouponState carries the same field for a given
     * couponTemplateId.
     */
    private Integer state;
    /**
     * amount and orderAmount are separate values: the sample has 58 and 59, and the state 2
     * voucher in CouponList has both at 0.
     */
    private Integer amount;
    private Integer orderAmount;
    private int commodityAddressType;
    private String commodityAddress;
    /**
     * Paired with descContent, whose sample holds <br/> markup, so the content is text with HTML
     * line breaks.
     */
    private Integer descType;
    private String descContent;
    private String logo;
    /**
     * Absent from the CouponList sample, so it reads null there.
     */
    private String tips;


    public Integer getActivityId() {
        return activityId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCommodityAddress() {
        return commodityAddress;
    }

    public int getCommodityAddressType() {
        return commodityAddressType;
    }

    public int getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDescContent() {
        return descContent;
    }

    public Integer getDescType() {
        return descType;
    }

    public String getDiscount() {
        return discount;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getState() {
        return state;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public String getTips() {
        return tips;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCommodityAddress(String commodityAddress) {
        this.commodityAddress = commodityAddress;
    }

    public void setCommodityAddressType(int commodityAddressType) {
        this.commodityAddressType = commodityAddressType;
    }

    public void setCouponTemplateId(int couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public void setDescType(Integer descType) {
        this.descType = descType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

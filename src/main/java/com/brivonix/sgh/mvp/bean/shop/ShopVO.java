/*
 * Holds one merchant record as returned by the server and mapped by Gson. Fields marked with
 * SerializedName are filled from a JSON key with a different name: merchantId, img, merchantName,
 * address and merchantLevel. Every other field is matched by its own name. A key missing from the
 * response leaves a primitive at 0 and a boxed or object field at null. Every getter and setter
 * passes the stored value through unchanged, with no checks and no defaults.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器下发的商户实体
 *
 * @see ShopVoList
 */

public class ShopVO implements Serializable {
    /**
     * An int, so a response without this key leaves 0, which cannot be told apart from a real
     * distance of 0.
     */
    private int distance;
    /**
     * Boxed Double, so both coordinates stay null when their key is missing; unboxing, as in
     * double lat = getLatitude(), then throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String shopArea;
    private String areaName;
    /**
     * Filled from the JSON key merchantId, not shopId; the field can be renamed freely, but the
     * annotation value must keep matching the server key.
     */
    @SerializedName("merchantId")
    private Integer shopId;
    private String brandMapLogo;
    private String typeName;
    /**
     * Java serialization of a ShopVO succeeds only if each FilterItemEntity in this list is itself
     * serializable.
     */
    private List<FilterItemEntity> items;
    private int scanType;

    /**
     * The JSON key img fills the cover URL.
     */
    @SerializedName("img")
    private String shopCoverUrl;

    /*品牌Logo*/
    private String brandLogo;

    /*店铺名称*/
    @SerializedName("merchantName")
    private String shopName;

    /*店铺地址*/
    @SerializedName("address")
    private String shopAddress;

    /**
     * merchantLevel from the server lands here as a nullable Double.
     */
    @SerializedName("merchantLevel")
    private Double averageScore;

    /*联系电话*/
    private String telephone;

    /*营业开始时间*/
    private String startTime;

    /*营业结束时间*/
    private String endTime;

    private String mapLogo;

    private String reading;

    private String typeLogo;

    /**
     * Nested type declared in ShopDetail; like the list items, it must be serializable for a
     * ShopVO that holds one to serialize.
     */
    private ShopDetail.MarketingInfo marketingInfo;

    private Integer averagePrice;

    /**
     * Explicit no-arg constructor, so Gson can create instances through it instead of allocating
     * them without a constructor.
     */
    public ShopVO() {
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getAveragePrice() {
        return averagePrice;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandMapLogo() {
        return brandMapLogo;
    }

    public int getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, or null if none was set, so a caller's changes to it also
     * change this object.
     */
    public List<FilterItemEntity> getItems() {
        return items;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMapLogo() {
        return mapLogo;
    }

    public ShopDetail.MarketingInfo getMarketingInfo() {
        return marketingInfo;
    }

    public String getReading() {
        return reading;
    }

    public int getScanType() {
        return scanType;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopArea() {
        return shopArea;
    }

    public String getShopCoverUrl() {
        return shopCoverUrl;
    }

    /**
     * May be null when merchantId was missing from the response; check for null or compare with
     * equals rather than unboxing.
     */
    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getTypeName() {
        return typeName;
    }


    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAveragePrice(Integer averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandMapLogo(String brandMapLogo) {
        this.brandMapLogo = brandMapLogo;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setItems(List<FilterItemEntity> items) {
        this.items = items;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMapLogo(String mapLogo) {
        this.mapLogo = mapLogo;
    }

    public void setMarketingInfo(ShopDetail.MarketingInfo marketingInfo) {
        this.marketingInfo = marketingInfo;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public void setShopCoverUrl(String shopCoverUrl) {
        this.shopCoverUrl = shopCoverUrl;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

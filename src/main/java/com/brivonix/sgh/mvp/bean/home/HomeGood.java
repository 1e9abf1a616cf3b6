/*
 * Describes one product entry, with prices, stock, purchase limits and tags kept as received.
 * Prices and purchase counts are Strings, so no arithmetic or formatting happens here; stock is a
 * nullable Integer. Only getSupplierTag adds logic, turning a missing or "NONE" tag into an empty
 * string.
 */
package com.brivonix.sgh.mvp.bean.home;

import java.util.List;

public class HomeGood {
    /**
     * productName and name are independent fields; setting one never fills the other.
     */
    private String productName;
    private String skuNo;
    private String spuNo;
    /**
     * Prices and discount are raw strings; comparing or summing them needs parsing by the caller.
     */
    private String referencePrice;
    private String referencePriceTag;
    private String discount;
    private String rightsCode;
    /**
     * Purchase limits are Strings, not numbers, so a missing value is null rather than 0.
     */
    private String maxPurchasableNum;
    private String remainPurchasableNum;
    private String supplierTag;
    private String supplierTagName;
    private String supplierCode;


    private String descriptionUrl;
    private String mainImage;
    private String marketPrice;
    private boolean memberPrice;
    private String name;
    private String salePrice;
    /**
     * Boxed Integer, null when absent, so unboxing it with int s = getStock() throws
     * NullPointerException for an item sent without stock.
     */
    private Integer stock;
    private String selectionCode;

    private List<String> couponTags;

    public List<String> getCouponTags() {
        return couponTags;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMaxPurchasableNum() {
        return maxPurchasableNum;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getReferencePriceTag() {
        return referencePriceTag;
    }

    public String getRemainPurchasableNum() {
        return remainPurchasableNum;
    }

    public String getRightsCode() {
        return rightsCode;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSelectionCode() {
        return selectionCode;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSpuNo() {
        return spuNo;
    }

    public Integer getStock() {
        return stock;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * Normalises and writes back: null or exactly "NONE" becomes "" in the field itself, so the
     * getter never returns null and the change lasts. For example, after setSupplierTag("NONE")
     * the first call returns "" and the field then holds "". The check is case-sensitive, so
     * "none" is returned unchanged.
     */
    public String getSupplierTag() {
        // The null test comes first, so equals is only called on a non-null value.
        if (supplierTag == null || supplierTag.equals("NONE")){
            supplierTag = "";
        }
        return supplierTag;
    }

    public String getSupplierTagName() {
        return supplierTagName;
    }

    public boolean isMemberPrice() {
        return memberPrice;
    }

    public void setCouponTags(List<String> couponTags) {
        this.couponTags = couponTags;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxPurchasableNum(String maxPurchasableNum) {
        this.maxPurchasableNum = maxPurchasableNum;
    }

    public void setMemberPrice(boolean memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setReferencePriceTag(String referencePriceTag) {
        this.referencePriceTag = referencePriceTag;
    }

    public void setRemainPurchasableNum(String remainPurchasableNum) {
        this.remainPurchasableNum = remainPurchasableNum;
    }

    public void setRightsCode(String rightsCode) {
        this.rightsCode = rightsCode;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelectionCode(String selectionCode) {
        this.selectionCode = selectionCode;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setSpuNo(String spuNo) {
        this.spuNo = spuNo;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * May store null or "NONE"; either is replaced by "" on the next getSupplierTag() call.
     */
    public void setSupplierTag(String supplierTag) {
        this.supplierTag = supplierTag;
    }

    public void setSupplierTagName(String supplierTagName) {
        this.supplierTagName = supplierTagName;
    }
}

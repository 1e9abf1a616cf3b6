/*
 * Serializable merchant detail record with a nested BrandInfo and a nested MarketingInfo, the
 * latter holding two MarketCoupon lists. Every member is a plain value with a getter and a setter
 * and no logic of its own. Any conversion, such as parsing the coordinates from strings or turning
 * amounts in 分 into displayed prices, falls to the caller. Lists and nested objects stay null
 * until they are set.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.List;
import java.io.Serializable;

public class ShopDetail implements Serializable {
    /**
     * Held as a long, so ids beyond the int range fit without overflow.
     */
    private long merchantId;
    private String merchantName;
    private String typeName;
    private String typeLogo;
    /**
     * Coordinates are strings, not numbers, so a caller must parse them and handle null or
     * non-numeric text before using them.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String telephone;
    private String businessTime;
    /**
     * A double, so a value such as 35.5 keeps its fraction; it reads 0.0 when unset.
     */
    private double capita; // 人均消费
    private String reading;
    private String notice;
    private String payTex;
    private String merchantDesc; // 富文本
    /**
     * Albums, slideshow and service are lists of strings, each null until set, so a caller must
     * tell a missing list from an empty one.
     */
    private List<String> albums;
    private List<String> slideshow;
    private List<String> service;
    private int scanType; // 2 为 codePayEfun
    /**
     * Brand and marketing data both default to null, so a caller must check each before reading
     * its fields.
     */
    private BrandInfo brandInfo;
    private MarketingInfo marketingInfo;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller show up in
     * this object.
     */
    public List<String> getAlbums() {
        return albums;
    }

    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public double getCapita() {
        return capita;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public MarketingInfo getMarketingInfo() {
        return marketingInfo;
    }

    public String getMerchantDesc() {
        return merchantDesc;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNotice() {
        return notice;
    }

    public String getPayTex() {
        return payTex;
    }

    public String getReading() {
        return reading;
    }

    public int getScanType() {
        return scanType;
    }

    public List<String> getService() {
        return service;
    }

    public List<String> getSlideshow() {
        return slideshow;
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

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Keeps the passed list reference, so later changes to that list are visible through
     * getAlbums.
     */
    public void setAlbums(List<String> albums) {
        this.albums = albums;
    }

    public void setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public void setCapita(double capita) {
        this.capita = capita;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarketingInfo(MarketingInfo marketingInfo) {
        this.marketingInfo = marketingInfo;
    }

    public void setMerchantDesc(String merchantDesc) {
        this.merchantDesc = merchantDesc;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPayTex(String payTex) {
        this.payTex = payTex;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public void setSlideshow(List<String> slideshow) {
        this.slideshow = slideshow;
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

    /**
     * Brand record with index, name, logo, introduction text, notice text and a merchant count.
     */
    public static class BrandInfo implements Serializable {
        private String brandIndex;
        private String brandName;
        private String brandLogo;
        private String brandIntroduction;
        private String brandNotice;
        /**
         * An int that defaults to 0, so a count of zero cannot be told apart from a missing value.
         */
        private int merchantCount;

        public String getBrandIndex() {
            return brandIndex;
        }

        public String getBrandIntroduction() {
            return brandIntroduction;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandNotice() {
            return brandNotice;
        }

        public int getMerchantCount() {
            return merchantCount;
        }

        public void setBrandIndex(String brandIndex) {
            this.brandIndex = brandIndex;
        }

        public void setBrandIntroduction(String brandIntroduction) {
            this.brandIntroduction = brandIntroduction;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandNotice(String brandNotice) {
            this.brandNotice = brandNotice;
        }

        public void setMerchantCount(int merchantCount) {
            this.merchantCount = merchantCount;
        }
    }

    /**
     * Groups two coupon lists and a boolean flag; each list is null until set, and the flag
     * defaults to false.
     */
    public static class MarketingInfo implements Serializable {
        private List<MarketCoupon> userCouponList; // 可领优惠券
        private List<MarketCoupon> canRpList; // 可用红包
        private boolean haveGeneralRp;

        public List<MarketCoupon> getCanRpList() {
            return canRpList;
        }

        public boolean isHaveGeneralRp() {
            return haveGeneralRp;
        }

        public List<MarketCoupon> getUserCouponList() {
            return userCouponList;
        }

        public void setCanRpList(List<MarketCoupon> canRpList) {
            this.canRpList = canRpList;
        }

        public void setHaveGeneralRp(boolean haveGeneralRp) {
            this.haveGeneralRp = haveGeneralRp;
        }

        public void setUserCouponList(List<MarketCoupon> userCouponList) {
            this.userCouponList = userCouponList;
        }

        /**
         * Describes one coupon, and no method here checks its fields against each other. Amounts
         * are in 分, so dividing by 100 gives the larger unit. For example, an amount of 2000 reads
         * as 20.00, and a consumptionThreshold of 10000 reads as 100.00.
         */
        public static class MarketCoupon implements Serializable {
            private int activityId;
            private String templateCode;
            private String name;
            private String description;
            private String consumptionType; // reduction 满减 / discount 折扣
            private int amount; // 分
            private int consumptionThreshold; // 分
            /**
             * Kept as a string, so a value such as 8.5 must be parsed before any arithmetic; it is
             * null until set.
             */
            private String discount; // 折扣，如 8.5
            /**
             * Label strings, null until set; the setter keeps the given list as it is.
             */
            private List<String> labels;
            private String couponTimeType; // range / days
            /**
             * Stored as a long and 0 when unset. Nothing here compares it with the current time,
             * so any expiry check belongs to the caller.
             */
            private long endTime;
            private int totalDays; // 领取后有效天数
            /**
             * Read through isDrawable; it defaults to false when unset.
             */
            private boolean drawable; // 已领取

            public int getActivityId() {
                return activityId;
            }

            public int getAmount() {
                return amount;
            }

            public int getConsumptionThreshold() {
                return consumptionThreshold;
            }

            public String getConsumptionType() {
                return consumptionType;
            }

            public String getCouponTimeType() {
                return couponTimeType;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscount() {
                return discount;
            }

            public boolean isDrawable() {
                return drawable;
            }

            public long getEndTime() {
                return endTime;
            }

            public List<String> getLabels() {
                return labels;
            }

            public String getName() {
                return name;
            }

            public String getTemplateCode() {
                return templateCode;
            }

            public int getTotalDays() {
                return totalDays;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setConsumptionThreshold(int consumptionThreshold) {
                this.consumptionThreshold = consumptionThreshold;
            }

            public void setConsumptionType(String consumptionType) {
                this.consumptionType = consumptionType;
            }

            public void setCouponTimeType(String couponTimeType) {
                this.couponTimeType = couponTimeType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setDrawable(boolean drawable) {
                this.drawable = drawable;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTemplateCode(String templateCode) {
                this.templateCode = templateCode;
            }

            public void setTotalDays(int totalDays) {
                this.totalDays = totalDays;
            }
        }
    }
}

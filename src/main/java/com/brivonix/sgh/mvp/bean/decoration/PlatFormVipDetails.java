/*
 * Bundles a platform VIP offer with two decoration payloads, one for the user center and one for
 * the equity center, each kept as a single string. The three fields have package access, so
 * classes in this package can set them without the setters. Only the nested PlatformVip implements
 * Serializable; the enclosing class and the two decoration holders do not.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import java.io.Serializable;

public class PlatFormVipDetails {
    UserCeterDecorate userCenterDecoration;
    PlatformVip platformVip;
    EquityCenterDecoration equityCenterDecoration;

    public EquityCenterDecoration getEquityCenterDecoration() {
        return equityCenterDecoration;
    }

    public PlatformVip getPlatformVip() {
        return platformVip;
    }

    public UserCeterDecorate getUserCenterDecoration() {
        return userCenterDecoration;
    }

    public void setEquityCenterDecoration(EquityCenterDecoration equityCenterDecoration) {
        this.equityCenterDecoration = equityCenterDecoration;
    }

    public void setPlatformVip(PlatformVip platformVip) {
        this.platformVip = platformVip;
    }

    public void setUserCenterDecoration(UserCeterDecorate userCenterDecoration) {
        this.userCenterDecoration = userCenterDecoration;
    }


    /**
     * Holds the equity center decoration as one unparsed string.
     */
    public static class EquityCenterDecoration {
        private String decorationData;

        public String getDecorationData() {
            return decorationData;
        }

        public void setDecorationData(String decorationData) {
            this.decorationData = decorationData;
        }
    }

    /**
     * The price and date fields are boxed Integers that stay null when absent, while endTime is a
     * primitive long that defaults to 0.
     */
    public static class PlatformVip implements Serializable {
        private Integer bidPrice;
        private Integer crossedPrice;
        private Integer dateType;
        private long endTime;
        private String name;

        public Integer getBidPrice() {
            return bidPrice;
        }

        public Integer getCrossedPrice() {
            return crossedPrice;
        }

        public Integer getDateType() {
            return dateType;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public void setBidPrice(Integer bidPrice) {
            this.bidPrice = bidPrice;
        }

        public void setCrossedPrice(Integer crossedPrice) {
            this.crossedPrice = crossedPrice;
        }

        public void setDateType(Integer dateType) {
            this.dateType = dateType;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same single-string shape as EquityCenterDecoration, used here for the user center field.
     */
    public static class UserCeterDecorate {
        private String decorationData;

        public String getDecorationData() {
            return decorationData;
        }

        public void setDecorationData(String decorationData) {
            this.decorationData = decorationData;
        }
    }
}

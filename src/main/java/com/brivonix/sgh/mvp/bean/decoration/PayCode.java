/*
 * Describes the pay code page: an id, a name and a visibility flag, plus a nested PageConfig
 * holding colours, images, tips and an optional customer link. Most string getters replace null
 * with a fallback, so views can read them without null checks. getCustomerLink and getVipTips are
 * exceptions and may return null. The Gson @SerializedName annotation on CustomerLink.url maps
 * JSON keys to that one field.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import com.google.gson.annotations.SerializedName;

public class PayCode {
    private PageConfig config;
    private String id;
    private String name;
    private boolean visible;

    /**
     * When config is null, this builds a fresh PageConfig on every call without storing it.
     * Changes made to that result are lost, and two calls return different objects. The fresh
     * object's string getters then yield their fallbacks.
     */
    public PageConfig getConfig() {
        if (config == null) {
            return new PageConfig();
        }
        return config;
    }

    /**
     * A null id reads back as an empty string; getName below does the same.
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    /**
     * Primitive boolean, so it is false unless set.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setConfig(PageConfig config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static class PageConfig {
        private String bgColor;
        private String bgImg;
        private String collectionTips;
        private CustomerLink customerLink;
        private String logo;
        private String pageTitle;
        private boolean showPaymentMethods;
        private String supportTips;
        private String vipTips;

        /**
         * Falls back to the colour string #EBA64F when no background colour was set.
         */
        public String getBgColor() {
            if (bgColor == null) {
                return "#EBA64F";
            }
            return bgColor;
        }

        public String getBgImg() {
            if (bgImg == null) {
                return "";
            }
            return bgImg;
        }

        public String getCollectionTips() {
            if (collectionTips == null) {
                // The fallback tip holds the two characters backslash and n, not a newline
                // character.
                return "线下商户付款时\\n请告知收银员使用和信通收款";
            }
            return collectionTips;
        }

        /**
         * No fallback here: this returns null when no link was set, so callers must check it
         * before reading the link's fields.
         */
        public CustomerLink getCustomerLink() {
            return customerLink;
        }

        public String getLogo() {
            if (logo == null) {
                return "";
            }
            return logo;
        }

        public String getPageTitle() {
            if (pageTitle == null) {
                return "付款";
            }
            return pageTitle;
        }

        public String getSupportTips() {
            if (supportTips == null) {
                return "蜀光惠扫码付由示例企业提供技术支持";
            }
            return supportTips;
        }

        /**
         * Also returns null when unset, unlike the neighbouring tip getters.
         */
        public String getVipTips() {
            return vipTips;
        }

        public boolean isShowPaymentMethods() {
            return showPaymentMethods;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setCollectionTips(String collectionTips) {
            this.collectionTips = collectionTips;
        }

        public void setCustomerLink(CustomerLink customerLink) {
            this.customerLink = customerLink;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public void setShowPaymentMethods(boolean showPaymentMethods) {
            this.showPaymentMethods = showPaymentMethods;
        }

        public void setSupportTips(String supportTips) {
            this.supportTips = supportTips;
        }

        public void setVipTips(String vipTips) {
            this.vipTips = vipTips;
        }

        /**
         * Plain holder for the configured customer link; its int fields default to 0 and its
         * strings to null when absent.
         */
        public static class CustomerLink {
            private String collectType;
            private int linkType;
            private String name;
            private int type;
            /**
             * Gson fills url from a JSON key named either url or value, and writes it back out as
             * url.
             */
            @SerializedName(value = "url",alternate = "value")
            private String url;

            public String getCollectType() {
                return collectType;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setCollectType(String collectType) {
                this.collectType = collectType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}

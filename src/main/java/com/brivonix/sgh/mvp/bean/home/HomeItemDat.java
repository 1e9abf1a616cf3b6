/*
 * Holds the data of one home item (image and its size, corner icon, jump target, id filters and
 * fill-in goods) as Gson parses it from JSON, filling fields directly through the @SerializedName
 * keys where given and the field names elsewhere. One item can nest whole items of this same class
 * as its default jump and merchant banner, plus a three-level aggregate link and a ShopSet, so one
 * parsed object may be a small tree. Every nested type implements Serializable, so the whole tree
 * can go through Java serialization as long as the runtime lists can too. The accessors only read
 * or replace fields; nothing is checked or derived.
 */
package com.brivonix.sgh.mvp.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeItemDat implements Serializable {

    /**
     * Gson reads this from either the "aggregateLink" or the "link" key and writes it back under
     * "aggregateLink"; if one object carries both keys, the one read last is kept.
     */
    @SerializedName(value = "aggregateLink", alternate = "link")
    AggregateLink aggregateLink;

    //黑Id
    private List<Integer> blackIds;
    private String blackWhiteId;
    private String channelId;
    private String classifyId;
    /**
     * Starts at 1 because Gson builds the object through the implicit no-argument constructor, so
     * field initializers run; JSON without "col" leaves 1, while an explicit "col": 0 still
     * overwrites it.
     */
    private int col = 1;
    private int bindCustomId;
    private String cornerIcon;
    @SerializedName("cornerHeight")
    private int cornerIconHeight;
    @SerializedName("cornerWidth")
    private int cornerIconWidth;
    private String cornerPosition;
    /**
     * A nested item of this same class, parsed recursively; it stays null when the key is absent,
     * so callers must check it before use.
     */
    private HomeItemDat defaultJump;
    private boolean drawn;
    private boolean hasCorner;
    /**
     * Accepts "hrefUrl" or "url", just as jumpType below accepts "jumpType" or "type"; both are
     * written back under their first name.
     */
    @SerializedName(value = "hrefUrl", alternate = "url")
    private String hrefUrl;
    /**
     * The plain "height" and "width" keys give the image size; the corner icon's size comes only
     * from the separate "cornerHeight" and "cornerWidth" keys.
     */
    @SerializedName("height")
    private int imgHeight;
    private String imgUrl;
    @SerializedName("width")
    private int imgWidth;
    /**
     * Left at 0 when the key is absent, so 0 cannot be told apart from a missing id.
     */
    private int itemId;

    @SerializedName(value = "jumpType", alternate = "type")
    private String jumpType;
    //商家公告
    private HomeItemDat merchantBanner;

    String name;
    private boolean showDefault;
    //补位商品
    private ShopSet shopSet;
    private String rights;
    private boolean transitionShow;
    /**
     * Held as a long, so values beyond int range fit; an absent key leaves 0.
     */
    private long transitionTimestamp;
    private String transitionUrl;
    //白Id
    private List<Integer> whiteIds;

    /**
     * Mirrors the JSON shape {"content":{"app":{...}}}; Gson leaves any level null when its key is
     * missing, so a chain such as getAggregateLink().getContent().getApp().getUrl() needs a null
     * check at every step.
     */
    public static class AggregateLink implements Serializable {
        private AggregateLinkItem content;

        public static class AggregateLinkItem implements Serializable {
            private AggregateLinkApp app;

            public static class AggregateLinkApp implements Serializable {
                private String appId;
                private String protocol;
                private String url;

                public String getAppId() {
                    return appId;
                }

                public String getProtocol() {
                    return protocol;
                }

                public String getUrl() {
                    return url;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public void setProtocol(String protocol) {
                    this.protocol = protocol;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public AggregateLinkApp getApp() {
                return app;
            }

            public void setApp(AggregateLinkApp app) {
                this.app = app;
            }
        }

        public AggregateLinkItem getContent() {
            return content;
        }

        public void setContent(AggregateLinkItem content) {
            this.content = content;
        }
    }

    /*补位 商品*/
    public final static class ShopSet implements Serializable {
        //补位类型
        public final static String SHOP_SET_RIGHTS = "RIGHTS_PACKAGE";
        /**
         * Static constants are not instance fields, so Gson neither reads nor writes them; compare
         * them with equals rather than ==. SHOP_SET_SERVICE holds "SERVER", a spelling unlike its
         * name, and SHOP_CARD lacks the SHOP_SET_ prefix.
         */
        public final static String SHOP_SET_PRODUCT = "PRODUCT";
        public final static String SHOP_SET_SCENIC_SPOT = "SCENIC_SPOT";
        public final static String SHOP_SET_SERVICE = "SERVER";
        public final static String SHOP_CARD = "CARD";

        private String h5Url;
        private String selectionCodes;
        private String selectionSupplierType;
        //补位类型
        private String selectionType;
        private String title;
        private String zoneCodes;

        public String getH5Url() {
            return h5Url;
        }

        public String getSelectionCodes() {
            return selectionCodes;
        }

        public String getSelectionSupplierType() {
            return selectionSupplierType;
        }

        public String getSelectionType() {
            return selectionType;
        }

        public String getTitle() {
            return title;
        }

        public String getZoneCodes() {
            return zoneCodes;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setSelectionCodes(String selectionCodes) {
            this.selectionCodes = selectionCodes;
        }

        public void setSelectionSupplierType(String selectionSupplierType) {
            this.selectionSupplierType = selectionSupplierType;
        }

        public void setSelectionType(String selectionType) {
            this.selectionType = selectionType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setZoneCodes(String zoneCodes) {
            this.zoneCodes = zoneCodes;
        }
    }

    public AggregateLink getAggregateLink() {
        return aggregateLink;
    }

    public int getBindCustomId() {
        return bindCustomId;
    }

    public List<Integer> getBlackIds() {
        return blackIds;
    }

    public String getBlackWhiteId() {
        return blackWhiteId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public int getCol() {
        return col;
    }

    public String getCornerIcon() {
        return cornerIcon;
    }

    public int getCornerIconHeight() {
        return cornerIconHeight;
    }

    public int getCornerIconWidth() {
        return cornerIconWidth;
    }

    public String getCornerPosition() {
        return cornerPosition;
    }

    public HomeItemDat getDefaultJump() {
        return defaultJump;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getItemId() {
        return itemId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public HomeItemDat getMerchantBanner() {
        return merchantBanner;
    }

    public String getName() {
        return name;
    }

    public String getRights() {
        return rights;
    }

    public ShopSet getShopSet() {
        return shopSet;
    }

    public long getTransitionTimestamp() {
        return transitionTimestamp;
    }

    public String getTransitionUrl() {
        return transitionUrl;
    }

    public List<Integer> getWhiteIds() {
        return whiteIds;
    }

    public boolean isDrawn() {
        return drawn;
    }

    /**
     * The JSON key is "hasCorner", the field name; the accessor's is prefix plays no part in
     * parsing, and the same holds for drawn, showDefault and transitionShow.
     */
    public boolean isHasCorner() {
        return hasCorner;
    }

    public boolean isShowDefault() {
        return showDefault;
    }

    public boolean isTransitionShow() {
        return transitionShow;
    }

    public void setAggregateLink(AggregateLink aggregateLink) {
        this.aggregateLink = aggregateLink;
    }

    public void setBindCustomId(int bindCustomId) {
        this.bindCustomId = bindCustomId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getBlackIds.
     */
    public void setBlackIds(List<Integer> blackIds) {
        this.blackIds = blackIds;
    }

    public void setBlackWhiteId(String blackWhiteId) {
        this.blackWhiteId = blackWhiteId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    /**
     * Accepts any int, including 0 or a negative value; nothing here restores the default of 1.
     */
    public void setCol(int col) {
        this.col = col;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public void setCornerIconHeight(int cornerIconHeight) {
        this.cornerIconHeight = cornerIconHeight;
    }

    public void setCornerIconWidth(int cornerIconWidth) {
        this.cornerIconWidth = cornerIconWidth;
    }

    public void setCornerPosition(String cornerPosition) {
        this.cornerPosition = cornerPosition;
    }

    public void setDefaultJump(HomeItemDat defaultJump) {
        this.defaultJump = defaultJump;
    }

    public void setDrawn(boolean drawn) {
        this.drawn = drawn;
    }

    public void setHasCorner(boolean hasCorner) {
        this.hasCorner = hasCorner;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setMerchantBanner(HomeItemDat merchantBanner) {
        this.merchantBanner = merchantBanner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public void setShopSet(ShopSet shopSet) {
        this.shopSet = shopSet;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }

    public void setTransitionShow(boolean transitionShow) {
        this.transitionShow = transitionShow;
    }

    public void setTransitionTimestamp(long transitionTimestamp) {
        this.transitionTimestamp = transitionTimestamp;
    }

    public void setTransitionUrl(String transitionUrl) {
        this.transitionUrl = transitionUrl;
    }

    public void setWhiteIds(List<Integer> whiteIds) {
        this.whiteIds = whiteIds;
    }

}

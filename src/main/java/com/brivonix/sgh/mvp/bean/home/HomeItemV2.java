/*
 * Describes one section of the home page as parsed from JSON by Gson: styling (colours, opacity,
 * margins, padding, sizes), grid dimensions and the lists of items, tabs and coupons the section
 * shows. getItemType turns the type string into one of the TYPE_ integer codes, which the adapter
 * library's MultiItemEntity interface uses to choose a view layout for each section in a
 * multi-type list. Items and tabs are HomeItemDat and HomeItemTab objects from this package, so
 * one parsed section holds a whole tree of them.
 */
package com.brivonix.sgh.mvp.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeItemV2 implements MultiItemEntity {

    /**
     * Each code that getItemType returns is distinct, which a multi-type adapter needs to keep
     * layouts apart; the values are only compared, never used in arithmetic here.
     */
    public final static int TYPE_BANNER = 11; //轮播图
    public final static int TYPE_NAVIGATION = 21; //轮播图导航区
    public final static int TYPE_ADV = 31; //固定广告位
    public final static int TYPE_ADV_BANNER = 51; //轮播图广告位
    public final static int TYPE_TOPIC = 41; //专题
    /**
     * getItemType returns this for any type string that matches none of its cases.
     */
    public final static int TYPE_OTHER = 61; //不识别类型
    public final static int TYPE_SECTION = 71; //楼层
    public final static int TYPE_MAGIC = 81; //魔方
    public final static int TYPE_ZONE = 91; //商品专区
    public final static int TYPE_COUPON = 101; //优惠券
    public final static int TYPE_ADV_RANDOM = 201; //精选瀑布流
    public final static int TYPE_TAB_NAVIGATION = 211; //标签导航区
    public final static int TYPE_STORE = 301; //动态店铺
    public final static int TYPE_NUM_EQUITY = 401; //权益专区
    public final static int TYPE_STORE_LIST = 501; //商户版块
    public final static int TYPE_LIMIT_TIME = 601; //限时专区
    public final static int TYPE_WELFARE_PRODUCT = 701; //员工福利专区商品
    private String backgroundColor;
    private String bgColorOpacity;
    private String bgImgUrl;
    /**
     * Read from "column", the same key HomeItemTab.col uses; like the other ints here it stays 0
     * when absent.
     */
    @SerializedName(value = "column")
    private int colNum;
    private List<HomeCouponItemDat> couponItemDats;
    private int elementHeight;
    private int elementWidth;
    private String extras;
    private boolean fixedBottom;
    private int height;
    private int iconSize;

    /**
     * Holds a string despite the is prefix, read from the key "isNavTabs".
     */
    private String isNavTabs;
    private int isSubtitle;
    /**
     * Gson binds by field name, so the JSON key is "isTimeLimit" even though the accessors are
     * named isTimeLimit and setTimeLimit.
     */
    private boolean isTimeLimit;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    /**
     * Same class as the section's items, parsed recursively; null when the key is absent.
     */
    HomeItemDat merchantBanner;

    String mode; //魔方
    private List<HomeItemTab> navTabsList;
    //轮播图导航区
    private List<HomeItemDat> navigationList;
    private String notSelTabsColor;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    @SerializedName(value = "line")
    private int rowNum;
    private String selTabsColor;
    private String textColor;
    /**
     * Public, so it can be read or replaced directly as well as through its accessors.
     */
    public List<String> timeLimitValue;
    private String titleBgImg;
    private String titleImgUrl;
    private String topicLayout;

    /**
     * Must be non-null before getItemType is called, since that method switches on it.
     */
    private String type;
    private String vipTextColor;
    private int width;
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBgColorOpacity() {
        return bgColorOpacity;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public int getColNum() {
        return colNum;
    }

    public List<HomeCouponItemDat> getCouponItemDats() {
        return couponItemDats;
    }

    public int getElementHeight() {
        return elementHeight;
    }

    public int getElementWidth() {
        return elementWidth;
    }

    public String getExtras() {
        return extras;
    }

    public int getHeight() {
        return height;
    }

    public int getIconSize() {
        return iconSize;
    }

    public String getIsNavTabs() {
        return isNavTabs;
    }

    public int getIsSubtitle() {
        return isSubtitle;
    }

    /**
     * Maps the type string to a view-type code by exact, case-sensitive match: "magicCube" gives
     * TYPE_MAGIC (81), while "MagicCube" or "magic_cube" fall through to TYPE_OTHER (61). One key,
     * "tab_navigation", uses an underscore where the others use camel case. A switch on a null
     * String throws NullPointerException, so calling this on a section whose JSON lacks "type"
     * throws. The code is worked out again on every call, not stored.
     */
    @Override
    public int getItemType() {
        switch (type) {
            case "banner":
                return HomeItemV2.TYPE_BANNER;
            case "navigation":
                return HomeItemV2.TYPE_NAVIGATION;
            case "advertise":
                return HomeItemV2.TYPE_ADV;
            case "topic":
                return HomeItemV2.TYPE_TOPIC;
            case "advertiseSlider":
                return HomeItemV2.TYPE_ADV_BANNER;
            case "magicCube":
                return HomeItemV2.TYPE_MAGIC;
            case "goodsZone":
                return HomeItemV2.TYPE_ZONE;
            case "coupon":
                return HomeItemV2.TYPE_COUPON;
            case "advertiseRandom":
                return HomeItemV2.TYPE_ADV_RANDOM;
            case "merchant":
                return HomeItemV2.TYPE_STORE;
            case "merchantPage":
                return HomeItemV2.TYPE_STORE_LIST;
            case "limitTime":
                return HomeItemV2.TYPE_LIMIT_TIME;
            case "tab_navigation":
                return HomeItemV2.TYPE_TAB_NAVIGATION;
            case "numberEquities":
                return HomeItemV2.TYPE_NUM_EQUITY;
            case "welfareProduct":
                return HomeItemV2.TYPE_WELFARE_PRODUCT;
            default:
                return HomeItemV2.TYPE_OTHER;
        }
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public HomeItemDat getMerchantBanner() {
        return merchantBanner;
    }

    public String getMode() {
        return mode;
    }

    public List<HomeItemTab> getNavTabsList() {
        return navTabsList;
    }

    public List<HomeItemDat> getNavigationList() {
        return navigationList;
    }

    public String getNotSelTabsColor() {
        return notSelTabsColor;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getRowNum() {
        return rowNum;
    }

    public String getSelTabsColor() {
        return selTabsColor;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Returns the list itself, so changes made through it change this section.
     */
    public List<String> getTimeLimitValue() {
        return timeLimitValue;
    }

    public String getTitleBgImg() {
        return titleBgImg;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public String getTopicLayout() {
        return topicLayout;
    }

    public String getType() {
        return type;
    }

    public String getVipTextColor() {
        return vipTextColor;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFixedBottom() {
        return fixedBottom;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBgColorOpacity(String bgColorOpacity) {
        this.bgColorOpacity = bgColorOpacity;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setColNum(int colNum) {
        this.colNum = colNum;
    }

    public void setCouponItemDats(List<HomeCouponItemDat> couponItemDats) {
        this.couponItemDats = couponItemDats;
    }

    public void setElementHeight(int elementHeight) {
        this.elementHeight = elementHeight;
    }

    public void setElementWidth(int elementWidth) {
        this.elementWidth = elementWidth;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setFixedBottom(boolean fixedBottom) {
        this.fixedBottom = fixedBottom;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setIsNavTabs(String isNavTabs) {
        this.isNavTabs = isNavTabs;
    }

    public void setIsSubtitle(int isSubtitle) {
        this.isSubtitle = isSubtitle;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMerchantBanner(HomeItemDat merchantBanner) {
        this.merchantBanner = merchantBanner;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNavTabsList(List<HomeItemTab> navTabsList) {
        this.navTabsList = navTabsList;
    }

    public void setNavigationList(List<HomeItemDat> navigationList) {
        this.navigationList = navigationList;
    }

    public void setNotSelTabsColor(String notSelTabsColor) {
        this.notSelTabsColor = notSelTabsColor;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSelTabsColor(String selTabsColor) {
        this.selTabsColor = selTabsColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTimeLimit(boolean isTimeLimit) {
        this.isTimeLimit = isTimeLimit;
    }

    public void setTimeLimitValue(List<String> timeLimitValue) {
        this.timeLimitValue = timeLimitValue;
    }

    public void setTitleBgImg(String titleBgImg) {
        this.titleBgImg = titleBgImg;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public void setTopicLayout(String topicLayout) {
        this.topicLayout = topicLayout;
    }

    /**
     * The next getItemType call reflects the new value, since no code is cached.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setVipTextColor(String vipTextColor) {
        this.vipTextColor = vipTextColor;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}

/*
 * Holds one page of home layout settings: background image and color, size, title-bar and merchant
 * flags, search bar settings, a floating button, and the page's modules as both a typed HomeItemV2
 * list and a raw org.json JSONArray. The TYPE_ constants are string tags for module kinds, and
 * nothing in this class reads them, so matching a module to a tag happens in code that uses them.
 * Every field is filled only through setters, and unset fields stay null or 0.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import com.brivonix.sgh.mvp.bean.home.HomeItemV2;

import java.util.List;

import org.json.JSONArray;

public class HomeDataV3 {
    // icons、picFold
    public static final String TYPE_NAVIGATION = "navigation";
    // 主题模块
    public static final String TYPE_TOPIC = "topic";
    // 专区模块
    public static final String TYPE_ZONE = "goodsZone";
    // 专题分区
    public static final String TYPE_SECTION = "classify";
    // 公告新闻图标导航
    public static final String TYPE_TAB_NAVIGATION = "tab_navigation";
    // 商家信息模块
    public static final String TYPE_STORE = "merchant";
    // 底部商家列表
    public static final String TYPE_STORE_LIST = "merchantPage";
    // 轮播 banner，圆点排列
    public static final String TYPE_ADV_BANNER = "advertiseSlider";
    // 专题入口模块，一行多个，一般一排排列
    public static final String TYPE_ADV = "advertise";
    // 轮播广告banner
    public static final String TYPE_ADV_RANDOM = "advertiseRandom";
    // 优惠券加大模块，广告位
    public static final String TYPE_COUPON = "coupon";
    // 数字权益模块
    public static final String TYPE_NUMBER_EQUITY = "numberEquities";
    // 限时热卖模块
    public static final String TYPE_LIMIT_TIME = "limitTime";
    // 魔方商品模块
    public static final String TYPE_MAGIC = "magicCube";
    // 底部banner
    public static final String TYPE_BANNER = "banner";
    // 浮动按钮
    public static final String TYPE_FLOATING_BUTTON = "floatingBubble";

    private String bgImg; // 页面背景
    private String bodyBgColor; // 背景颜色
    /**
     * Set through setFloatingBuddle; the getter hands back that same object.
     */
    private FloatingBuddleV3 floatingBuddle; // 浮动按钮

    public FloatingBuddleV3 getFloatingBuddle() {
        return floatingBuddle;
    }

    public void setFloatingBuddle(FloatingBuddleV3 floatingBuddle) {
        this.floatingBuddle = floatingBuddle;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Width and height stay 0 when their setters are never called, so any aspect ratio derived
     * from them needs a zero check.
     */
    private int width; // 宽
    private int height; // 高
    /**
     * Kept as a String rather than a boolean, so callers compare its text; null when unset.
     */
    private String isBgImg; // 区分是否是沉浸式导航标题栏
    /**
     * Also a String flag, null until setIsMerchant runs.
     */
    private String isMerchant; // 区分是否显示商家信息

    public void setIsBgImg(String isBgImg) {
        this.isBgImg = isBgImg;
    }

    public String getIsMerchant() {
        return isMerchant;
    }

    public void setIsMerchant(String isMerchant) {
        this.isMerchant = isMerchant;
    }

    private String name;
    /**
     * The list field and listData are separate fields with separate setters; setting one neither
     * fills nor updates the other.
     */
    private List<HomeItemV2> list;
    private String isSearch;
    /**
     * Null when the page has no search settings; isSearch is held separately as a String.
     */
    private SearchConfigV3 searchConfig;

    // 区分是否是沉浸式导航标题栏
    public String getIsBgImg() {
        return isBgImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBodyBgColor() {
        return bodyBgColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public List<HomeItemV2> getList() {
        return list;
    }

    public String getIsSearch() {
        return isSearch;
    }

    public SearchConfigV3 getSearchConfig() {
        return searchConfig;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBodyBgColor(String bodyBgColor) {
        this.bodyBgColor = bodyBgColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList(List<HomeItemV2> list) {
        this.list = list;
    }

    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }

    public void setSearchConfig(SearchConfigV3 searchConfig) {
        this.searchConfig = searchConfig;
    }

    private JSONArray listData;

    public JSONArray getListData() {
        return listData;
    }

    public void setListData(JSONArray listData) {
        this.listData = listData;
    }
}

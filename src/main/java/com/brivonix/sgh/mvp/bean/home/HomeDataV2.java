/*
 * Holds one home-page layout as read from JSON. It carries page-level background settings, the
 * component list in both typed (list) and raw (listData) form, optional tabs, and nested beans for
 * the search bar, search filtering, a pop-up dialog and floating buttons. Every member is a plain
 * field with a getter and setter; no method validates, copies or derives anything, so unset object
 * fields stay null and unset int fields stay 0. The TYPE_ constants are string keys naming
 * component kinds, and nothing inside this class reads them.
 */
package com.brivonix.sgh.mvp.bean.home;

import com.google.gson.annotations.SerializedName;
import com.brivonix.sgh.mvp.bean.TabDetail;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;

/**
 * Only the nested SearchConfig, SearchDataEntity, PageDialog and FloatingBuddle declare
 * Serializable; an outer HomeDataV2 passed to ObjectOutputStream fails with
 * NotSerializableException.
 */
public class HomeDataV2 {
    /**
     * Component-kind keys held as exact strings, so any equals comparison against them is case-
     * and punctuation-sensitive.
     */
    public static final String TYPE_ADV = "advertise";
    /**
     * The three advertise keys share the prefix "advertise", so telling them apart needs equals; a
     * startsWith("advertise") check matches all three.
     */
    public static final String TYPE_ADV_BANNER = "advertiseSlider";
    public static final String TYPE_ADV_RANDOM = "advertiseRandom";
    public static final String TYPE_BANNER = "banner";
    /**
     * This key uses a hyphen while TYPE_TAB_NAVIGATION uses an underscore and the rest use camel
     * case, so copy values exactly rather than deriving one from another.
     */
    public static final String TYPE_TOP_SEARCH = "search-bar";
    public static final String TYPE_MAGIC = "magicCube";
    public static final String TYPE_TOPIC = "topic";
    public static final String TYPE_ZONE = "goodsZone";
    public static final String TYPE_WELFARE_PRODUCT = "welfareProduct";
    public static final String TYPE_COUPON = "coupon";
    public static final String TYPE_LIMIT_TIME = "limitTime";
    /**
     * "merchant" is a prefix of TYPE_STORE_LIST's "merchantPage", so the same
     * equals-not-startsWith rule applies here.
     */
    public static final String TYPE_STORE = "merchant";
    public static final String TYPE_STORE_LIST = "merchantPage";
    public static final String TYPE_NAVIGATION = "navigation";
    public static final String TYPE_FLOATING_BUTTON = "floatingBubble";
    public static final String TYPE_SECTION = "classify";
    public static final String TYPE_TAB_NAVIGATION = "tab_navigation";
    public static final String TYPE_ALERT_PIC="pageDialog";
    public static final String TYPE_NUMBER_EQUITY="numberEquities";
    /**
     * Page style values are kept as raw strings with no colour or URL parsing, so a malformed
     * value only surfaces in the code that renders it.
     */
    private String bodyBgColor;
    private String bgImgType;
    private String bgImg;
    /**
     * A flag held as a String, like isSearch and isMerchant, while isTabs is an int. No parsing
     * happens here, so callers compare the raw value, and a missing key leaves null rather than
     * false.
     */
    private String isBgImg;
    private String name;
    /**
     * Raw copy of the component array kept beside the typed list. Each has its own setter and
     * nothing here keeps the two in step.
     */
    private JSONArray listData;
    /**
     * Null, not empty, when never set, so iterating getList() needs a null check first.
     */
    private List<HomeItemV2> list;
    private List<HomeItemDat> tabs;
    /**
     * Plain int, so an absent value reads as 0.
     */
    private int isTabs;
    private int id;
    private String isSearch;
    private SearchConfig searchConfig;
    /**
     * Package-private, like bottomDetailEntity, so code in this package can read or assign it
     * directly without the accessors.
     */
    SearchDataEntity searchDataEntity;
    private String isMerchant;
    /**
     * The single bubble and the bubbles list are separate fields; setting one leaves the other
     * unchanged.
     */
    private FloatingBuddle floatingBuddle;
    private List<FloatingBuddle> floatingBuddles;
    private PageDialog pageDialog;
    /**
     * Plain ints defaulting to 0, so a ratio such as height / width built from an unset page
     * divides by zero.
     */
    private int width;
    private int height;
    /**
     * 底部tab新样式详情
     */
    TabDetail.BottomDetailEntity bottomDetailEntity;



    public String getBgImg() {
        return bgImg;
    }

    public String getBgImgType() {
        return bgImgType;
    }

    public String getBodyBgColor() {
        return bodyBgColor;
    }

    public TabDetail.BottomDetailEntity getBottomDetailEntity() {
        return bottomDetailEntity;
    }

    public FloatingBuddle getFloatingBuddle() {
        return floatingBuddle;
    }

    public List<FloatingBuddle> getFloatingBuddles() {
        return floatingBuddles;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getIsBgImg() {
        return isBgImg;
    }

    public String getIsMerchant() {
        return isMerchant;
    }

    public String getIsSearch() {
        return isSearch;
    }

    public int getIsTabs() {
        return isTabs;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every later caller.
     */
    public List<HomeItemV2> getList() {
        return list;
    }

    public JSONArray getListData() {
        return listData;
    }

    public String getName() {
        return name;
    }

    public PageDialog getPageDialog() {
        return pageDialog;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public SearchDataEntity getSearchDataEntity() {
        return searchDataEntity;
    }

    public List<HomeItemDat> getTabs() {
        return tabs;
    }

    public int getWidth() {
        return width;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBgImgType(String bgImgType) {
        this.bgImgType = bgImgType;
    }

    public void setBodyBgColor(String bodyBgColor) {
        this.bodyBgColor = bodyBgColor;
    }

    public void setBottomDetailEntity(TabDetail.BottomDetailEntity bottomDetailEntity) {
        this.bottomDetailEntity = bottomDetailEntity;
    }

    public void setFloatingBuddle(FloatingBuddle floatingBuddle) {
        this.floatingBuddle = floatingBuddle;
    }

    public void setFloatingBuddles(List<FloatingBuddle> floatingBuddles) {
        this.floatingBuddles = floatingBuddles;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBgImg(String isBgImg) {
        this.isBgImg = isBgImg;
    }

    public void setIsMerchant(String isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }

    public void setIsTabs(int isTabs) {
        this.isTabs = isTabs;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * getList().
     */
    public void setList(List<HomeItemV2> list) {
        this.list = list;
    }

    /**
     * Leaves list untouched; callers that replace one form of the components must replace the
     * other themselves if both are read.
     */
    public void setListData(JSONArray listData) {
        this.listData = listData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageDialog(PageDialog pageDialog) {
        this.pageDialog = pageDialog;
    }

    public void setSearchConfig(SearchConfig searchConfig) {
        this.searchConfig = searchConfig;
    }

    public void setSearchDataEntity(SearchDataEntity searchDataEntity) {
        this.searchDataEntity = searchDataEntity;
    }

    public void setTabs(List<HomeItemDat> tabs) {
        this.tabs = tabs;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 顶部搜索框
     */
    public static class SearchConfig implements Serializable {

        private String borderColor;
        /**
         * Plain int, so an absent radius reads as 0.
         */
        private int borderRadius;
        /**
         * Public as well as reachable through getIconJump/setIconJump, so it can be replaced
         * without the setter.
         */
        public HomeItemDat iconJump;
        private String iconUrl;
        private String isSearchIcon;
        private String locationTextColor;
        private String placeholder;
        private String searchBgColor;
        private String searchBgUrl;
        private String searchButtonBgColor;
        private String searchButtonTextColor;
        /**
         * A single String rather than a list; no splitting happens here.
         */
        private String selectionCodes;
        private String trendingName;
        private String zoneId;

        public String getBorderColor() {
            return borderColor;
        }

        public int getBorderRadius() {
            return borderRadius;
        }

        public HomeItemDat getIconJump() {
            return iconJump;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIsSearchIcon() {
            return isSearchIcon;
        }

        public String getLocationTextColor() {
            return locationTextColor;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getSearchBgColor() {
            return searchBgColor;
        }

        public String getSearchBgUrl() {
            return searchBgUrl;
        }

        public String getSearchButtonBgColor() {
            return searchButtonBgColor;
        }

        public String getSearchButtonTextColor() {
            return searchButtonTextColor;
        }

        public String getSelectionCodes() {
            return selectionCodes;
        }

        public String getTrendingName() {
            return trendingName;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderRadius(int borderRadius) {
            this.borderRadius = borderRadius;
        }

        public void setIconJump(HomeItemDat iconJump) {
            this.iconJump = iconJump;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIsSearchIcon(String isSearchIcon) {
            this.isSearchIcon = isSearchIcon;
        }

        public void setLocationTextColor(String locationTextColor) {
            this.locationTextColor = locationTextColor;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public void setSearchBgColor(String searchBgColor) {
            this.searchBgColor = searchBgColor;
        }

        public void setSearchBgUrl(String searchBgUrl) {
            this.searchBgUrl = searchBgUrl;
        }

        public void setSearchButtonBgColor(String searchButtonBgColor) {
            this.searchButtonBgColor = searchButtonBgColor;
        }

        public void setSearchButtonTextColor(String searchButtonTextColor) {
            this.searchButtonTextColor = searchButtonTextColor;
        }

        public void setSelectionCodes(String selectionCodes) {
            this.selectionCodes = selectionCodes;
        }

        public void setTrendingName(String trendingName) {
            this.trendingName = trendingName;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }
    }

    /**
     * Search filtering inputs: a flag, allow and deny id lists, and two code lists. The class only
     * holds them and applies no rule choosing between whiteIds and blackIds.
     */
    public static class SearchDataEntity implements Serializable {
        private boolean whiteFlag;
        /**
         * Elements are boxed Integer, so compare them with equals or intValue(). For example, two
         * separately parsed 1000 values are equal by equals but are not guaranteed to be == once
         * outside the small-value cache.
         */
        private List<Integer> whiteIds;
        private List<Integer> blackIds;
        /**
         * Separate from vipParse.codes; the two lists are never merged here.
         */
        private List<String> codes;
        private VipParse vipParse;

        public List<Integer> getBlackIds() {
            return blackIds;
        }

        public List<String> getCodes() {
            return codes;
        }

        public VipParse getVipParse() {
            return vipParse;
        }

        public List<Integer> getWhiteIds() {
            return whiteIds;
        }

        public boolean isWhiteFlag() {
            return whiteFlag;
        }

        public void setBlackIds(List<Integer> blackIds) {
            this.blackIds = blackIds;
        }

        public void setCodes(List<String> codes) {
            this.codes = codes;
        }

        public void setVipParse(VipParse vipParse) {
            this.vipParse = vipParse;
        }

        public void setWhiteFlag(boolean whiteFlag) {
            this.whiteFlag = whiteFlag;
        }

        public void setWhiteIds(List<Integer> whiteIds) {
            this.whiteIds = whiteIds;
        }

        /**
         * Wraps only a codes list and adds no logic of its own.
         */
        public static class VipParse implements Serializable {
            private List<String> codes;

            public List<String> getCodes() {
                return codes;
            }

            public void setCodes(List<String> codes) {
                this.codes = codes;
            }
        }
    }


    /**
     * 首页弹层数据类型
     */
    public static class PageDialog implements Serializable {

        private String frequency;
        private String hrefUrl;
        private String imgUrl;
        /**
         * Boxed Integer, null when absent, so unboxing it directly, as in int t = getJumpType(),
         * throws NullPointerException for a dialog sent without this value.
         */
        private Integer jumpType;
        private String name;
        private HomeItemDat.ShopSet shopSet;
        private boolean show;
        private String type;
        /**
         * The field keeps the is prefix while the accessors are isTimeLimit() and setTimeLimit().
         * A field-name JSON mapping such as Gson's therefore uses the key isTimeLimit, not
         * timeLimit.
         */
        private boolean isTimeLimit;
        /**
         * Public as well as exposed by accessors, and null when absent.
         */
        public List<String> timeLimitValue;
        /**
         * Gson maps this to the key width, so JSON {"width":300} sets imgWidth to 300, while a key
         * named imgWidth is not read into it. imgHeight maps to height the same way.
         */
        @SerializedName("width")
        Integer imgWidth;
        @SerializedName("height")
        Integer imgHeight;
        /**
         * Plain int, so an absent value reads as 0.
         */
        private int showCloseButton;

        public String getFrequency() {
            return frequency;
        }

        public String getHrefUrl() {
            return hrefUrl;
        }

        public Integer getImgHeight() {
            return imgHeight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public Integer getImgWidth() {
            return imgWidth;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public String getName() {
            return name;
        }

        public HomeItemDat.ShopSet getShopSet() {
            return shopSet;
        }

        public int getShowCloseButton() {
            return showCloseButton;
        }

        public List<String> getTimeLimitValue() {
            return timeLimitValue;
        }

        public String getType() {
            return type;
        }

        public boolean isShow() {
            return show;
        }

        public boolean isTimeLimit() {
            return isTimeLimit;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setHrefUrl(String hrefUrl) {
            this.hrefUrl = hrefUrl;
        }

        public void setImgHeight(Integer imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgWidth(Integer imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopSet(HomeItemDat.ShopSet shopSet) {
            this.shopSet = shopSet;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setShowCloseButton(int showCloseButton) {
            this.showCloseButton = showCloseButton;
        }

        public void setTimeLimit(boolean timeLimit) {
            isTimeLimit = timeLimit;
        }

        public void setTimeLimitValue(List<String> timeLimitValue) {
            this.timeLimitValue = timeLimitValue;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * Shares PageDialog's jump fields with two differences. It has no SerializedName on
     * imgWidth/imgHeight, so its JSON keys are imgWidth and imgHeight. Its jumpType is an int, so
     * an absent value reads as 0 rather than null.
     */
    public static class FloatingBuddle implements Serializable {

        /**
         * Offset values as plain ints; bottom and right both default to 0 when absent.
         */
        private int bottom;
        private String hrefUrl;
        private String imgUrl;
        private int jumpType;
        private String name;
        private int right;
        private int imgHeight;
        private int imgWidth;
        private HomeItemDat.ShopSet shopSet;
        private boolean show;
        private String type;

        public int getBottom() {
            return bottom;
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

        public int getJumpType() {
            return jumpType;
        }

        public String getName() {
            return name;
        }

        public int getRight() {
            return right;
        }

        public HomeItemDat.ShopSet getShopSet() {
            return shopSet;
        }

        public String getType() {
            return type;
        }

        public boolean isShow() {
            return show;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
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

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setShopSet(HomeItemDat.ShopSet shopSet) {
            this.shopSet = shopSet;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

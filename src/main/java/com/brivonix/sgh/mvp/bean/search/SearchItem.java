/*
 * Models one row of a search result list for a multi-type list adapter: each SearchItem carries a
 * tab code, a tab name, a show type, and a single Item or a list of Items. getItemType maps the
 * tab code string to a fixed int view type, so the adapter can pick a layout for each row, and any
 * code outside the ten known ones gives 0. Item is a flat field holder whose fields cover several
 * kinds of result at once. Its getHomeItemDat reads embedded JSON text first and falls back to an
 * object set directly.
 */
package com.brivonix.sgh.mvp.bean.search;

import com.google.gson.annotations.JsonAdapter;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.app.util.StringUtils;
import com.app.util.GsonUtils;

import java.util.List;

import app.network.StringListTypeAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 搜索列表里的item
 */
public class SearchItem implements MultiItemEntity {
    /**
     * Raw type code from the data; getItemType switches on it, so it must be set before a list
     * asks this row for its type.
     */
    private String tabCode;
    private String tabName;
    private int showType;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly;
     * it holds several Items for one row beside the single item field.
     */
    List<SearchItem.Item> pairList;
    /**
     * Independent of pairList: either, both or neither may be set, and each getter returns its
     * field as is.
     */
    private Item item;

    public Item getItem() {
        return item;
    }

    /**
     * 类型编码 FUNCTION(功能)、PRODUCT(优惠券)、MERCHANT(商户)、CARD(卡券)、
     * SCENIC_SPOT(景点)、FILM(电影)、CINEMA(影院)、HOTEL(酒店)、CAKE(蛋糕)、SPORT(运动场馆)
     *    TYPE_FUNCTION, TYPE_PRODUCT, TYPE_MERCHANT, TYPE_CARD, TYPE_SCENIC_SPOT
     *     TYPE_FILM, TYPE_CINEMA, TYPE_HOTEL, TYPE_CAKE,  TYPE_SPORT
     */
    @Override
    public int getItemType() {
        // A switch on a null String throws NullPointerException, so tabCode must be non-null here;
        // matching uses String equality, so "HOTEL" returns INT_HOTEL (227) while "hotel" matches
        // no case.
        switch (tabCode){
            case TYPE_FUNCTION:
                return INT_FUNCTION;
            case TYPE_PRODUCT:
                return INT_PRODUCT;
            case TYPE_MERCHANT:
                return INT_MERCHANT;
            case TYPE_CARD:
                return INT_CARD;
            case TYPE_SCENIC_SPOT:
                return INT_SCENIC_SPOT;
            case TYPE_FILM:
                return INT_FILM;
            case TYPE_CINEMA:
                return INT_CINEMA;
            case TYPE_HOTEL:
                return INT_HOTEL;
            case TYPE_CAKE:
                return INT_CAKE;
            case TYPE_SPORT:
                return INT_SPORT;
            default:
                break;
        }
        // Any unmatched code, such as an empty string or a lower-case spelling, falls through to
        // 0, which none of the INT_ constants use.
        return 0;
    }
    /**
     * View type ids returned by getItemType. The values do not follow the order of the codes (CARD
     * is 222, MERCHANT 223), so an edit must keep all ten distinct and nonzero, or two row kinds
     * would report the same type or collide with the unknown value 0.
     */
    public static final int INT_FUNCTION=210;
    public static final int INT_PRODUCT=211;
    public static final int INT_MERCHANT=223;
    public static final int INT_CARD=222;
    public static final int INT_SCENIC_SPOT=226;
    public static final int INT_FILM=224;
    public static final int INT_CINEMA=225;
    public static final int INT_HOTEL=227;
    public static final int INT_CAKE=228;
    public static final int INT_SPORT=229;

    /**
     * These exact strings are compared against tabCode. A switch case label must be a compile-time
     * constant, so they have to stay static final literals or getItemType will not compile.
     */
    public static final String TYPE_FUNCTION="FUNCTION";
    public static final String TYPE_PRODUCT="PRODUCT";
    public static final String TYPE_MERCHANT="MERCHANT";
    public static final String TYPE_CARD="CARD";
    public static final String TYPE_SCENIC_SPOT="SCENIC_SPOT";
    public static final String TYPE_FILM="FILM";
    public static final String TYPE_CINEMA="CINEMA";
    public static final String TYPE_HOTEL="HOTEL";
    public static final String TYPE_CAKE="CAKE";
    public static final String TYPE_SPORT="SPORT";
    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this row.
     */
    public List<Item> getPairList() {
        return pairList;
    }

    public int getShowType() {
        return showType;
    }

    public String getTabCode() {
        return tabCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setPairList(List<Item> pairList) {
        this.pairList = pairList;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Flat holder for one search result of any kind. Fields missing from the data keep Java
     * defaults: null for objects, 0 for the int fields, false for memberPrice. Prices are kept as
     * Strings, so any arithmetic needs parsing first.
     */
    public static class Item {
        /**
         * 影院/酒店地址
         */
        private String address;
        /**
         * 电影购票的第三方链接
         */
        private String buyTicketUrl;
        /**
         * 城市名称
         */
        private String cityName;
        private List<String> couponTags;
        /**
         * 电影介绍的第三方链接
         */
        private String descriptionUrl;
        private String dir;

        private List<String> tagsList;
        /**
         * 距离
         */
        private int distance;
        /**
         * HomeItemDat对象的json字符串
         */
        String json;
        /**
         * Used only when json is empty; see getHomeItemDat.
         */
        private HomeItemDat homeItemDat;
        /**
         *  跳转类型
         */
        private int jumpType;
        /**
         * 商户：等级
         */
        private int level;
        /**
         * 商品图片
         */
        private String mainImage;
        /**
         * 市场价格
         */
        private String marketPrice;
        /**
         * (名称)商户名称
         */
        private String name;
        /**
         * 商品名称
         */
        private String productName;
        /**
         * 参考价
         */
        private String referencePrice;
        /**
         * 参考价格对应的标签名称
         */
        private String referencePriceTag;
        /**
         * 商品状态
         */
        private int released;
        /**
         * 优惠专享价
         */
        private String salePrice;
        /**
         * 评分
         */
        private String score;
        private String selectionCode;
        /**
         * sku编码
         */
        private String skuNo;
        /**
         * spu编号
         */
        private String spuNo;
        /**
         * 星级
         */
        private String stars;
        /**
         * 商品标签
         */
        private String supplierTag;
        /**
         * 标签
         */
        @JsonAdapter(StringListTypeAdapter.class)
        private List<String> tags;
        /**
         * 标签类型名称
         */
        private String typeName;
        /**
         * 卡券ver
         */
        private String ver;
        /**
         * 点赞量
         */
        private int wishNum;
        /**
         * 是否会员价
         */
        private boolean memberPrice;

        public String getAddress() {
            return address;
        }

        public String getBuyTicketUrl() {
            return buyTicketUrl;
        }

        public String getCityName() {
            return cityName;
        }

        public List<String> getCouponTags() {
            return couponTags;
        }

        public String getDescriptionUrl() {
            return descriptionUrl;
        }

        public String getDir() {
            return dir;
        }

        public int getDistance() {
            return distance;
        }

        /**
         * json takes precedence over homeItemDat: when StringUtils.isNotEmpty accepts json, the
         * text is parsed through GsonUtils on each call and the result is not cached back into
         * homeItemDat.
         */
        public HomeItemDat getHomeItemDat() {
            if (StringUtils.isNotEmpty(json)) {
                return GsonUtils.fromJson(json,HomeItemDat.class);
            }
            // Reached when json is null or empty; returns whatever setHomeItemDat stored, which
            // may be null.
            return homeItemDat;
        }

        public String getJson() {
            return json;
        }

        public int getJumpType() {
            return jumpType;
        }

        public int getLevel() {
            return level;
        }

        public String getMainImage() {
            return mainImage;
        }

        public String getMarketPrice() {
            return marketPrice;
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

        public int getReleased() {
            return released;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getScore() {
            return score;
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

        public String getStars() {
            return stars;
        }

        public String getSupplierTag() {
            return supplierTag;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<String> getTagsList() {
            return tags;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getVer() {
            return ver;
        }

        public int getWishNum() {
            return wishNum;
        }

        public boolean isMemberPrice() {
            return memberPrice;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuyTicketUrl(String buyTicketUrl) {
            this.buyTicketUrl = buyTicketUrl;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCouponTags(List<String> couponTags) {
            this.couponTags = couponTags;
        }

        public void setDescriptionUrl(String descriptionUrl) {
            this.descriptionUrl = descriptionUrl;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Has no visible effect through getHomeItemDat while json is non-empty, because json is
         * checked first.
         */
        public void setHomeItemDat(HomeItemDat homeItemDat) {
            this.homeItemDat = homeItemDat;
        }

        /**
         * A non-empty string set here makes getHomeItemDat parse this text instead of returning
         * the stored homeItemDat.
         */
        public void setJson(String json) {
            this.json = json;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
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

        public void setReleased(int released) {
            this.released = released;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setScore(String score) {
            this.score = score;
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

        public void setStars(String stars) {
            this.stars = stars;
        }

        public void setSupplierTag(String supplierTag) {
            this.supplierTag = supplierTag;
        }

        /**
         * Stores the list as given; the adapter on tags applies only when Gson serializes or
         * deserializes this object, not to calls here.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTagsList(List<String> tagsList) {
            this.tagsList = tagsList;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public void setWishNum(int wishNum) {
            this.wishNum = wishNum;
        }
    }

}

/*
 * Carries the parameters of a store-list query: search word, coordinates, paging, blacklist and
 * black/white-list ids, brand, type, sort and area indexes, item ids and a word-splitting flag.
 * The accessors are plain, with no validation. Lists and strings that are never set stay null, and
 * numbers that are never set stay 0.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.List;

public class StoreListQuest {
    private String word;
    /**
     * Primitive doubles, so a position that is never set reads as 0.0, 0.0 rather than as absent;
     * set both lng and lat before use.
     */
    private double lng;
    private double lat;
    /**
     * page and pageSize both start at 0; nothing here enforces a first page number or a positive
     * page size.
     */
    private long page;
    private long pageSize;
    private String resId;

    /**
     * Lists are stored by reference and returned as is, so a list the caller edits after setting
     * it also changes this request.
     */
    private List<Integer> blackIdList; //M黑名单门店id列表(多家)
    /**
     * A primitive long, unlike the Integer lists beside it; a single id that is never set reads as
     * 0.
     */
    private long blackWhiteId; //M黑白名单门店id
    private List<Integer> blackWhiteIdList; //M黑白名单门店id列表(多家)

    private String brandIndex; //M品牌索引
    private List<String> brandIndexList; //M品牌索引列表
    private String merchantTypeIndex; //M门店类型索引
    private String sortTypeIndex; //M排序类型索引
    private String searchAreaIndex; //M搜索商圈索引
    /**
     * A second area index, held and accessed separately from searchAreaIndex.
     */
    private String searchAreaIndex2;
    private List<String> itemIds; //M物品id

    private Object extra;
    private boolean isCutWord; //M是否启用分词（true：启用，false：不启用，默认false)

    public List<Integer> getBlackIdList() {
        return blackIdList;
    }

    public long getBlackWhiteId() {
        return blackWhiteId;
    }

    public List<Integer> getBlackWhiteIdList() {
        return blackWhiteIdList;
    }

    public String getBrandIndex() {
        return brandIndex;
    }

    public List<String> getBrandIndexList() {
        return brandIndexList;
    }

    /**
     * Named getIsCutWord rather than isCutWord(), so JavaBeans-style introspection sees a property
     * called isCutWord.
     */
    public boolean getIsCutWord() {
        return isCutWord;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public double getLat() {
        return lat;
    }


    public double getLng() {
        return lng;
    }

    public String getMerchantTypeIndex() {
        return merchantTypeIndex;
    }

    public long getPage() {
        return page;
    }

    public long getPageSize() {
        return pageSize;
    }

    public String getResId() {
        return resId;
    }

    public String getSearchAreaIndex() {
        return searchAreaIndex;
    }

    public String getSearchAreaIndex2() {
        return searchAreaIndex2;
    }

    public String getSortTypeIndex() {
        return sortTypeIndex;
    }

    public String getWord() {
        return word;
    }

    public void setBlackIdList(List<Integer> blackIdList) {
        this.blackIdList = blackIdList;
    }

    public void setBlackWhiteId(long blackWhiteId) {
        this.blackWhiteId = blackWhiteId;
    }

    public void setBlackWhiteIdList(List<Integer> blackWhiteIdList) {
        this.blackWhiteIdList = blackWhiteIdList;
    }

    public void setBrandIndex(String brandIndex) {
        this.brandIndex = brandIndex;
    }

    public void setBrandIndexList(List<String> brandIndexList) {
        this.brandIndexList = brandIndexList;
    }

    public void setIsCutWord(boolean isCutWord) {
        this.isCutWord = isCutWord;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMerchantTypeIndex(String merchantTypeIndex) {
        this.merchantTypeIndex = merchantTypeIndex;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setSearchAreaIndex(String searchAreaIndex) {
        this.searchAreaIndex = searchAreaIndex;
    }

    public void setSearchAreaIndex2(String searchAreaIndex2) {
        this.searchAreaIndex2 = searchAreaIndex2;
    }

    public void setSortTypeIndex(String sortTypeIndex) {
        this.sortTypeIndex = sortTypeIndex;
    }

    public void setWord(String word) {
        this.word = word;
    }
}

/*
 * Leaf of the area filter tree: a shopping area or a metro station, depending on which JSON keys
 * fill it. Alternate Gson names let shoppingAreaName/siteName and searchAreaIndex/stationIndex
 * share fields, the id comes from shoppingAreaId, and getChildList returns null.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

public class FilterChildAreasEntity extends BaseFilterBean {
    @SerializedName(value = "shoppingAreaName", alternate = "siteName")
    private String shoppingAreaName;
    @SerializedName(value = "searchAreaIndex", alternate = "stationIndex")
    private String searchAreaIndex;
    /**
     * This field has no alternate name, so for station data without a shoppingAreaId key, getId
     * returns 0 for every station.
     */
    private int shoppingAreaId;
    private int selected;

    /**
     * The extra value is searchAreaIndex, filled from either a searchAreaIndex or a stationIndex
     * key.
     */
    @Override
    public String getExtra() {
        return searchAreaIndex;
    }

    @Override
    public int getId() {
        return shoppingAreaId;
    }

    @Override
    public String getItemName() {
        return shoppingAreaName;
    }

    public String getSearchAreaIndex() {
        return searchAreaIndex;
    }

    @Override
    public int getSelecteStatus() {
        return selected;
    }

    public int getSelected() {
        return selected;
    }

    public int getShoppingAreaId() {
        return shoppingAreaId;
    }

    public String getShoppingAreaName() {
        return shoppingAreaName;
    }

    public void setSearchAreaIndex(String metroSearchIndex) {
        this.searchAreaIndex = metroSearchIndex;
    }

    @Override
    public void setSelecteStatus(int selected) {
        this.selected = selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setShoppingAreaId(int shoppingAreaId) {
        this.shoppingAreaId = shoppingAreaId;
    }

    public void setShoppingAreaName(String shoppingAreaName) {
        this.shoppingAreaName = shoppingAreaName;
    }

    @Override
    public List getChildList() {
        return null;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    @Override
    public String getSortTitle() {
        return null;
    }
}

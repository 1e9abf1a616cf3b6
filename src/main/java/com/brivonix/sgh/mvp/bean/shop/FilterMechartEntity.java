/*
 * Merchant-type group with child areas for the filtertab component. Gson reads name from areaName
 * and the children from shoppingList, which getChildAreas and getChildList both return.
 * merchantTypeIndex is stored and has its own getter, but getExtra, getSortKey and getSortTitle
 * return null.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

public class FilterMechartEntity extends BaseFilterBean {
    @SerializedName("areaName")
    private String name;
    /**
     * Unlike FilterAreaEntity, these annotations list no alternate names, so lineName and
     * stationData keys are not read into this class.
     */
    @SerializedName("shoppingList")
    private List<FilterChildAreasEntity> ShoppingList;
    /**
     * A plain field with no annotation, so its JSON key is merchantTypeIndex; it is not exposed as
     * the extra value.
     */
    private String merchantTypeIndex;
    private int id;
    private int selected;

    public List<FilterChildAreasEntity> getChildAreas() {
        return ShoppingList;
    }

    @Override
    public List getChildList() {
        return ShoppingList;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getItemName() {
        return name;
    }

    public String getMerchantTypeIndex() {
        return merchantTypeIndex;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getSelecteStatus() {
        return selected;
    }

    public int getSelected() {
        return selected;
    }

    public void setChildAreas(List<FilterChildAreasEntity> ChildAreas) {
        this.ShoppingList = ChildAreas;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantTypeIndex(String merchantTypeIndex) {
        this.merchantTypeIndex = merchantTypeIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelecteStatus(int selected) {
        this.selected = selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Returns null even when merchantTypeIndex is set; the index is read only through
     * getMerchantTypeIndex.
     */
    @Override
    public String getExtra() {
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

/*
 * Brand option for the filtertab component. It is a leaf, since getChildList returns null, and it
 * is Serializable so it can be passed through Java serialization. Gson reads name from brandName,
 * and brandIndex serves as the extra value.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

public class FilterBrandEntity extends BaseFilterBean implements Serializable {
    /**
     * Returned by both getBrandIndex and getExtra.
     */
    private String brandIndex;
    @SerializedName("brandName")
    private String name;
    private int id;

    /**
     * Shared by the library's status accessors and by getSelected/setSelected.
     */
    private int selected;

    public String getBrandIndex() {
        return brandIndex;
    }

    @Override
    public String getExtra() {
        return brandIndex;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getItemName() {
        return name;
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

    public void setBrandIndex(String brandIndex) {
        this.brandIndex = brandIndex;
    }

    public void setId(int id) {
        this.id = id;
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
     * Returns null rather than an empty list to mark a node with no children, so callers must
     * check for null.
     */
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

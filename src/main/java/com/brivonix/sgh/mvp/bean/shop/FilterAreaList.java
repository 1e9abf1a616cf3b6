/*
 * Holds the list of area groups found under a single JSON key.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterAreaList {
    /**
     * The key starts with a capital C, and Gson matches keys case-sensitively, so a lower-case
     * childList in the data is not read and the list stays null.
     */
    @SerializedName("ChildList")
    private List<FilterAreaEntity> childList;

    public List<FilterAreaEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<FilterAreaEntity> childList) {
        this.childList = childList;
    }
}

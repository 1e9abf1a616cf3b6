/*
 * Area node for the filtertab filter component: it extends BaseFilterBean and answers its abstract
 * getters from fields read from JSON. The tree nests through childList, which Gson fills into
 * child, so getChildList returns the same AreaModel list that getChild does. getExtra, getSortKey
 * and getSortTitle always return null.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

public class AreaModel extends BaseFilterBean {
    private String code;
    private int id;
    /**
     * Gson reads this field from areaName; getItemName and getName both return it.
     */
    @SerializedName("areaName")
    private String name;
    /**
     * Backs both the library's status accessors and the plain getSelected/setSelected pair, so a
     * write through either is seen by both.
     */
    private int selected;
    @SerializedName("childList")
    private List<AreaModel> child;

    public List<AreaModel> getChild() {
        return child;
    }

    @Override
    public List getChildList() {
        return child;
    }

    public String getCode() {
        return code;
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

    public void setChild(List<AreaModel> child) {
        this.child = child;
    }

    public void setCode(String code) {
        this.code = code;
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

/*
 * Single sort option for the filter-tab library: an id, a display name, a selected status, and the
 * index string returned through getExtra. It has no children, sort key or sort title, so those
 * three methods return null.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

/**
 * 商户排序方式
 */
public class FilterSelectedEntity extends BaseFilterBean {
    private int id;
    private String name;
    private String index; // 排序方式标识
    /**
     * Plain int written by setSelecteStatus and read by getSelecteStatus; it defaults to 0.
     */
    private int selected;

    /**
     * Exposes index as the extra value, so code that reads getExtra receives the sort identifier
     * string.
     */
    @Override
    public String getExtra() {
        return index;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getIndex() {
        return index;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelecteStatus(int selected) {
        this.selected = selected;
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

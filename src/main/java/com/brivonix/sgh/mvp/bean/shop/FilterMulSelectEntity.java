/*
 * Filter group for the filter-tab library. It returns its FilterItemEntity list as children,
 * sortkey as the sort key, and name as both the item name and the sort title. getId always returns
 * 0 and getExtra always returns null, so the id cannot tell one group from another.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

/**
 * 多选筛选分组，如 专项(ITEM)、品牌(BRAND)
 */
public class FilterMulSelectEntity extends BaseFilterBean {
    private String sortkey;
    private String name;
    private int isCan; // 1 可多选
    /**
     * Returned as a raw List by getChildList, and null until setSortdata runs, so a caller walking
     * the children should expect null.
     */
    private List<FilterItemEntity> sortdata;
    private int selected;

    @Override
    public List getChildList() {
        return sortdata;
    }

    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public int getId() {
        return 0;
    }

    public int getIsCan() {
        return isCan;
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

    @Override
    public String getSortKey() {
        return sortkey;
    }

    @Override
    public String getSortTitle() {
        return name;
    }

    public void setIsCan(int isCan) {
        this.isCan = isCan;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelecteStatus(int selected) {
        this.selected = selected;
    }

    public void setSortdata(List<FilterItemEntity> sortdata) {
        this.sortdata = sortdata;
    }

    public void setSortkey(String sortkey) {
        this.sortkey = sortkey;
    }
}

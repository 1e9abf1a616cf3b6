/*
 * Top level of an area filter tree: it groups FilterAreaEntity items, which in turn group
 * FilterChildAreasEntity items. It has no SerializedName annotations, so any JSON mapping uses the
 * field names as written. getChildList and getChildAreas return the same list, searchAreaIndex
 * serves as the extra value, and the sort getters return null.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

public class FilterAreaParentEntity extends BaseFilterBean {
    private String name;
    /**
     * Null until setChildAreas is called or data fills it, so getChildList may return null.
     */
    private List<FilterAreaEntity> areaEntityList;
    private String searchAreaIndex;
    private int id;
    private int selected;

    public List<FilterAreaEntity> getChildAreas() {
        return areaEntityList;
    }

    @Override
    public List getChildList() {
        return areaEntityList;
    }

    @Override
    public String getExtra() {
        return searchAreaIndex;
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

    public void setChildAreas(List<FilterAreaEntity> ChildAreas) {
        this.areaEntityList = ChildAreas;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter name differs from the field, but the value lands in searchAreaIndex, which
     * getExtra returns.
     */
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

    @Override
    public String getSortKey() {
        return null;
    }

    @Override
    public String getSortTitle() {
        return null;
    }
}

/*
 * Collects what a merchant filter screen needs from one response: categories, brands, sort
 * options, shopping areas, metro lines, items and areas. Every getter except getBrandList creates
 * and stores an empty ArrayList when its field is null, so callers can iterate or add without null
 * checks, and whatever they add stays on this object. getBrandList returns its field as is and may
 * return null.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.ArrayList;
import java.util.List;

public class FilterEntity {
    private List<CategoryModel> merchantTypes;
    private List<FilterItemEntity> brandList;
    private List<FilterSelectedEntity> merchantSortList;
    private List<FilterAreaEntity> shoppingList;
    private List<FilterAreaEntity> metroLineList;
    private List<FilterItemEntity> items;

    /**
     * Public, unlike the other fields, so code can read it directly and see null where getAreaList
     * would have created a list.
     */
    public List<AreaModel> areaList;

    public List<AreaModel> getAreaList() {
        // The first call on a null field stores a new list; later calls return that same list, so
        // all callers share it.
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        return areaList;
    }

    /**
     * Returns the field as is, so the result is null when brandList was never set.
     */
    public List<FilterItemEntity> getBrandList() {
        return brandList;
    }

    public List<FilterItemEntity> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public List<FilterSelectedEntity> getMerchantSortList() {
        if (merchantSortList == null) {
            merchantSortList = new ArrayList<>();
        }
        return merchantSortList;
    }

    public List<CategoryModel> getMerchantTypes() {
        if (merchantTypes == null) {
            merchantTypes = new ArrayList<>();
        }
        return merchantTypes;
    }

    public List<FilterAreaEntity> getMetroLineList() {
        if (metroLineList == null) {
            metroLineList = new ArrayList<>();
        }
        return metroLineList;
    }

    public List<FilterAreaEntity> getShoppingList() {
        if (shoppingList == null) {
            shoppingList = new ArrayList<>();
        }
        return shoppingList;
    }

    /**
     * Passing null is allowed; the next getAreaList call replaces it with a new empty list.
     */
    public void setAreaList(List<AreaModel> areaList1) {
        this.areaList = areaList1;
    }

    public void setBrandList(List<FilterItemEntity> brandList) {
        this.brandList = brandList;
    }

    public void setItems(List<FilterItemEntity> items) {
        this.items = items;
    }

    public void setMerchantSortList(List<FilterSelectedEntity> merchantSortList) {
        this.merchantSortList = merchantSortList;
    }

    public void setMerchantTypes(List<CategoryModel> merchantTypes) {
        this.merchantTypes = merchantTypes;
    }

    public void setMetroLineList(List<FilterAreaEntity> metroLineList) {
        this.metroLineList = metroLineList;
    }

    public void setShoppingList(List<FilterAreaEntity> shoppingList) {
        this.shoppingList = shoppingList;
    }
}

/*
 * Serializable wrapper around a list of item id strings; the list is null until set, and the
 * setter keeps the given reference.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.List;
import java.io.Serializable;

public class FilterItemListTemp implements Serializable {
    private List<String> itemIds;

    public List<String> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }
}

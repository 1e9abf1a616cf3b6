/*
 * Serializable wrapper around a list of integer item ids, which is stored and returned as the same
 * list reference.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class WelfareItemId implements Serializable {
    private List<Integer> itemIds; // 已领取的福利商品 id

    public List<Integer> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Integer> itemIds) {
        this.itemIds = itemIds;
    }
}

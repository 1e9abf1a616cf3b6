/*
 * Holds goodsSelectionList as a single String, not a list, with plain accessors.
 */
package com.brivonix.sgh.mvp.bean;

public class GoodGroupTemp {
    private String goodsSelectionList;

    public String getGoodsSelectionList() {
        return goodsSelectionList;
    }

    public void setGoodsSelectionList(String goodsSelectionList) {
        this.goodsSelectionList = goodsSelectionList;
    }
}

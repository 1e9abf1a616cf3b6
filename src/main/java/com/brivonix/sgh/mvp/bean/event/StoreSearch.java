/*
 * Carries the search keyword String, stored exactly as passed.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 商家搜索
 */

public class StoreSearch {
    public String keyword;

    public StoreSearch(String keyword){
        this.keyword = keyword;
    }
}

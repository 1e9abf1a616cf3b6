/*
 * Carries store-list routing data: id, type and blackId, plus an optional HomeItemDat banner, with
 * no checks on any value.
 */
package com.brivonix.sgh.mvp.bean.event;

import com.brivonix.sgh.mvp.bean.home.HomeItemDat;

/**
 * 首页 跳转到 购物车
 */

public class ShowStoreList {
    public String id;
    public String type;
    public String blackId;
    public HomeItemDat merchantBanner;

    /**
     * Takes blackId before type, unlike the field order; merchantBanner stays null with this
     * constructor.
     */
    public ShowStoreList(String id, String blackId, String type){
        this.id = id;
        this.type = type;
        this.blackId = blackId;
    }

    public ShowStoreList(String id, String blackId, String type,HomeItemDat merchantBanner){
        this.id = id;
        this.type = type;
        this.blackId = blackId;
        this.merchantBanner = merchantBanner;
    }
}

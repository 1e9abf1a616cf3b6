/*
 * Carries home background settings as public mutable fields, filled by one of two constructors
 * that differ only in whether the tabs list is set.
 */
package com.brivonix.sgh.mvp.bean.event;

import com.brivonix.sgh.mvp.bean.home.HomeItemDat;

import java.util.List;

/**
 * 发送的首页背景
 */

public class ContainHomeBgBean {
    public String id;
    /**
     * isBgImg is held as a String, not a boolean.
     */
    public String isBgImg;
    public String bgImg;
    public int width;
    public int height;
    public String bgImgType;
    public String bodyBgColor;
    public List<HomeItemDat> tabs;

    /**
     * Leaves tabs null, so code reading tabs after this constructor must handle null.
     */
    public ContainHomeBgBean(String id, String isBgImg, String bgImg, int width, int height, String bgImgType, String bodyBgColor) {
        this.id = id;
        this.isBgImg = isBgImg;
        this.bgImg = bgImg;
        this.width = width;
        this.height = height;
        this.bgImgType = bgImgType;
        this.bodyBgColor = bodyBgColor;
    }

    public ContainHomeBgBean(String id, String isBgImg, String bgImg, int width, int height, String bgImgType, String bodyBgColor, List<HomeItemDat> tabs) {
        this.id = id;
        this.isBgImg = isBgImg;
        this.bgImg = bgImg;
        this.width = width;
        this.height = height;
        this.bgImgType = bgImgType;
        this.bodyBgColor = bodyBgColor;
        // The list reference is stored directly, so later changes to the caller's list show
        // through here.
        this.tabs = tabs;
    }
}

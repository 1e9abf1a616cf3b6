/*
 * Groups a coupon activity's id with its list of coupon entries in a serializable holder filled
 * only through its setters.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import com.brivonix.sgh.mvp.bean.home.HomeCouponItemDat;

import java.io.Serializable;
import java.util.List;

public class HomeCouponListData implements Serializable {
    private int couponActivityId; // 优惠券ID
    /**
     * Null until setCouponList runs; the getter returns the stored list itself, so changes made
     * through it show here.
     */
    private List<HomeCouponItemDat> couponList; // 优惠券列表

    public int getCouponActivityId() {
        return couponActivityId;
    }

    public List<HomeCouponItemDat> getCouponList() {
        return couponList;
    }

    public void setCouponActivityId(int couponActivityId) {
        this.couponActivityId = couponActivityId;
    }

    public void setCouponList(List<HomeCouponItemDat> couponList) {
        this.couponList = couponList;
    }
}

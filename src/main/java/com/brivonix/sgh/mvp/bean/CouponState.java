/*
 * Pairs a couponTemplateId with a state as primitive ints, both 0 until set; Coupon carries the
 * same two fields.
 */
package com.brivonix.sgh.mvp.bean;

public class CouponState {
    private int couponTemplateId;
    private int state;

    public int getCouponTemplateId() {
        return couponTemplateId;
    }

    public int getState() {
        return state;
    }

    public void setCouponTemplateId(int couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Wraps a list of CouponState entries under the key coupons, with plain accessors.
 */
package com.brivonix.sgh.mvp.bean;

import java.util.List;

public class CouponStateList {
    private List<CouponState> coupons;

    public List<CouponState> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponState> coupons) {
        this.coupons = coupons;
    }
}

/*
 * Serializable wrapper placing one ShopDetail under the merchantData field; it is null until set,
 * so a caller must check it first.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.io.Serializable;

public class ShopDetailTemp implements Serializable {
    private ShopDetail merchantData;

    public ShopDetail getMerchantData() {
        return merchantData;
    }

    public void setMerchantData(ShopDetail merchantData) {
        this.merchantData = merchantData;
    }
}

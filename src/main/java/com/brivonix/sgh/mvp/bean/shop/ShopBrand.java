/*
 * Serializable brand reference holding a brandIndex string and a brandLogo string, both null until
 * set and not validated here.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.io.Serializable;

public class ShopBrand implements Serializable {
    private String brandIndex;
    private String brandLogo;

    public String getBrandIndex() {
        return brandIndex;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandIndex(String brandIndex) {
        this.brandIndex = brandIndex;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }
}

/*
 * Groups the goods of one vendor under its id and name, with a checked flag kept alongside so the
 * selection state travels with the vendor's data.
 */
package com.brivonix.sgh.mvp.bean.market;

import java.util.List;

/**
 * 商家内的商品
 */
public class Vendor {
    private List<GoodsInfo> goodsInfos;
    private String vendorId;
    private String vendorName;
    private boolean checked;

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Writes only this flag and touches no entry in goodsInfos.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

}

/*
 * Wraps one merchant-list response with request and resource ids, a count and the list of ShopVO
 * entries; count is stored as given and is never checked against the list size.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询附近商户请求返回结果VOS
 */

public class ShopVoList {
    private String resId;
    private String requestId;
    private int count;
    private List<ShopVO> merchantData;

    public int getCount() {
        return count;
    }

    public List<ShopVO> getMerchantData() {
        // Creates and keeps an empty list on first access when none was set, so callers can
        // iterate or add without a null check, and their additions persist.
        if (merchantData == null) {
            merchantData = new ArrayList<>();
        }
        return merchantData;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResId() {
        return resId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMerchantData(List<ShopVO> merchantData) {
        this.merchantData = merchantData;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}

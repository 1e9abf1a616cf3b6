/*
 * Holds a callback URL and an int state returned after order creation; the state is a raw number
 * with no constants defined here.
 */
package com.brivonix.sgh.mvp.bean.pay;

/**
 * 回调创建订单 状态
 */
public class BackUrlStatus {
    private String backUrl;
    private int state;

    public String getBackUrl() {
        return backUrl;
    }

    public int getState() {
        return state;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Carries an int state code, stored as passed; no values are checked here.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 支付成功
 */
public class NonPaySuccess {
    public int state;

    public NonPaySuccess(int state) {
        this.state = state;
    }
}

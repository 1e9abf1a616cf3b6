/*
 * Carries a message String, stored as passed without any checks.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 需要验证用户信息
 */
public class NeedVerify {
    public String msg;

    public NeedVerify(String msg) {
        this.msg = msg;
    }
}

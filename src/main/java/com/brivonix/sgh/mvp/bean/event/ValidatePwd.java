/*
 * Carries two Strings, p and ordN, stored in constructor argument order.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 支付密码验证，后续操作
 */
public class ValidatePwd {

    public String p;
    public String ordN;

    public ValidatePwd(String p, String ordN) {
        this.p = p;
        this.ordN = ordN;
    }
}

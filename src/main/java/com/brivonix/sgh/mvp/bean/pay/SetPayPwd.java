/*
 * Carries a success flag and a pwd string in public fields; the one-argument constructor leaves
 * pwd null.
 */
package com.brivonix.sgh.mvp.bean.pay;

public class SetPayPwd {

    public boolean success;
    public String pwd;

    public SetPayPwd(boolean suc) {
        this.success = suc;
    }

    public SetPayPwd(String pwd, boolean suc) {
        this.success = suc;
        this.pwd = pwd;
    }
}

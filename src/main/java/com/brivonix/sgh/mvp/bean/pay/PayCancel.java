/*
 * Carries one int cancellation flag, set in the constructor and exposed as a public field.
 */
package com.brivonix.sgh.mvp.bean.pay;

public class PayCancel {
    //取消原因标记
    public int flag;

    public PayCancel(int flag) {
        this.flag = flag;
    }
}

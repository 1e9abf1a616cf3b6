/*
 * Serializable coupon notice holding a count, an amount and a time; all three are zero until set.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class HomeCouponNotify implements Serializable {
    private int count;   // 优惠券张数
    /**
     * Being in hundredths, 12345 stands for 123.45, so display code has to divide by 100.
     */
    private int amount;  // 总金额（分）
    private long time;   // 到期时间戳

    public int getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public long getTime() {
        return time;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

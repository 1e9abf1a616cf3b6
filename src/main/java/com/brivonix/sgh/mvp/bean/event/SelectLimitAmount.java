/*
 * Wraps one int type value; any int is accepted without a range check.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 选择限额类型（页面选择）
 * 1 单笔限额， 2 单日限额
 */
public class SelectLimitAmount {

    public int amount;

    public SelectLimitAmount(int amount) {
        this.amount = amount;
    }
}

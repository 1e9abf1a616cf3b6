/*
 * Holds the int count passed at construction; no range check is applied.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 购物车 选中的数量
 */
public class CollectAmount {
    public int collectAmount;

    public CollectAmount(int collectAmount) {
        this.collectAmount = collectAmount;
    }
}

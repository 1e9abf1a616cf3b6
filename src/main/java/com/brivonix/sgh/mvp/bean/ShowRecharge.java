/*
 * Wraps a single int flag, rechargeState, with a getter and setter; an absent value stays 0.
 */
package com.brivonix.sgh.mvp.bean;

public class ShowRecharge {

    /**
     * rechargeState : 1  // 1展示    0隐藏
     */

    private int rechargeState;


    public int getRechargeState() {
        return rechargeState;
    }

    public void setRechargeState(int rechargeState) {
        this.rechargeState = rechargeState;
    }
}

/*
 * Carries an int type code for pay settings, stored unchecked.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 显示支付设置
 */
public class ShowPaySetting {
    public int type;

    public ShowPaySetting(int type){
        this.type = type;
    }
}

/*
 * Carries one boolean saying whether the progress bar should show.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 订单 中的Activity 显示进度条
 */

public class ShowProgress {

    public boolean show;

    public ShowProgress(boolean show) {
        this.show = show;
    }
}

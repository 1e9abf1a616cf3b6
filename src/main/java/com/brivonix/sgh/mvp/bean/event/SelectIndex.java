/*
 * Carries the tapped tab position as an int, stored without validation.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 点击首页 tab
 */

public class SelectIndex {
    public int index;

    public SelectIndex(int index){
        this.index = index;
    }
}

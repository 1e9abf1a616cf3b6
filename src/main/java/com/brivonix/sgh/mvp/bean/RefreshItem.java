/*
 * Carries one public int index, set by the only constructor and still writable afterwards.
 */
package com.brivonix.sgh.mvp.bean;

public class RefreshItem {
    public int index;

    public RefreshItem(int index) {
        this.index = index;
    }
}

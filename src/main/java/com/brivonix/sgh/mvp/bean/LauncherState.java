/*
 * Holds a single int, isReda, which stays zero until set.
 */
package com.brivonix.sgh.mvp.bean;

public class LauncherState {
    private int isReda;
    public int getIsReda() {
        return isReda;
    }

    public void setIsReda(int isReda) {
        this.isReda = isReda;
    }
}

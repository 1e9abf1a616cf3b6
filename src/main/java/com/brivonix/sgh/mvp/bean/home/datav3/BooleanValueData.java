/*
 * Wraps one boolean flag; getData and isData both return it, false until set.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

public class BooleanValueData {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

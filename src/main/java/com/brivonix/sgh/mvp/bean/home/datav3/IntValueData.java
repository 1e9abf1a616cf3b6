/*
 * Serializable holder that carries a single int under the field name data, defaulting to 0.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class IntValueData implements Serializable {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

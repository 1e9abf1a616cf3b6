/*
 * Serializable holder carrying one String under the field name data; it stays null until set.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class StringValueData implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

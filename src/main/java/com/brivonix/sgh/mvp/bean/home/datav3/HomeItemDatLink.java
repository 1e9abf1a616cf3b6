/*
 * Serializable wrapper that nests a single LinkData under a data field and holds no other state.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class HomeItemDatLink implements Serializable {
    private LinkData data;

    public LinkData getData() {
        return data;
    }

    public void setData(LinkData data) {
        this.data = data;
    }
}

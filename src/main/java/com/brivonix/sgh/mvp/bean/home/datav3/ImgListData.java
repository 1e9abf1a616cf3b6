/*
 * Wraps a list of image-and-link entries under one data field, null until setData stores a list.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;
import java.util.List;

public class ImgListData implements Serializable {
    private List<ImgItemDatLink> data;

    public List<ImgItemDatLink> getData() {
        return data;
    }

    public void setData(List<ImgItemDatLink> data) {
        this.data = data;
    }
}

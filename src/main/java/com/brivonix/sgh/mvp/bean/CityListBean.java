/*
 * Pairs one index string with a list of CityBean entries; nothing checks that each city's own
 * index matches the group's.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class CityListBean implements Serializable {
    private String index;
    private List<CityBean> list;

    public String getIndex() {
        return index;
    }

    public List<CityBean> getList() {
        return list;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }
}

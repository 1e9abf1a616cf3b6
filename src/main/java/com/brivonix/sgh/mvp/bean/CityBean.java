/*
 * Stores one city's display name, pinyin name, area code and index string with plain accessors; it
 * is Serializable so it can sit inside a serialized CityListBean.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    private String name;
    private String pinyinName;
    private String areaCode;
    /**
     * CityListBean also has an index and holds a list of these; nothing here keeps the two values
     * in step.
     */
    private String index;

    public String getAreaCode() {
        return areaCode;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }
}

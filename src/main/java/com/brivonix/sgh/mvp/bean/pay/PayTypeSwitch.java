/*
 * Carries a default payment type and a list of type codes, mapped by Gson.
 */
package com.brivonix.sgh.mvp.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayTypeSwitch {
    /**
     * Maps the JSON key "default", a Java keyword, onto this field.
     */
    @SerializedName("default")
    int  defaultType;
    private List<Integer> list;

    public int getDefaultType() {
        return defaultType;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}

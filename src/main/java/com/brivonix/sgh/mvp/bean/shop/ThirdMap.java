/*
 * Serializable pair of a name string and an int type, which are null and 0 until set; the field
 * note on type lists what each value means.
 */
package com.brivonix.sgh.mvp.bean.shop;

import java.io.Serializable;

public class ThirdMap implements Serializable {
    private String name;
    private int type; // 1 高德 2 百度 3 腾讯

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Serializable jump description that passes through an int type and four strings (name, value, url
 * and collection type) unchanged, with no logic.
 */
package com.brivonix.sgh.mvp.bean.dialog;

import java.io.Serializable;

public class JumpValModel implements Serializable {
    /**
     * Primitive, so it defaults to 0 when not set.
     */
    private int type; // 跳转类型
    private String name;
    /**
     * A String here, unlike the Integer value on the link models in UserCenter, so numeric ids
     * need parsing.
     */
    private String value;
    private String url;
    private String collectType;

    public String getCollectType() {
        return collectType;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

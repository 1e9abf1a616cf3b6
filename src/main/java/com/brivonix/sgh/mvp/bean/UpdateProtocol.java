/*
 * Carries a url string and a long updateTime, both with plain accessors; because the class is
 * Serializable, both fields travel when the object is serialized.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class UpdateProtocol implements Serializable{

    /**
     * updateTime : 0
     * url : string
     */

    private long updateTime;
    private String url;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

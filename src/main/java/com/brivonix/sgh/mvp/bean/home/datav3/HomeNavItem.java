/*
 * Serializable navigation entry that pairs an icon address string with a LinkData target, both
 * passed through unchanged.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class HomeNavItem implements Serializable {
    private String url; // 图标地址
    /**
     * Nullable; an entry without a target leaves this null.
     */
    private LinkData link;

    public LinkData getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public void setLink(LinkData link) {
        this.link = link;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

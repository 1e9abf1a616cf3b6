/*
 * Pairs an image url with a LinkData target; both stay null until their setters run.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class ImgItemDatLink implements Serializable {
    /**
     * LinkData is Serializable too, so it serializes along with this holder.
     */
    private LinkData link;
    private String url;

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

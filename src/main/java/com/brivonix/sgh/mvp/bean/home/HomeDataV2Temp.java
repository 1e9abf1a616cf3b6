/*
 * Serializable page-template record that pairs an id and name with three raw text blobs for the
 * page body, the search area and the bottom area.
 */
package com.brivonix.sgh.mvp.bean.home;

import java.io.Serializable;

public class HomeDataV2Temp implements Serializable {
    /**
     * Primitive, so an absent id reads as 0.
     */
    private int id;
    private String name;
    /**
     * No parsing happens here; each getter returns the stored string as is, or null when it was
     * never set.
     */
    private String content; // 页面组件 JSON
    private String searchData; // 搜索配置 JSON
    private String bottomContent; // 底部配置 JSON

    public String getBottomContent() {
        return bottomContent;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSearchData() {
        return searchData;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchData(String searchData) {
        this.searchData = searchData;
    }
}

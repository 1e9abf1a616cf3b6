/*
 * Serializable bean with a title, an icon string and a content string, each behind a plain getter
 * and setter; nothing here checks or changes the values.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class EquityPageBean implements Serializable {
    private String title;
    private String icon;
    private String content; // 权益详情图片地址

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

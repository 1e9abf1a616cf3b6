/*
 * Serializable wrapper around a list of welfare notices, each a ContentDTO carrying an int id,
 * content text and a background image string.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class HomeWelfareNotifyList implements Serializable {
    private List<ContentDTO> list;

    public List<ContentDTO> getList() {
        return list;
    }

    public void setList(List<ContentDTO> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries need no outer instance. It must itself be Serializable because
     * serializing the outer object also writes every list element.
     */
    public static class ContentDTO implements Serializable {
        private int id;
        private String content; // 富文本
        private String bgImg;

        public String getBgImg() {
            return bgImg;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

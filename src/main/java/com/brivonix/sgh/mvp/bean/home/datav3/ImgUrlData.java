/*
 * Serializable image reference: Data holds the url together with integer width and height, reached
 * through getData().
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class ImgUrlData implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String url;
        /**
         * Both sizes default to 0 when absent. A caller computing a ratio must guard against width
         * 0 and use floating division: int 400 / 800 gives 0, while 400.0 / 800 gives 0.5.
         */
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}

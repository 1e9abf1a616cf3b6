/*
 * Serializable wrapper that nests one color string inside Data; callers read it as
 * getData().getCss() and must handle a null Data.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class ColorValueData implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Stored as text, with no validation or conversion to a color int.
         */
        private String css; // 颜色值，如 #FFFFFF

        public String getCss() {
            return css;
        }

        public void setCss(String css) {
            this.css = css;
        }
    }
}

/*
 * Serializable pair of a URL and an optional OptEntity holding a title and a goback flag. The
 * nested class is also Serializable, so Java serialization of the whole object reaches the options
 * too.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class ParamForWebView implements Serializable {

    private String url;
    private OptEntity opt;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public OptEntity getOpt() {
        return opt;
    }

    public void setOpt(OptEntity opt) {
        this.opt = opt;
    }

    public static class OptEntity implements Serializable {

        /**
         * Defaults to false when never set and is read through isGoback.
         */
        private boolean goback;
        private String title;

        public boolean isGoback() {
            return goback;
        }

        public void setGoback(boolean goback) {
            this.goback = goback;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

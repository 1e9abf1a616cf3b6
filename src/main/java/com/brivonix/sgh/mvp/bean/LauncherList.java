/*
 * Serializable holder for a button name, a button URL, an int isSkip flag and a list of URL
 * strings.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class LauncherList implements Serializable {

    private String buttonName;
    private String buttonUrl;
    private int isSkip;

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public int getIsSkip() {
        return isSkip;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setIsSkip(int isSkip) {
        this.isSkip = isSkip;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }

    /**
     * Declared after its setter, which Java allows; it stays null until setUrl is called or a
     * deserializer fills it.
     */
    private List<String> url;

    public List<String> getUrl() {
        return url;
    }
}

/*
 * Serializable search tab that pairs a tabCode string with a tabName string, both null until set.
 */
package com.brivonix.sgh.mvp.bean.search;

import java.io.Serializable;

public class SearchTab implements Serializable {
    private String tabCode;
    private String tabName;

    public String getTabCode() {
        return tabCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}

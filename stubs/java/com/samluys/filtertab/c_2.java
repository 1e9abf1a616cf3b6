// Stand-in for FilterTab: one tab's settings (obfuscated name): its title, drop-down type and beans.
package com.samluys.filtertab;

import java.util.List;

public class c_2 {
    private final String tabName;
    private final int popupType;
    private final List<?> data;

    public c_2(String tabName, int popupType, List<?> data) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.data = data;
    }

    public int a() {
        return popupType;
    }

    public List<?> b() {
        return data;
    }

    public String c() {
        return tabName;
    }
}

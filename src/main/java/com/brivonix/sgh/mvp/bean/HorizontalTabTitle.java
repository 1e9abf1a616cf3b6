/*
 * Serializable tab label: the constructor sets the title, and an untyped data payload is exposed
 * through getData.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class HorizontalTabTitle implements Serializable {
    private String title;
    private Object data;

    public HorizontalTabTitle(String title) {
        this.title = title;
    }

    public Object getData() {
        return data;
    }
}

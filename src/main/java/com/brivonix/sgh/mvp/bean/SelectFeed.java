/*
 * Serializable selectable item that pairs a name with a checked flag, which callers change through
 * setSelect.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class SelectFeed implements Serializable {
    private String name;
    /**
     * Defaults to false until it is set.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Serializable search suggestion carrying only a name string, which is null until set.
 */
package com.brivonix.sgh.mvp.bean.search;

import java.io.Serializable;

public class Suggestion implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

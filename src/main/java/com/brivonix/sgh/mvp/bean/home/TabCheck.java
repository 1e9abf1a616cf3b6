/*
 * Wraps one public, mutable string key, set at construction.
 */
package com.brivonix.sgh.mvp.bean.home;

public class TabCheck {

    public String key;

    public TabCheck(String key) {
        this.key = key;
    }
}

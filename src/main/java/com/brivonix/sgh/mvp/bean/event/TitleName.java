/*
 * Carries one name String, stored as passed, with no checks.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 身份信息
 */

public class TitleName {
    public String name;

    public TitleName(String name){
        this.name = name;
    }
}

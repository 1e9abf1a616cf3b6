/*
 * Carries the dialog message text as one String, stored as passed.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * MainActivity展示common dialog的事件
 */
public class ShowDialogEvent {

    public String message;

    public ShowDialogEvent(String message) {
        this.message = message;
    }
}

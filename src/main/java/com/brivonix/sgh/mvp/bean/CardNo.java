/*
 * Serializable wrapper for one card number string; it is null until set.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class CardNo implements Serializable {
    private String number; // 识别出的卡号

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

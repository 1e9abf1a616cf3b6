/*
 * Serializable carrier of one int card-type code, set and read through plain accessors; it
 * defaults to 0.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class BindCardType implements Serializable {
    private int cardType; // 1 福利卡 2 权益 3 账户

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}

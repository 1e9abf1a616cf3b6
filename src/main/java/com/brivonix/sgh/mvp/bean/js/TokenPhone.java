/*
 * Serializable pair of a token string and a phone string, both null until set, with plain getters
 * and setters.
 */
package com.brivonix.sgh.mvp.bean.js;

import java.io.Serializable;

public class TokenPhone implements Serializable {
    private String token; // sid
    private String phone;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

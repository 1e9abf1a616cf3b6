/*
 * Wraps a token String exactly as given; a null argument is stored unchanged.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 登录token
 */

public class LoginToken {

    public String token;

    public LoginToken(String token){
        this.token = token;
    }
}

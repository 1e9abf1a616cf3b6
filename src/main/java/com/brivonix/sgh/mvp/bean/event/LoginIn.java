package com.brivonix.sgh.mvp.bean.event;

/**
 * 登录
 */

public class LoginIn {
}

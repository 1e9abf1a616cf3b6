package com.brivonix.sgh.mvp.bean.event;

/**
 * 重新获取token
 */

public class GoLogin {
}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 百万会员登录
 */

public class millionLoginIn {
}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 欢迎页面
 */

public class BelcomeVip {
}

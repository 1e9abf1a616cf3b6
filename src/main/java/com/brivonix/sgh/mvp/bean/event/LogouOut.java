package com.brivonix.sgh.mvp.bean.event;

/**
 * 退出
 */

public class LogouOut {
}

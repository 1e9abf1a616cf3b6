package com.brivonix.sgh.mvp.bean.event;

/**
 * 购物车清楚输入框
 */

public class ClearText {
}

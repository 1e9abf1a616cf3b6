package com.brivonix.sgh.mvp.bean;

/**
 * 刷新数据的通知广播
 */
public class RefreshCard {
}

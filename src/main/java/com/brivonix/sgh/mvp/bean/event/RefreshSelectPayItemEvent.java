package com.brivonix.sgh.mvp.bean.event;

/**
 * 刷新支付设置列表
 */
public class RefreshSelectPayItemEvent {

}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 订单超时
 */
public class OrderTimeOut {

}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 添加到购物车
 */

public class AddCart {
}

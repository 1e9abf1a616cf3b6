package com.brivonix.sgh.mvp.bean.event;

/**
 * 绑卡成功
 */

public class BindCardSuccess {
}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 刷新余额
 */
public class RefreshBalance {
}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 不同意协议
 */

public class ClickDisAgree {
}

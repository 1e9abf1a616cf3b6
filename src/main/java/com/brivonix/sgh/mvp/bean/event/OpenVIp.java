package com.brivonix.sgh.mvp.bean.event;

/**
 * 开通VIP成功
 */

public class OpenVIp {
}

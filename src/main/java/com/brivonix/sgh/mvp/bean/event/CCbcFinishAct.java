package com.brivonix.sgh.mvp.bean.event;

/**
 * 同意协议后结束
 */

public class CCbcFinishAct {
}

package com.brivonix.sgh.mvp.bean.event;

/**
 * 修改密码成功，关闭验证手机号码页面
 */

public class ModifyLoginPwd {
}

/*
 * View contract that receives the phone number check result, plus a callback named
 * onSmsCodeVerified for the SMS code step.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.VerifyPhone;

import mvp.base.BaseView;

public interface VerifyPhoneView extends BaseView{
    /**
     * 手机号校验结果
     *
     * @param verifyPhone
     */
    void showVerifyPhone(VerifyPhone verifyPhone);

    /**
     * 验证码发送成功
     */
    void onSmsCodeVerified();
}

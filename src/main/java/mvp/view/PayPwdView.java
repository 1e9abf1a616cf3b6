/*
 * Callbacks for the payment password flow. The view is told when a password is set, reset or
 * verified, when it is wrong or entry is cancelled, and it receives the setup status.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.PayPwdStatus;

import mvp.base.BaseView;

public interface PayPwdView extends BaseView {
    /**
     * 支付密码设置成功
     */
    void onPayPwdSet();

    /**
     * 支付密码重置成功
     */
    void onPayPwdReset();

    /**
     * 支付密码校验成功
     */
    void onPayPwdVerified();

    /**
     * 支付密码设置状态
     * @param status 状态
     */
    void showPayPwdStatus(PayPwdStatus status);

    /**
     * 支付密码错误
     */
    void onPayPwdError();

    /**
     * 取消支付密码输入
     */
    void onPayPwdCancelled();
}

/*
 * Callbacks through which an Alipay payment flow reports to its view: payment start, failure with
 * a message, order info and the Alipay order object.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;

import mvp.base.BaseView;

public interface AliPayView extends BaseView {
    /**
     * 开始支付
     */
    void onAliPayStart();

    /**
     * 支付失败
     * @param msg 错误信息
     */
    void onAliPayFailed(String msg);

    /**
     * 订单信息
     * @param info
     */
    void showOrderInfo(OrderInfoTemp info);

    void showAliOrder(AliOrder aliOrder);
}

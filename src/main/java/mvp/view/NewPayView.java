package mvp.view;

import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;

import mvp.base.BaseView;

public interface NewPayView extends BaseView{
    /**
     * 创建订单
     * @param order 订单信息
     */
    void showNewOrder(NewOrderInfo order);

    /**
     * 发起支付
     */
    void onPayStart();

    /**
     * 支付失败
     * @param msg 提示信息
     */
    void onPayFailed(String msg);

    /**
     * 支付结果
     * @param info 支付结果
     */
    void showNewPayInfo(NewPayInfo info);
}

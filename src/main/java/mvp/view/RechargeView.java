package mvp.view;

import com.brivonix.sgh.mvp.bean.Recharge;

import java.util.List;

import mvp.base.BaseView;

public interface RechargeView extends BaseView{
    /**
     * 充值面板
     * @param recharge 充值数据
     */
    void showRecharge(Recharge recharge);

    /**
     * 请求失败
     */
    void onUserLoggedOut();

    /**
     * 充值档
     *
     * @param options 档位
     */
    void showRechargeOptions(List<Integer> options);
}

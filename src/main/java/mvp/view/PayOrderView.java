/*
 * View contract that receives a HeXinPayOrder payment order object.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;

import mvp.base.BaseView;

public interface PayOrderView extends BaseView{
    void showHeXinPayOrder(HeXinPayOrder order);
}

/*
 * View contract that receives a VIP order list to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.VipOrderList;

import mvp.base.BaseView;

public interface VipOrderView extends BaseView{
    void showVipOrderList(VipOrderList orderList);
}

/*
 * View contract that receives the result of claiming a red packet with a VIP card.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.decoration.DecorateVipResult;

import mvp.base.BaseView;

public interface DecorationVipView extends BaseView{
    /**
     * vip卡领红包结果
     *
     * @param result 结果
     */
    void showDecorateVipResult(DecorateVipResult result);
}

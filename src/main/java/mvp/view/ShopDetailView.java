/*
 * View contract that receives one shop's details to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.shop.ShopDetail;

import mvp.base.BaseView;

public interface ShopDetailView extends BaseView{
    /**
     * 商户详情
     *
     * @param detail 详情
     */
    void showShopDetail(ShopDetail detail);
}

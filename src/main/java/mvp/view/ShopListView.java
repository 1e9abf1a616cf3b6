/*
 * View contract for the shop list screen. Brand lists, a ShopVoList of shops and the filter
 * conditions each arrive through their own callback, so the view can update each part on its own.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;

import java.util.List;

import mvp.base.BaseView;

public interface ShopListView extends BaseView{
    /**
     * 品牌
     * @param datas
     */
    void showShopBrands(List<ShopBrand> datas);

    /**
     * 店铺
     * @param shopVoList
     */
    void showShopList(ShopVoList shopVoList);

    /**
     * 筛选条件
     * @param filterEntity
     */
    void showShopFilter(FilterEntity filterEntity);
}

/*
 * View contract for the home page. It receives the main HomeDataV2 data and, through a separate
 * callback, the home goods data.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;

import mvp.base.BaseView;

public interface HomeView extends BaseView{
    void showHomeData(HomeDataV2 homeData);

    /**
     * 首页商品
     * @param goodTemp 数据
     */
    void showHomeGoodTemp(HomeGoodTemp goodTemp);
}

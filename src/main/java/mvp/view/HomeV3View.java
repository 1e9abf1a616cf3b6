/*
 * View contract that receives HomeDataV3 home page data to show.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.home.datav3.HomeDataV3;

import mvp.base.BaseView;

/**
 * 首页数据V3
 */
public interface HomeV3View extends BaseView{
    void showHomeDataV3(HomeDataV3 homeDataV3);
}

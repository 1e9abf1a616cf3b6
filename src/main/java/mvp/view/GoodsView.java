/*
 * View contract that receives a list of goods info to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.market.GoodsInfo;

import java.util.List;

import mvp.base.BaseView;

public interface GoodsView extends BaseView{
    void showGoodsList(List<GoodsInfo> datas);
}

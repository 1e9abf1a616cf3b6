/*
 * View contract that receives an equity list to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.EquityList;

import mvp.base.BaseView;

public interface EquityView extends BaseView{
    void showEquityList(EquityList equityList);
}

/*
 * View contract that receives a list of cities to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.CityBean;

import java.util.List;

import mvp.base.BaseView;

public interface CityView extends BaseView{
    void showCities(List<CityBean> cities);
}

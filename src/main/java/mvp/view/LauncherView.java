/*
 * View contract that receives the launcher list object to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.LauncherList;

import mvp.base.BaseView;

public interface LauncherView extends BaseView{
    void showLauncherList(LauncherList list);
}

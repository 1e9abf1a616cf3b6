/*
 * View contract that shows a tab's details and hides them again on request.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.TabDetail;

import mvp.base.BaseView;

public interface TabDetailView extends BaseView{
    /**
     * 标签详情
     * @param detail 详情
     */
    void showTabDetail(TabDetail detail);

    /**
     * 隐藏标签详情
     */
    void hideTabDetail();
}

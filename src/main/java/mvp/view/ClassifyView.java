/*
 * View contract that receives one classification list page to show.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.ClassifyList;

import mvp.base.BaseView;

public interface ClassifyView extends BaseView{
    /**
     * 分类列表
     *
     * @param page 列表
     */
    void showClassifyList(ClassifyList page);
}

/*
 * View contract that receives a plain list of Integer ids.
 */
package mvp.view;

import java.util.List;

import mvp.base.BaseView;

public interface IdListView extends BaseView{
    void showIdList(List<Integer> datas);
}

/*
 * View contract that receives a plain list of Integer values to display.
 */
package mvp.view;

import java.util.List;

import mvp.base.BaseView;

public interface IntegerListView extends BaseView{
    void showIntegerList(List<Integer> datas);
}

/*
 * View contract that receives the result of claiming a red packet through decoration.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;

import mvp.base.BaseView;

public interface DecorationView extends BaseView{
    /**
     * 装修领红包结果
     *
     * @param result 结果
     */
    void showDecorateResult(DecorateResult result);
}

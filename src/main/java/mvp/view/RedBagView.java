/*
 * View contract for red packets. It receives the red packet record and the red packet info through
 * separate callbacks.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;

import mvp.base.BaseView;

public interface RedBagView extends BaseView{
    /**
     * 红包记录
     * @param redBagRecord 红包记录
     */
    void showRedBagRecord(RedBagRecord redBagRecord);

    /**
     * 红包信息
     * @param redBagInfo
     */
    void showRedBagInfo(RedBagInfo redBagInfo);
}

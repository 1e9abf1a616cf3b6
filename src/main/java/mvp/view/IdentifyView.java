/*
 * View contract for real-name verification. It shows the verification entity and is told when
 * verification finishes.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.IdentifyEntity;

import mvp.base.BaseView;

public interface IdentifyView extends BaseView{
    /**
     * 实名认证
     *
     * @param identifyEntity 认证
     */
    void showIdentify(IdentifyEntity identifyEntity);

    /**
     * 实名认证完成
     */
    void onIdentifyFinished();
}

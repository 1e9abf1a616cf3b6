/*
 * View contract that shows the payment sequence and is told when setting it succeeds.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.PaySequence;

import mvp.base.BaseView;

public interface PaySequenceView extends BaseView{
    /**
     * 支付顺序
     * @param sequence 支付顺序
     */
    void showPaySequence(PaySequence sequence);

    /**
     * 支付顺序设置成功
     */
    void onPaySequenceDone();
}
